/*
 * Re-exports the MyImageView and PublicTopLayout attribute arrays and their attribute indexes from
 * R.styleable.
 */
package app.res;

import com.huawei.hebplatformmix.R;

/**
 * 自定义控件属性：R 的别名，数值随 R 生成
 */
public final class StyleableRes {
    public static final int[] MyImageView = R.styleable.MyImageView;
    public static final int MyImageView_ratio1 = R.styleable.MyImageView_ratio1;
    /**
     * Pass the int[] to obtainStyledAttributes, then read the returned TypedArray with the
     * matching index, for example PublicTopLayout_topTitle.
     */
    public static final int[] PublicTopLayout = R.styleable.PublicTopLayout;
    public static final int PublicTopLayout_displayback = R.styleable.PublicTopLayout_displayback;
    public static final int PublicTopLayout_topTitle = R.styleable.PublicTopLayout_topTitle;
    public static final int PublicTopLayout_transparent = R.styleable.PublicTopLayout_transparent;
}
