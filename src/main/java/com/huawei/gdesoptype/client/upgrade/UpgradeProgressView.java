/*
 * Dialog-backed UpgradeView for DefaultUpgradeTask. show inflates the prompt layout, binds the
 * update-display checkbox and wires the buttons to the task's startDownload and cancel. The
 * remaining methods relabel or disable buttons, switch from the tip layout to the progress layout
 * and update the progress. They need show to have run first, because dialog and the views are
 * assigned only there.
 */
package com.huawei.gdesoptype.client.upgrade;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;

public class UpgradeProgressView implements UpgradeView {
	UpgradeTask task;

	protected Context context;
	private TextView progressText;
	private ProgressBar progressBar;
	private String dialogTitle = "";
	protected DialogCustom dialog;
	LinearLayout tipLayout;
	LinearLayout progressLayout;


	public UpgradeProgressView(Context context, DefaultUpgradeTask task) {
		this.context = context;
		this.task = task;
	}

	/**
	 * Forced upgrades show the force hint and hide the checkbox. Otherwise the checkbox is the
	 * inverse of the display_update preference (default true, so unchecked) and writes the inverse
	 * back on change.
	 */
	private void bindDisplayCheckBox(CheckBox disp, TextView tv_forcehint) {
		tv_forcehint
				.setVisibility(this.task.isForceUpdate() ? View.VISIBLE
						: View.GONE);
		if (this.task.isForceUpdate()) {
			disp.setVisibility(View.GONE);
		} else {
			disp.setVisibility(View.VISIBLE);
			disp.setChecked(!PrefsUtil.getInstance().getBoolean(
					"display_update", true));
			disp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					PrefsUtil.getInstance().putBoolean(
							"display_update", !isChecked);
				}
			});
		}
	}

	@Override
	public void show(String titleContent, String messageContent,
			String securityContent) {
		DialogCustom.Builder builder = new DialogCustom.Builder(context);

		View view = View.inflate(context, LayoutRes.layout_progressbar, null);
		TextView title = (TextView) view.findViewById(ViewIds.tv_update_title);
		TextView message = (TextView) view.findViewById(ViewIds.tv_update_msg);
		tipLayout = (LinearLayout) view.findViewById(ViewIds.tv_update_ll);
		progressLayout = (LinearLayout) view
				.findViewById(ViewIds.ll_progress_parent);
		CheckBox disp = (CheckBox) view
				.findViewById(ViewIds.dispaly_update);
		TextView tv_forcehint = (TextView) view
				.findViewById(ViewIds.force_hint);
		progressText = (TextView) view.findViewById(ViewIds.tv_update_progress);
		progressBar = (ProgressBar) view.findViewById(ViewIds.pb_downloadBar);

		bindDisplayCheckBox(disp, tv_forcehint);

		title.setText(titleContent);
		message.setText(messageContent);

		builder.setView(view);
		if (StringUtils.isNotEmpty(dialogTitle)) {
			builder.setTitle(dialogTitle);
		}

		// One-element array so the anonymous listeners can share a mutable flag. It stays true
		// only when the dialog is dismissed without a button press, and then the dismissal cancels
		// the task. Both button handlers clear it first, so their own dismissal neither cancels
		// twice nor cancels a started download.
		final boolean[] flag = { true };
		builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				if (flag[0]) {
					task.cancel();
				}
			}
		});
		builder.setNegativeButton(securityContent, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				flag[0] = false;
				dialog.dismiss();
				task.cancel();
			}
		});
		// This handler does not dismiss the dialog; the task dismisses the view once the download
		// ends or is found already present.
		builder.setPositiveButton("下载", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				flag[0] = false;
				task.startDownload();
			}
		});

		dialog = builder.create();
		// Not cancelable, so the back key or an outside touch cannot close it without a button.
		dialog.setCancelable(false);
		dialog.show();

	}

	@Override
	public void setBackgroundMode() {
		// getButton may return null, hence the checks here and in disableConfirmButton.
		Button btnDownload = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		if (btnDownload != null) {
			btnDownload.setText("后台下载");
		}
		Button btnCancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
		if (btnCancel != null) {
			btnCancel.setText("取消下载");
		}
	}

	@Override
	public void updateProgress(int progress) {
		progressBar.setProgress(progress);
		// Progress is shown as a percentage; for example, 42 displays "42%".
		progressText.setText(progress+"%");
	}

	@Override
	public void showProgress() {
		// Swaps the tip text for the progress bar once the download starts.
		progressLayout.setVisibility(View.VISIBLE);
		tipLayout.setVisibility(View.GONE);
	}

	@Override
	public void dismiss() {
		dialog.dismiss();
	}

	@Override
	public void disableConfirmButton() {
		Button btnDownload = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
		if (btnDownload != null) {
			btnDownload.setEnabled(false);
		}
	}

	@Override
	public String toString() {
		return "OpenUpgradeView{" + "dialogTitle='" + this.dialogTitle + '\''
				+ '}';
	}
}
