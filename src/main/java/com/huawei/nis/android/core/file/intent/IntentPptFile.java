/*
 * IntentFile subclass with no members; its constructor just calls super().
 */
package com.huawei.nis.android.core.file.intent;

/**
 * IntentPPTFile演示文稿
 */

public class IntentPptFile extends IntentFile {
    
    public IntentPptFile() {
        super();
    }
    
}
