package app.share.core;

import com.huawei.hebplatformmix.R;

/**
 * 布局资源：R 的别名，数值随 R 生成
 */
public final class LayoutIds {
    public static final int view_share = R.layout.view_share;
}
