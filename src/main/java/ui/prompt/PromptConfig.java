/*
 * Names the Prompt implementation that PromptManager creates by reflection.
 */
package ui.prompt;

public class PromptConfig {
    static String promptClass = "com.huawei.nis.android.base.prompt.DefaultPrompt";
}
