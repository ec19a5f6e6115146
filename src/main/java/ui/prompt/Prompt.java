package ui.prompt;

import android.view.View;

/**
 * 提示信息。
 */
public interface Prompt {
    /**
     * 显示提示信息。
     *
     * @param view 显示target
     * @param msg  提示信息
     */
    public void show(View view, CharSequence msg);
}
