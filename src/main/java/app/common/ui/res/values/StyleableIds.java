/*
 * Re-exports the LoadingProgressBar styleable array and its lineStrokeWidth attribute index from R
 * under the same names.
 */
package app.common.ui.res.values;

import com.huawei.hebplatformmix.R;

/**
 * 自定义控件属性：R 的别名，数值随 R 生成
 */
public final class StyleableIds {
    public static final int[] LoadingProgressBar = R.styleable.LoadingProgressBar;
    public static final int LoadingProgressBar_lineStrokeWidth = R.styleable.LoadingProgressBar_lineStrokeWidth;
}
