/*
 * Full-screen camera screen that previews, captures one photo, lets the user retake or confirm it,
 * and hands the saved file path back to the caller. onCreate prepares the window and layout, then
 * initViews binds the views and routes each button to one private action. A capture stores the
 * picture bytes and swaps the shooting controls for cancel and ok. Cancel restarts the preview,
 * while ok asks for permission, saves the bytes off the main thread and finishes with the path.
 * cameraMode is shared by the switch, reset and save paths and decides whether the focus and flash
 * controls show.
 */
package com.huawei.gdesoptype.client.common.camera.view;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.gdesoptype.AnimationResources;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.camera.model.CameraModel;
import com.huawei.gdesoptype.client.common.camera.model.PermissionsModel;
import com.huawei.gdesoptype.client.common.camera.widget.CameraFocusView;
import com.huawei.gdesoptype.client.common.camera.widget.CameraSurfaceView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * A camera for people to take pictures.
 */
public class TakePhotoActivity extends Activity implements CameraFocusView.FocusListener {

  private CameraSurfaceView surfaceView;
  private CameraFocusView focusView;
  private ImageView flashButton;
  private ImageView switchButton;
  private ImageView closeButton;
  private RelativeLayout topLayout;
  private ImageView cancelButton;
  private ImageView takePhotoButton;
  private ImageView okButton;
  private CameraModel cameraModel;
  private PermissionsModel permissionsModel;
  /**
   * Last captured picture bytes: set only in onPictureTaken and read by confirmPhoto when the user
   * accepts; null until a photo is taken.
   */
  private byte[] photoData;
  /**
   * 0 while the switch button is unselected and 1 while it is selected; passed to switchCamera and
   * checked by resetPreview.
   */
  private int cameraMode = 0;


  /**
   * Toggles the switch button and passes the new mode to the surface view.
   */
  private void switchMode() {
    // The switch button's selected state drives the mode, so each click flips between mode 0
    // (focus view and flash shown) and mode 1 (both hidden).
    if (switchButton.isSelected()) {
      switchButton.setSelected(false);
      flashButton.setVisibility(View.VISIBLE);
      focusView.setVisibility(View.VISIBLE);
      cameraMode = 0;
    } else {
      switchButton.setSelected(true);
      focusView.setVisibility(View.GONE);
      flashButton.setVisibility(View.INVISIBLE);
      cameraMode = 1;
    }
    // The flash indicator is cleared on every switch in either direction, so it starts unselected
    // for the newly chosen camera.
    flashButton.setSelected(false);
    surfaceView.switchCamera(cameraMode);
  }

  private void initViews() {
    permissionsModel = new PermissionsModel(this);
    cameraModel = new CameraModel(this);
    surfaceView = findViewById(ViewIds.cameraSurfaceView);
    focusView = findViewById(ViewIds.cameraFocusView);
    flashButton = findViewById(ViewIds.openFlashImg);
    switchButton = findViewById(ViewIds.cameraSwitchBtn);
    closeButton = findViewById(ViewIds.closeBtn);
    topLayout = findViewById(ViewIds.cameraTopLayout);
    cancelButton = findViewById(ViewIds.cancelBtn);
    takePhotoButton = findViewById(ViewIds.takePhotoBtn);
    okButton = findViewById(ViewIds.okBtn);
    // Registers this activity as the focus listener so that taps on the focus view reach focusAt.
    focusView.setmIAutoFocus(this);


    flashButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        toggleFlash();
      }
    });

    switchButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switchMode();
      }
    });

    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        resetPreview();
      }
    });

    takePhotoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        takePicture();
      }
    });

    okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        confirmPhoto();
      }
    });
  }

  /**
   * Open and close flash.
   */
  private void toggleFlash() {
    // Flash changes only in mode 0; in mode 1 the button is invisible and clicks do nothing.
    if (!switchButton.isSelected()) {
      if(flashButton.isSelected()) {
        flashButton.setSelected(false);
        // The button's selected state mirrors the requested flash state, applied to the surface
        // view's current camera and id.
        cameraModel.setFlash(false, surfaceView.getmCamera(), surfaceView.getCameraId());
      } else {
        flashButton.setSelected(true);
        cameraModel.setFlash(true, surfaceView.getmCamera(), surfaceView.getCameraId());
      }
    }
  }

  /**
   * Refresh the display effect when selecting a re-shooting photo.
   */
  private void resetPreview() {
    cancelButton.setVisibility(View.GONE);
    okButton.setVisibility(View.GONE);
    takePhotoButton.setVisibility(View.VISIBLE);
    topLayout.setVisibility(View.VISIBLE);
    // In mode 1 the focus view stays hidden, as switchMode left it.
    if (cameraMode == 0) {
      focusView.setVisibility(View.VISIBLE);
    }
    // The preview was stopped when the picture was taken, so it must restart before another shot.
    surfaceView.getmCamera().startPreview();
  }

  /**
   * Saves the taken photo once permission is granted and returns its path.
   */
  private void confirmPhoto() {
    permissionsModel.requestPermission(new PermissionsModel.PermissionCallback() {
      @Override
      public void onPermissionResult(boolean permissionGranted) {
        // When permission is denied nothing happens and the confirm controls stay on screen.
        if (permissionGranted) {
          // Saving runs on the io scheduler to keep file work off the main thread, and the path
          // comes back on the main thread, where returnPhotoPath may set the result and finish.
          rx.Observable.just(photoData)
              .map(new Func1<byte[], String>() {
                @Override
                public String call(byte[] fileData) {
                  return cameraModel.savePhoto(fileData,
                      surfaceView.getCameraId());
                }
              })
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Action1<String>() {
                @Override
                public void call(String s) {
                  returnPhotoPath(s);
                }
              });
        }
      }
    });
  }

  /**
   * Takes a picture, then shows the cancel and confirm buttons.
   */
  private void takePicture() {
    surfaceView.takePicture(new Camera.PictureCallback() {
      @Override
      public void onPictureTaken(byte[] data, Camera camera) {
        // Empty data is ignored, so the preview keeps running and the shooting controls stay as
        // they were.
        if (data.length == 0) {
          return;
        }
        // Stopping the preview freezes the screen on the captured frame while the user chooses to
        // retake or confirm.
        surfaceView.getmCamera().stopPreview();
        photoData = data;
        cancelButton.setVisibility(View.VISIBLE);
        okButton.setVisibility(View.VISIBLE);
        takePhotoButton.setVisibility(View.GONE);
        topLayout.setVisibility(View.GONE);
        focusView.setVisibility(View.GONE);
        Animation showLeftAnimation = AnimationUtils.loadAnimation(TakePhotoActivity.this,
            AnimationResources.anim_slide_left);
        Animation showRightAnimation = AnimationUtils.loadAnimation(TakePhotoActivity.this,
            AnimationResources.anim_slide_right);
        // The cancel button gets the left slide and the ok button the right slide; both animations
        // are loaded again on each capture.
        cancelButton.setAnimation(showLeftAnimation);
        okButton.setAnimation(showRightAnimation);
      }
    });
  }

  @Override
  public void focusAt(float x, float y) {
    // Tap coordinates are truncated to whole pixels for the surface view, so 120.7 becomes 120.
    surfaceView.focusOnPoint((int) x, (int) y);
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView, so this order is required.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(LayoutRes.activity_take_photo);
    initViews();
  }

  /**
   * The caller reads the saved file path from the result intent under the key "photoPath".
   */
  public void returnPhotoPath(String photoPath) {
    setResult(Activity.RESULT_OK, new Intent().putExtra("photoPath", photoPath));
    finish();
  }
}
