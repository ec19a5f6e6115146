package com.huawei.nis.android.base.prompt;

import android.view.View;
import android.widget.Toast;

import ui.prompt.Prompt;

/**
 * The prompt PromptManager loads by name (PromptConfig.promptClass): pops the message up as a toast over the
 * target view's screen.
 */
public class DefaultPrompt implements Prompt {
    @Override
    public void show(View view, CharSequence msg) {
        if (view != null) {
            Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
