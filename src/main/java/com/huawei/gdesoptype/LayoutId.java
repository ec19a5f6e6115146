package com.huawei.gdesoptype;

import com.huawei.hebplatformmix.R;

/**
 * 布局资源：R 的别名，数值随 R 生成
 */
public final class LayoutId {
    public static final int layout_progress_dialog = R.layout.layout_progress_dialog;
}
