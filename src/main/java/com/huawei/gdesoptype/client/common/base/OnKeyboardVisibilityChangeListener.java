package com.huawei.gdesoptype.client.common.base;

/**
 * Hears the soft keyboard of an ActivityHost appear and disappear. sender is the layout listener
 * the host registered, the one to pass to removeOnKeyboardVisibilityChangeListener.
 */
public interface OnKeyboardVisibilityChangeListener {

    void onKeyboardShown(Object sender, int width, int height);

    void onKeyboardHidden(Object sender);
}
