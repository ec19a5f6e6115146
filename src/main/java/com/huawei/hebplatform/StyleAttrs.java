/*
 * Republishes three styleable attribute arrays; each field is the same array object that R holds.
 */
package com.huawei.hebplatform;

import com.huawei.hebplatformmix.R;

/**
 * 自定义控件属性：R 的别名，数值随 R 生成
 */
public final class StyleAttrs {
    public static final int[] ConstraintHeightListView = R.styleable.ConstraintHeightListView;
    public static final int[] FormEditText = R.styleable.FormEditText;
    public static final int[] LoginInputView = R.styleable.LoginInputView;
}
