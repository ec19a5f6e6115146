/*
 * These are the callbacks TipsDialog fires after dismissing itself from either button.
 */
package com.huawei.hebplatform.common.view.dialog;

public interface TipsDialogListener {

	void onConfirm();

	void onCancel();

}
