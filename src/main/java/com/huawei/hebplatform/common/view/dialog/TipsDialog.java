/*
 * A non-cancelable, centered tip dialog with a title, a message, a confirm text button and a
 * cancel image. The layout is inflated and wired in the constructor, so the chaining setters can
 * change the texts before show(). Either button dismisses the dialog and then reports onConfirm or
 * onCancel to the TipsDialogListener, if one is set.
 */
package com.huawei.hebplatform.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hebplatformmix.R;

public class TipsDialog extends Dialog {

	private TextView titleView;
	private TextView contentView;
	private TextView sureView;
	private ImageView cancelView;
	private TipsDialogListener dialogListener;

	public TipsDialog(Context context) {
		super(context, R.style.IsShowSetDialogStyle);
		initView();
	}

	private void initView(){
		setContentView(R.layout.tips_dialog);
		titleView = findViewById(R.id.tv_title);
		contentView = findViewById(R.id.tv_content);
		sureView = findViewById(R.id.btn_sure);
		cancelView = findViewById(R.id.img_cancel);
		sureView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if(dialogListener!=null){
					dialogListener.onConfirm();
				}
			}
		});
		cancelView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if(dialogListener!=null){
					dialogListener.onCancel();
				}
			}
		});
		// Back presses and outside touches do not dismiss the dialog, so it closes through the two
		// buttons or a direct dismiss() call.
		setCancelable(false);
	}

	public TipsDialog setTitleText(String title){
		if(titleView!=null) {
			titleView.setText(title);
		}
		return this;
	}

	public TipsDialog setContentText(String content){
		if(contentView!=null) {
			contentView.setText(content);
		}
		return this;
	}

	public TipsDialog setDialogListener(TipsDialogListener dialogListener) {
		this.dialogListener = dialogListener;
		return this;
	}

	public TipsDialog setSureText(String sureText){
		if(sureView!=null) {
			sureView.setText(sureText);
		}
		return this;
	}

	@Override
	public void show() {
		super.show();
		// Gravity is reapplied on each show(), which keeps the window centered whatever the style
		// sets.
		Window window = getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.gravity = Gravity.CENTER;
		window.setAttributes(wl);
	}
}
