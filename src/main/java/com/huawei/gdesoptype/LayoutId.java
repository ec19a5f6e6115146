package com.huawei.gdesoptype;

import com.huawei.hebplatformmix.R;

/** Layout ids read by the framework widgets; they hold R's values. */
public final class LayoutId {
    public static final int layout_progress_dialog = R.layout.layout_progress_dialog;
}
