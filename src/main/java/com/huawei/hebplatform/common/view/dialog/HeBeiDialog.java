/*
 * A styled two-button dialog built on BaseAlertDialog. onCreate inflates layout_dialog_hebei,
 * clears the rrlcontent background and wires both buttons. Each click dismisses the dialog first
 * and then, if a HeBeiDialogListener is set, calls onLeftClick or onRightClick. The listener is
 * read at click time, so it may be set before or after showing.
 */
package com.huawei.hebplatform.common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.huawei.hebplatformmix.R;

public class HeBeiDialog extends BaseAlertDialog{

	private Context context;
	private Button btnLeft, btnRight;
	private HeBeiDialogListener listener;
	
	public HeBeiDialog(Context context) {
		super(context, R.style.HebDialogStyle);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_dialog_hebei);
		findViewById(R.id.rrlcontent).setBackgroundColor(Color.TRANSPARENT);
		btnLeft = (Button)findViewById(R.id.btnLeft);
		btnRight = (Button)findViewById(R.id.btnRight);
		
		btnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if(listener == null) return;
				listener.onLeftClick();
			}
		});
		
		btnRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if(listener == null) return;
				listener.onRightClick();
			}
		});

	}

	public interface HeBeiDialogListener{
		public void onRightClick();
		public void onLeftClick();
	}
	
	/**
	 * Replaces any earlier listener; with null, both buttons only dismiss the dialog.
	 */
	public void setOnBtnClickListener(HeBeiDialogListener listener) {
		this.listener = listener;
	}

	
	@Override
	public String toString() {
		return "HeBeiDialog{" +
				"context=" + context +
				", btnLeft=" + btnLeft +
				", btnRight=" + btnRight +
				", listener=" + listener +
				'}';
	}
}
