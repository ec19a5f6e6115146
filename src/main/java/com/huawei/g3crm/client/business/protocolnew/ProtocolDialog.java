/*
 * Shows a full-width electronic protocol dialog: a local HTML page in a WebView, plus a
 * RegistrationFormLayout filled from RegistationInfo, with buttons that start a signature activity
 * and confirm agreement. Signature outcomes arrive through onSignActivityResult or a
 * SignFinishEvent on EventBus. Either path can refresh the customer signature, the stamp and the
 * button states, and results leave through SignListener. startCapture renders the scroll view into
 * a bitmap, scales it to 720 px wide, compresses it and passes a base64 string to Base64Listener.
 * The caller must set the sign date, registration info and stamp before show(), because onCreate
 * reads them.
 */
package com.huawei.g3crm.client.business.protocolnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.g3crm.client.business.protocol.SignActivity;
import com.huawei.g3crm.client.business.protocolnew.bean.RegistationInfo;
import com.huawei.g3crm.client.business.protocolnew.install2019.InstallSignActivity;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.hebplatform.common.meta.eventbus.CloseSignActivityEvent;
import com.huawei.hebplatform.common.meta.eventbus.SignFinishEvent;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 协议对话框
 *
 */

public class ProtocolDialog extends Dialog {

    /**
     * 签名结果回调接口
     */
    public interface SignListener {
        /**
         * @param isEmpty true 确认协议；false 未确认
         * @param flag    1 确认签字；2 暂未签字
         */
        void onSignResult(boolean isEmpty, String flag);
    }

    /**
     * 获取纯协议图片回调接口
     */
    public interface Base64Listener {
        /**
         * 纯协议bitmap转成base64回调
         */
        void onBase64Ready(String base64);
    }

    /**
     * Host activity. The constructor casts the context, so the dialog must be built from an
     * Activity, which also receives the signing screens' results under request code 201.
     */
    private final Activity activity;
    /**
     * Stamp image placed on the form once a non-empty signature is applied.
     */
    private Drawable signatureDrawable;
    private RegistationInfo registrationInfo;
    private SignListener signListener;
    private Base64Listener base64Listener;
    /**
     * Root of the content that startCapture draws. When it is a ScrollView, the whole child
     * content is captured, not just the visible part.
     */
    private View scrollView;
    /**
     * Capture target shared across threads: created on the startCapture thread, drawn into on
     * captureHandler's thread, and replaced by the scaled copy on the encoding thread.
     */
    private Bitmap captureBitmap;
    private Canvas captureCanvas;
    private WebView webView;
    private RegistrationFormLayout registrationForm;
    private Button signButton;
    private Button agreeButton;
    /**
     * Bit 1 selects the install-sign flow (hasSignFlag) and bit 2 the 733 layout (isLayout733);
     * for example, flags 3 sets both.
     */
    private int protocolFlags;
    /**
     * Holds the already formatted display date. initViews reads it, so setSignDate must be called
     * before show().
     */
    private String signDate;

    public ProtocolDialog(Context context, int flags) {
        super(context, R.style.DelegateDialogStyle);
        activity = (Activity) context;
        protocolFlags = flags;
    }

    /**
     * 刷新签名之后显示状态
     *
     * @param isEmpty true：已签空；false：签字
     */
    private void refreshSignState(boolean isEmpty) {
        // The customer signature is read as a base64 string stored under the key "bitmap" in
        // default shared preferences and decoded into a bitmap.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        String bitmap = sp.getString("bitmap", "");
        Bitmap compBitmap = BitmapUtils.decodeBase64ToBitmap(bitmap);
        if (isEmpty) {
            showDelayedToast("签名操作未成功", 1000);

            // 如果是签空，则清空客户签名
            registrationForm.setTvCustomerSign(null);
            // Button styling is skipped in the sign-flag flow, because initViews hides this button
            // bar there.
            if (!hasSignFlag()) {
                // 设置签空之后不可点击，灰色
                signButton.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.dialog_btn_sign_seslector));
                agreeButton.setEnabled(false);
                agreeButton.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.agree_unclickble));
            }
        } else {
            // 不为签空，则电子签章和签字都不为空
            registrationForm.setTvCustomerSign(new BitmapDrawable(compBitmap));
            registrationForm.setReginSignature(signatureDrawable);
            // Makes the form remeasure after the signature and stamp drawables change its content
            // size.
            registrationForm.requestLayout();
            if (!hasSignFlag()) {
                // 设置可点击之后为蓝色
                signButton.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.dialog_btn_signed_seslector));
                agreeButton.setEnabled(true);
                agreeButton.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.dialog_btn_agree_seslector));
            }
        }
    }

    /***
     * 日期格式化
     */
    private String formatDate(String oldDate) {
        String dateString = "";
        // Parses yyyyMMdd input and renders it as yyyy年MM月dd日. Null or unparsable input throws
        // inside the try, which leaves dateString empty, so today's date is used instead.
        SimpleDateFormat spdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat endspdf = new SimpleDateFormat("yyyy年MM月dd日");
        try {
            Date date = spdf.parse(oldDate);
            long times = date.getTime();
            dateString = endspdf.format(times);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (StringUtils.isEmpty(dateString)) {
            dateString = endspdf.format(new Date());
        }

        return dateString;
    }

    /**
     * 适配屏幕宽度
     */
    private void adjustWidth() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Stretches the dialog window to the full display width; the height stays as the dialog
        // style sets it.
        params.width = display.getWidth();
        getWindow().setAttributes(params);
    }


    /**
     * 设置标题栏
     */
    private void initTitleBar() {
        ImageView btBack = (ImageView) findViewById(R.id.btn_title_left_icon);
        View tvPos = findViewById(R.id.btn_title_left);
        tvPos.setVisibility(View.VISIBLE);
        btBack.setVisibility(View.VISIBLE);

        // 设置标题
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_text);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("电子协议");

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title back arrow reports a not-confirmed result with flag 2; closing the
                // dialog is left to the listener.
                notifySignResult(false, "2");
            }
        });
    }


    /**
     * 初始化视图
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        signButton = (Button) findViewById(R.id.bt_highnum_pro_sign_new);
        agreeButton = (Button) findViewById(R.id.bt_highnum_pro_agree_new);
        scrollView = findViewById(com.tencent.wwapi.R.id.scrollView);

        // Load protocol text
        webView = (WebView) findViewById(R.id.web_customer_known);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled for the bundled local protocol page.
        webSettings.setJavaScriptEnabled(true);

        // Load Registration form
        if (isLayout733()) {
            registrationForm = (RegistrationFormLayout) ((ViewStub) findViewById(R.id.registationlayout_733)).inflate();
        } else {
            registrationForm = (RegistrationFormLayout) ((ViewStub) findViewById(R.id.registationlayout)).inflate();
        }

        // The flags must reach the form before addCustomerInfo and addChangeItems, which branch on
        // the 733 bit.
        registrationForm.setProtocolFlags(protocolFlags);
        registrationForm.fillAssignee();
        registrationForm.setPartyB(activity.getString(R.string.company_name_notitle, StringUtils.getCityName(getContext(), CRMSession.getAdminRegion())));
        registrationForm.setRegistrationDate("登记日期：" + this.signDate);
        registrationForm.setTvSignDate("签字日期：" + this.signDate);
        // registrationInfo must be non-null here; SignProtocolManager checks this before it
        // creates the dialog.
        registrationForm.addCustomerInfo(registrationInfo.customer, registrationInfo.starLevel);
        registrationForm.setDelegateInfo(registrationInfo.delegate);
        registrationForm.addChangeItems(registrationInfo.items, registrationInfo.formnum);

        if (isLayout733()) {
            webView.loadUrl("file:///android_asset/protocol_prod_change_733.html");
        } else {
            webView.loadUrl("file:///android_asset/protocol_prod_change.html");
        }

        // In the sign-flag flow the sign/agree bar is hidden, and one button starts
        // InstallSignActivity with request code 201 instead of SignActivity.
        if (hasSignFlag()) {
            findViewById(R.id.ll_highnum_pro_bottom_new).setVisibility(View.GONE);
            findViewById(R.id.ll_btn_content).setVisibility(View.VISIBLE);
            Button btnAgreeSign = (Button) findViewById(R.id.btn_agree_sign);
            btnAgreeSign.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, InstallSignActivity.class);
                    activity.startActivityForResult(intent, 201);
                }
            });
        }
    }

    private void notifySignResult(boolean isSign, String flag) {
        // Without a listener, only a diagnostic toast appears, one second later.
        if (null != signListener) {
            signListener.onSignResult(isSign, flag);
        } else {
            showDelayedToast("signListener null", 1000);
        }
    }

    private void showDelayedToast(final String message, long delayMillis) {
        // A no-argument Handler binds to the calling thread's looper, so this must be called from
        // a looper thread, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(message);
            }
        }, delayMillis);
    }

    // 在主线程绘制视图，再在后台线程缩放并转成base64
    private Handler captureHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // captureHandler was built with the looper of the thread that constructed the dialog,
            // so drawing happens on that thread.
            scrollView.draw(captureCanvas);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    int h = captureBitmap.getHeight();
                    // Scales to a fixed width of 720 px and keeps the aspect ratio. For example, a
                    // 1080×3000 capture gives a ratio of 720/1080 ≈ 0.667 and a target height of
                    // 2000.
                    float wHRatio = 1.0F * 720.0F
                            / (float) captureBitmap.getWidth();
                    float targetHeight = wHRatio * (float) h;
                    captureBitmap = BitmapUtils.scaleBitmap(
                            captureBitmap,
                            720.0F, targetHeight);
                    String base64 = bitmapToBase64(captureBitmap);
                    // onBase64Ready runs on this worker thread, not on the main thread.
                    base64Listener.onBase64Ready(base64);
                }
            }).start();
        }
    };

    /**
     * For a ScrollView the children's heights are summed, so one 2400 px child gives a 2400 px
     * bitmap even if only 1200 px are on screen; any other view uses its own size. This runs on
     * the startCapture thread and then hands drawing to captureHandler.
     */
    private void captureScrollView() {
        if (scrollView instanceof ScrollView) {
            ScrollView mScrollView = (ScrollView) scrollView;
            int h = 0;
            for (int i = 0; i < mScrollView.getChildCount(); i++) {
                h += mScrollView.getChildAt(i).getHeight();
            }
            captureBitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        } else {
            captureBitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollView.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        captureCanvas = new Canvas(captureBitmap);
        // The white fill gives an opaque background behind any transparent parts of the drawn
        // views.
        captureCanvas.drawColor(Color.WHITE);

        captureHandler.sendEmptyMessage(0);
    }

    public void startCapture() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                captureScrollView();
            }
        }).start();
    }

    /**
     * Starts with a lossless PNG. While the output exceeds 300 KB by integer KB (so up to 307199
     * bytes passes), it re-encodes as JPEG at quality 98, 96, … down to 0. One further pass at
     * quality 0 ends the loop, and that result is returned whatever its size. NO_WRAP keeps the
     * base64 on one line.
     */
    public String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        int options = 100;
        while (bos.toByteArray().length / 1024 > 300) { // 循环判断压缩后图片是否大于300kb,大于继续压缩
            bos.reset();// 重置bos即清空bos
            options -= 2;// 每次都减少2
            if (options < 0) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 0, bos);
                break;
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, bos);// 这里压缩options%，把压缩后的数据存放到bos中
            }
        }

        byte[] b = bos.toByteArray();
        return Base64.encodeToString(b, Base64.NO_WRAP);
    }

    /**
     * 同意按钮事件响应
     */
    @OnClick(R.id.bt_highnum_pro_agree_new)
    public void onBtHighnumProAgreeNewClicked() {
        // Agree reports confirmed with flag 1; the listener decides whether to capture the form.
        notifySignResult(true, "1");
    }

    /**
     * 签收按钮事件响应
     */
    @OnClick(R.id.bt_highnum_pro_sign_new)
    public void onBtHighnumProSignNewClicked() {
        // Its result must be forwarded to onSignActivityResult, which
        // SignProtocolManager.onActivityResult does.
        Intent intent = new Intent(getContext(), SignActivity.class);
        activity.startActivityForResult(intent, 201);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_protocol);
        // Binding must follow setContentView so that the button views it looks up exist.
        ButterKnife.bind(this);

        // The registration lasts while the dialog is attached and is removed in
        // onDetachedFromWindow.
        EventBus.getDefault().register(this);

        adjustWidth();

        // initViews reads protocolFlags, signDate and registrationInfo, which were set before
        // show().
        initViews();
        initTitleBar();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignFinishEvent(SignFinishEvent event) {
        refreshSignState(event.isEmpty());
        // A non-empty signature reports true with flag 1; an empty one reports false with flag 2.
        final boolean signed = !event.isEmpty();
        // The window is hidden at once, and CloseSignActivityEvent asks the signing screen to
        // close. The listener is told 500 ms later.
        getWindow().getDecorView().setVisibility(View.INVISIBLE);
        EventBus.getDefault().post(new CloseSignActivityEvent());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 回调js，表示动作已完成
                notifySignResult(signed, signed ? "1" : "2");
            }
        }, 500);
    }

    public boolean hasSignFlag() {
        return (protocolFlags & 1) != 0;
    }

    /**
     * 判断布局是新的还是733的
     */
    public boolean isLayout733() {
        return ((protocolFlags & 2) != 0);
    }

    public void onSignActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 201 with result code 103 and non-null data counts as a signature result;
        // any other combination shows the failure toast. In the sign-flag flow a valid result is
        // not applied here.
        if (201 == requestCode
                && 103 == resultCode
                && data != null) {
            if(!hasSignFlag()) {
                // A missing isempty extra counts as a real signature (false).
                boolean isEmpty = data.getBooleanExtra("isempty", false);
                refreshSignState(isEmpty);
            }
        } else {
            showDelayedToast("签名操作未成功", 1000);
        }
    }

    public void setOnSignListener(SignListener listener) {
        signListener = listener;
    }

    public void setOnViewToBase64Listener(Base64Listener listener) {
        base64Listener = listener;
    }

    public void setSignatureDrawable(Drawable drawable) {
        signatureDrawable = drawable;
    }

    public void setRegistrationInfo(RegistationInfo registrationInfo) {
        this.registrationInfo = registrationInfo;
    }

    public void setSignDate(String signDate) {
        // Formats at once, so the stored value is already in display form.
        this.signDate = formatDate(signDate);
    }

    public void setSingleNumber(String singleNumber) {
        // Valid only after show(): registrationForm is created in onCreate, and the row it writes
        // comes from addChangeItems.
        registrationForm.setSingleNumber(singleNumber);
    }
}
