/*
 * Re-exports the dialog, dialog1 and dialogDimEnabled style ids from R.style under identical
 * names.
 */
package app.res;

import com.huawei.hebplatformmix.R;

/**
 * 样式资源：R 的别名，数值随 R 生成
 */
public final class StyleRes {
    public static final int dialog = R.style.dialog;
    public static final int dialog1 = R.style.dialog1;
    public static final int dialogDimEnabled = R.style.dialogDimEnabled;
}
