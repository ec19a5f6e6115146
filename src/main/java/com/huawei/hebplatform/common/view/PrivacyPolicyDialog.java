/*
 * Asks the user to accept a privacy policy before using the app, and keeps the answer in
 * HBSession. Agreeing records the account value and closes the dialog, while disagreeing clears it
 * and ends the process. Tapping the policy text closes the dialog without firing its dismiss
 * listener and opens the policy page. When that page returns, a new dialog is shown if the policy
 * is still not agreed, and it carries the same listener.
 */
package com.huawei.hebplatform.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.ActivityHost;
import com.huawei.gdesoptype.client.common.base.ActivityResultListener;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

public class PrivacyPolicyDialog extends Dialog {
	private Context context;
	private TextView policyText;
	private Button dontAgreeButton;
	private Button agreeButton;
	/**
	 * The caller's listener, stored so it can be handed to the dialog that is re-shown after the
	 * policy page.
	 */
	private DialogInterface.OnDismissListener dismissListener;

	public PrivacyPolicyDialog(Context context) {
		super(context, R.style.SlaveDialogStyle);
		this.context = context;
		initViews();
	}

	private void initViews() {
		this.setContentView(R.layout.dialog_privacy_policy);
		if (getWindow() != null) {
			this.getWindow().setBackgroundDrawable(new ColorDrawable());
		}

		policyText = (TextView) this.findViewById(R.id.tv_privacy_policy);
		policyText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onPolicyClick(v);
			}
		});
		dontAgreeButton = (Button) this.findViewById(R.id.btn_privacy_policy_dontagree);
		dontAgreeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onDisagreeClick(v);
			}
		});
		agreeButton = (Button) this.findViewById(R.id.btn_privacy_policy_agree);
		agreeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onAgreeClick(v);
			}
		});
	}

	public static void showIfNotAgreed(Context context) {
		if (!HBSession.isAgreePrivacyPolicy()) {
			PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(context);
			// Not cancelable, so the back key cannot close it and the user must choose agree or
			// disagree.
			dialog.setCancelable(false);
			dialog.show();
		}
	}

	public static void showIfNotAgreedWithListener(Context context, DialogInterface.OnDismissListener listener) {
		if (!HBSession.isAgreePrivacyPolicy()) {
			PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(context);
			dialog.setCancelable(false);
			dialog.show();
			// The listener is carried over to the dialog re-shown after the policy page.
			dialog.dismissListener = listener;
			dialog.setOnDismissListener(listener);
		}
	}

	/**
	 * Stores the current account value, with "app" passed to defaultIfEmpty as the fallback. It
	 * then closes the dialog, which fires the dismiss listener if one was set.
	 */
	protected void onAgreeClick(Object v) {
		HBSession.setLastAgreePrivacyPolicyAccounts4A(StringUtils.defaultIfEmpty(HBSession.getAccounts4A(), "app"));
		if (this.isShowing()) {
			dismiss();
		}
	}

	protected void onDisagreeClick(Object v) {
		HBSession.setLastAgreePrivacyPolicyAccounts4A("");
		// The process ends right after the stored value is cleared, so the dismiss listener never
		// runs.
		System.exit(0);
	}

	protected void onPolicyClick(Object v) {
		// The context given to the constructor must implement ActivityHost, because the cast below
		// assumes it.
		Intent intent = new Intent(context, WebActivity.class);
		intent.putExtra("url", HBConfig.getPrivacyPolicyUrl());
		((ActivityHost) context).startActivityForListener(intent, new ActivityResultListener() {
			@Override
			public void onActivityResult(int requestCode, Intent data) {
				// A new Handler posts to the current thread's looper, so the re-show waits until
				// the result callback has returned.
				new Handler().post(new Runnable() {
					@Override
					public void run() {
						showIfNotAgreedWithListener(context, dismissListener);
					}
				});
			}
		});
		// The listener is cleared first so that this dismiss, which only makes way for the policy
		// page, is not reported to the caller as a finished choice.
		setOnDismissListener(null);
		dismiss();
	}

}
