package com.huawei.gdesoptype;

import com.huawei.hebplatformmix.R;

/** View ids read by the framework widgets; they hold R's values. */
public final class ViewId {
    public static final int product_msg = R.id.product_msg;
}
