/*
 * Captures a handwritten signature and hands it back to the calling activity. The reset button
 * clears the pad, and the confirm button refuses to finish while the pad is empty. The overridden
 * finish scales the drawing and encodes it as a Base64 PNG. It stores the result under "bitmap" in
 * the default SharedPreferences and returns result code 103 with an "isempty" flag. An optional
 * "NEWWIDTH" intent extra sets the output width.
 */
package com.huawei.g3crm.client.business.protocol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatformmix.R;

import java.io.ByteArrayOutputStream;

public class SignActivity extends BaseActivity2 implements View.OnClickListener{
	
	private SignaturePad signaturePad;
	private Button resetButton;
	/**
	 * A value of 0 means no width was given; scaleBitmap then uses a third of the display width.
	 */
	private int signWidth = 0;
	private void initView(){
		resetButton = (Button)findViewById(R.id.bt_reset);
		resetButton.setOnClickListener(this);
		findViewById(R.id.bt_sure).setOnClickListener(this);
		signaturePad = (SignaturePad)findViewById(R.id.iv_sign);
	}
	
	/**
	 * Overriding finish means every call to finish stores the pad image and sets result 103, even
	 * when the pad is empty.
	 */
	@Override
	public void finish() {
		// Removes the background before building the drawing cache, so the cached image holds only
		// the strokes.
		signaturePad.setBackgroundDrawable(null);
		signaturePad.buildDrawingCache();
	    Bitmap bitmap = signaturePad.getDrawingCache();
	    Bitmap newbitmap = scaleBitmap(bitmap);
	    ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so Android ignores the quality value 80.
		newbitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
		byte[] bit = baos.toByteArray();
		String image = Base64.encodeToString(bit, Base64.DEFAULT);
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(SignActivity.this);
		SharedPreferences.Editor localEditor = prefs.edit();
		localEditor.putString("bitmap", image);
		// commit writes synchronously, so the value is in place before the caller's
		// onActivityResult reads it.
		localEditor.commit();
		Intent intent = new Intent();
		// Tells the caller whether the pad was empty, because a cleared pad still yields an image.
		intent.putExtra("isempty", signaturePad.isEmpty());
		setResult(103,intent);
		super.finish();
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.bt_reset:
			signaturePad.clear();
			break;
		case R.id.bt_sure:
			if(signaturePad.isEmpty()){
				ToastUtil.show("请签名");
				return;
			}
			finish();
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sign);
		signWidth = getIntent().getIntExtra("NEWWIDTH", 0);
		initView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * Scales both axes by signWidth divided by the bitmap width. Example: a display 1080 wide
	 * gives signWidth 360, so a 1080x540 bitmap is scaled by a third to 360x180.
	 */
	public Bitmap scaleBitmap(Bitmap bitmap){
        if(signWidth <=0){
        	Display display = ((WindowManager)getSystemService(Context.WINDOW_SERVICE))
        			.getDefaultDisplay();
        	signWidth = display.getWidth() / 3;
        }
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		float bitmapWidth = (float)width;
		float bitmaheight = (float)height;
		float as = (float)signWidth / bitmapWidth;
		Matrix matrix = new Matrix();
		matrix.postScale(as, as);
		return Bitmap.createBitmap(bitmap, 0, 0, (int)bitmapWidth, (int)bitmaheight, matrix, true);
	}
}
