package com.huawei.gdesoptype;

import com.huawei.hebplatformmix.R;

/**
 * 控件ID：R 的别名，数值随 R 生成
 */
public final class ViewId {
    public static final int product_msg = R.id.product_msg;
}
