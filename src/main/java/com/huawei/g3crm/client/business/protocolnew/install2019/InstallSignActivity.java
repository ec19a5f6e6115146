/*
 * Collects the customer's handwritten signature on a SignaturePad and hands it to the protocol
 * screen. On confirm, the pad's drawing is captured, scaled to a third of the screen width,
 * PNG-compressed, Base64-encoded and committed to default shared preferences under "bitmap". A
 * SignFinishEvent is then posted over EventBus so the subscriber can read that key. A
 * CloseSignActivityEvent closes the screen with a result, while the title's back button closes it
 * without one.
 */
package com.huawei.g3crm.client.business.protocolnew.install2019;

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
import android.view.WindowManager;
import android.widget.Button;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatform.common.meta.eventbus.CloseSignActivityEvent;
import com.huawei.hebplatform.common.meta.eventbus.SignFinishEvent;
import com.huawei.hebplatformmix.R;

import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstallSignActivity extends BaseActivity2 implements View.OnClickListener {

    private SignaturePad signaturePad;
    private Button surebtn, resetbtn;

    /**
     * 初始化view
     */
    private void initView() {
        signaturePad = (SignaturePad) findViewById(R.id.iv_sign);
        resetbtn = (Button) findViewById(R.id.bt_reset);
        surebtn = (Button) findViewById(R.id.bt_sure);

        resetbtn.setOnClickListener(this);
        surebtn.setOnClickListener(this);
    }

    /**
     * 设置标题栏
     */
    private void setupTitle() {
        CustomTitle titlemain = new CustomTitle(this, true,
                R.layout.layout_custom_title3);

        titlemain.setTitle("客户确认签名");
        // The pad is read at click time, after initView has assigned it, even though setupTitle
        // runs first in onCreate.
        titlemain.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signaturePad.clear();
                finish();
            }
        });
    }

    /**
     * 保存签名
     */
    private void saveSignature(Bitmap bitmap) {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 80 does not change the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, bao);
        byte[] byte_arr = bao.toByteArray();
        String img_str = Base64.encodeToString(byte_arr, Base64.DEFAULT);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("bitmap", img_str);
        // commit writes synchronously, so the value is stored before onClick posts SignFinishEvent
        // and the subscriber reads it.
        editor.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishEvent(CloseSignActivityEvent event) {
        // Result code 103 reports under "isempty" whether the pad was empty; the pad is read
        // before clear, which would otherwise always make it empty.
        Intent intent = new Intent();
        intent.putExtra("isempty", signaturePad.isEmpty());
        this.setResult(103, intent);
        dismissProgressDialog();
        signaturePad.clear();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_reset) {//重写签名界面
            signaturePad.clear();
        } else if (id == R.id.bt_sure) {//将绘制的图片展示到界面上并转化成字节码存储起来
            if (signaturePad.isEmpty()) {
                ToastUtil.showToast("请签名");
            } else {
                showProgressDialog("正在处理中...");
                // Removing the background first keeps it out of the drawing cache, so the captured
                // bitmap holds only the strokes.
                signaturePad.setBackgroundDrawable(null);
                signaturePad.buildDrawingCache();
                Bitmap signatureBitmap=signaturePad.getDrawingCache();
                Bitmap scaleBitmap=scaleBitmap(signatureBitmap);
                saveSignature(scaleBitmap);
                SignFinishEvent signFinishEvent = new SignFinishEvent(false);
                // EventBus delivers MAIN-mode events directly when they are posted from the main
                // thread, so the subscriber runs inside this click handler before it returns.
                EventBus.getDefault().post(signFinishEvent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestCustomTitle is called before super.onCreate and setContentView; keep that order
        // when moving setup code.
        requestCustomTitle();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_sign2019);

        EventBus.getDefault().register(this);

        setupTitle();

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Uses one factor for both axes, so the aspect ratio is kept. Example: a screen width of 1080
     * gives 1080/3 = 360 in integer division; a 900x600 capture then gives sx = 0.4 and a 360x240
     * result.
     */
    public Bitmap scaleBitmap(Bitmap bitmap) {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        float height = bitmap.getHeight();
        float width_1 = bitmap.getWidth();
        // 缩放到屏幕宽度的三分之一
        float sx = (width / 3) / width_1;
        float sy = sx;
        Matrix matrix = new Matrix();
        matrix.postScale(sx, sy);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, (int)width_1, (int)height, matrix, true);
        return bitmap;
    }
}
