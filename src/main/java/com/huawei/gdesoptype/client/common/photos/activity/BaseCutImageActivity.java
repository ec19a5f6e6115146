/*
 * Loads a photo from the path in KEY_CUT_RESOURCE_FOLDER_PATH, shows it under a CutImageView
 * overlay, and on confirm saves the selected region as a JPEG in FileUtil2.attachDir, named after
 * Session.getOperid(). The crop rectangle in bitmap pixels lives in the cutCover fields. It is
 * first set from the overlay's pixel edges one second after start, then updated by the overlay's
 * change callback. A successful save ends with result code 2, which the calling grid screen passes
 * on; any failure returns silently and leaves the screen open.
 */
package com.huawei.gdesoptype.client.common.photos.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.CutImageView;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BaseCutImageActivity extends BaseActivity2 {
	private CutImageView cutIv;
	private ImageView photoIv;
	private Bitmap resourceBitmap;
	private Bitmap result;
	private int coverWidth, coverHeight, cutCoverXValue, cutCoverYValue, cutCoverWidth, cutCoverHeight;
	public static final String KEY_CUT_RESOURCE_FOLDER_PATH = "cut_from_camera_path";

	private void initView() {
		cutIv = (CutImageView) findViewById(ViewIds.cutIv);
		photoIv = (ImageView) findViewById(ViewIds.photoIv);

		String cutRsource = getIntent().getStringExtra("cut_resource");
		String dressPath = getIntent().getStringExtra(KEY_CUT_RESOURCE_FOLDER_PATH);
		
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		// Decodes at a quarter of each side, so a 4000×3000 photo becomes 1000×750 in RGB_565 at
		// two bytes a pixel; coverWidth and coverHeight come from this reduced bitmap.
		opts.inSampleSize = 4;

		if (null != cutRsource && cutRsource.equals("cut_from_camera")) {
			// 记录拍摄的照片旋转角度
			int orientations = getIntent().getIntExtra("orientations", 0);
			// Camera shots are rotated by the passed orientation before display so the crop
			// matches what is shown; other sources are used as decoded.
			Matrix matrix = new Matrix();
			matrix.setRotate(orientations);

			resourceBitmap = BitmapFactory.decodeFile(dressPath, opts);			
			resourceBitmap = Bitmap.createBitmap(resourceBitmap, 0, 0, resourceBitmap.getWidth(), resourceBitmap.getHeight(), matrix, true);
			
		} else {
			resourceBitmap = BitmapFactory.decodeFile(dressPath, opts);
		}

		coverWidth = resourceBitmap.getWidth();
		coverHeight = resourceBitmap.getHeight();
		photoIv.setImageBitmap(resourceBitmap);
		cutIv.setmListener(new CutImageView.OnCutValuesChangedListener() {
			@Override
			public void onCutVideoValuesChanged(float rect_start_y, float rect_start_x, float rect_end_x,
					float rect_end_y) {
				if (rect_start_y < 0) {
					rect_start_y = 0;
				}
				if (rect_start_x < 0) {
					rect_start_x = 0;
				}
				if (rect_end_x > coverWidth) {
					rect_end_x = coverWidth;
				}
				if (rect_end_y > coverHeight) {
					rect_end_y = coverHeight;
				}
				// The edges are used as fractions of the bitmap, e.g. start x 0.25 and end x 0.75
				// on an 800-wide bitmap give x 200 and width 400.
				cutCoverXValue = (int) (coverWidth * rect_start_x);
				cutCoverYValue = (int) (coverHeight * rect_start_y);
				cutCoverWidth = (int) (coverWidth * (rect_end_x - rect_start_x));
				cutCoverHeight = (int) (coverHeight * (rect_end_y - rect_start_y));
			}
		});

		findViewById(ViewIds.ensureBtn).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Until a crop of positive size exists, confirm does nothing.
				if (cutCoverWidth <= 0 || cutCoverHeight <= 0) {
					return;
				}
				result = Bitmap.createBitmap(resourceBitmap, cutCoverXValue, cutCoverYValue, cutCoverWidth,
						cutCoverHeight);

				String makeDir = FileUtil2.attachDir;
				String savePath = makeDir + Session.getOperid() + ".jpg";
				File uploadDirFile = new File(makeDir);
				if (!uploadDirFile.exists()) {
					if (!uploadDirFile.mkdirs()) {
						return;
					}
				}

				// An existing file for this operator is deleted first, so each save replaces the
				// previous crop.
				File saveDirFile = new File(savePath);
				if (saveDirFile.exists()) {
					if (!saveDirFile.delete()) {
						return;

					}
				}
				FileOutputStream out = null;
				try {
					out = new FileOutputStream(savePath);
					// JPEG at quality 80; a false return keeps the screen open without setting a
					// result.
					boolean saved = result.compress(Bitmap.CompressFormat.JPEG, 80, out);
					FileUtil2.closeQuietly(out);
					if (!saved) {
						return;
					}
				
				} catch (Exception e) {
					Logger.error(this, e.toString());
					if (out != null) {
						try {
							out.close();
						} catch (IOException e1) {
							e1.printStackTrace();
						}
					}
					return;
				}
				// No Intent is set, so the grid screen forwards result code 2 with null data.
				setResult(2);
				finish();
			}
		});

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// Runs one second after setup so the overlay has been laid out; its pixel edges
				// are scaled to the bitmap, e.g. left 100 in a 400-wide view over an 800-wide
				// bitmap gives x 200.
				cutCoverXValue = (int) (coverWidth * cutIv.getLeftStartX() / cutIv.getWidth());
				cutCoverYValue = (int) (coverHeight * cutIv.getTopStartY() / cutIv.getHeight());
				cutCoverWidth = (int) (coverWidth * (cutIv.getRightStartX()) / cutIv.getWidth() - cutCoverXValue);
				cutCoverHeight = (int) (coverHeight * cutIv.getBottomStartY() / cutIv.getHeight() - cutCoverYValue);
			}
		}, 1000);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.comm_cut_image);
		initView();
	}
}
