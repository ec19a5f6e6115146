package com.huawei.gdesoptype.client.common.widget.dialog;

import android.content.Context;

/**
 * Builder of the start-up and upgrade prompts: they can only be left through their buttons.
 */
public class DialogBuilder extends DialogCustom.Builder {

    public DialogBuilder(Context context) {
        super(context);
        setCancelable(false);
    }
}
