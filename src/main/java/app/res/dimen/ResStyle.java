/*
 * Re-exports the BGAlertDialog and dialog_soft_input style ids from R.style under identical names.
 */
package app.res.dimen;

import com.huawei.hebplatformmix.R;

/**
 * 样式资源：R 的别名，数值随 R 生成
 */
public final class ResStyle {
    public static final int BGAlertDialog = R.style.BGAlertDialog;
    public static final int dialog_soft_input = R.style.dialog_soft_input;
}
