/*
 * Guards show and dismiss by finding the Activity behind the dialog's context and checking its
 * lifecycle before calling Dialog's own method.
 */
package com.huawei.beegrid.webview.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * Dialog that is not shown once its activity is finishing, nor dismissed once it is destroyed,
 * where doing so would throw.
 */
public class SafeDialog extends Dialog {

    public SafeDialog(Context context) {
        super(context);
    }

    public SafeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private boolean ownerGone() {
        Context context = getContext();
        // A dialog's context is often a wrapper, such as a theme wrapper, so base contexts are
        // unwrapped until an Activity appears or the chain ends.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // A context with no Activity behind it does not count as gone, so the dialog still shows.
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    private boolean ownerDestroyed() {
        Context context = getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    @Override
    public void show() {
        if (!ownerGone()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Dismiss still runs while the activity is only finishing; it is skipped once the activity
        // is destroyed or when the dialog is not showing.
        if (isShowing() && !ownerDestroyed()) {
            super.dismiss();
        }
    }
}
