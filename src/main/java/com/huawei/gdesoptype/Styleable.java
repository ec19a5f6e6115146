/*
 * Mirrors R.styleable for the form and label widgets: each int[] is an attribute set to pass to
 * obtainStyledAttributes, and each int is the index of one attribute inside the array whose name
 * it starts with.
 */
package com.huawei.gdesoptype;

import com.huawei.hebplatformmix.R;

/**
 * 自定义控件属性：R 的别名，数值随 R 生成
 */
public final class Styleable {
    /**
     * The arrays are the same objects R holds, not copies, so writing into one changes what every
     * reader of R sees.
     */
    public static final int[] FormPageEdit = R.styleable.FormPageEdit;
    public static final int[] FormPageEditBase = R.styleable.FormPageEditBase;
    /**
     * An index belongs to its own set: FormPageEditBase_isMust indexes FormPageEditBase, and
     * reading it from an array obtained for FormPageEdit would read the wrong slot.
     */
    public static final int FormPageEditBase_android_editable = R.styleable.FormPageEditBase_android_editable;
    public static final int FormPageEditBase_isMust = R.styleable.FormPageEditBase_isMust;
    public static final int FormPageEditBase_maxLength = R.styleable.FormPageEditBase_maxLength;
    public static final int FormPageEditBase_tagDescription = R.styleable.FormPageEditBase_tagDescription;
    public static final int FormPageEditBase_tagDrawable = R.styleable.FormPageEditBase_tagDrawable;
    public static final int FormPageEdit_android_editable = R.styleable.FormPageEdit_android_editable;
    public static final int FormPageEdit_android_singleLine = R.styleable.FormPageEdit_android_singleLine;
    public static final int[] LableValueTextview = R.styleable.LableValueTextview;
    public static final int LableValueTextview_lable = R.styleable.LableValueTextview_lable;
    public static final int[] control = R.styleable.control;
    public static final int control_android_background = R.styleable.control_android_background;
    public static final int control_android_listSelector = R.styleable.control_android_listSelector;
    public static final int control_android_src = R.styleable.control_android_src;
}
