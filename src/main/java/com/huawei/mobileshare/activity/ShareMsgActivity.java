/*
 * A share sheet that slides a panel of channel buttons up and passes the chosen channel to
 * ShareHelper, together with the ShareData from the starting intent. onCreate sets the layout,
 * starts the animation, binds the six clickable views, maps view ids to channel names and creates
 * the helper. A background tap closes the sheet, and any other tap shares through its mapped
 * channel. Tencent SDK results return through onActivityResult to the shared IUiListener.
 */
package com.huawei.mobileshare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import app.share.core.AnimIds;
import app.share.core.LayoutIds;
import app.share.ResourceIds;
import app.share.model.ShareData;
import app.share2.ShareHelper;

import java.util.HashMap;
import java.util.Map;

public class ShareMsgActivity extends Activity implements View.OnClickListener{

    private IUiListener uiListener;
    private ShareHelper shareHelper;

    private Map<Integer, String> shareChannels;
    private void initUiListener(){
        // The same instance goes to ShareHelper and to Tencent.onActivityResultData, so both
        // report through these toasts: success, the error code, detail and message joined by
        // "...", or cancellation.
        uiListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Toast.makeText(ShareMsgActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(UiError uiError) {
                Toast.makeText(ShareMsgActivity.this,
                        uiError.errorCode+"..."+uiError.errorDetail+"..."+uiError.errorMessage, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(ShareMsgActivity.this, "取消分享", Toast.LENGTH_SHORT).show();
            }
        };
    }

    private void closeWithAnimation(){
        // The backdrop is hidden before finishing so it does not show during the exit transition.
        // overridePendingTransition must follow finish() to use activity_out_anim with no enter
        // animation.
        findViewById(ResourceIds.bg_share).setAlpha(0f);
        finish();
        overridePendingTransition(0, AnimIds.activity_out_anim);
    }

    private void initShareData(){
        ShareData shareData = (ShareData) getIntent().getSerializableExtra("key_share_data");
        // An existing listener is reused, so rebuilding the helper from onClick keeps the object
        // that Tencent results are routed to.
        if(isUiListenerNull()){
            initUiListener();
        }
        shareHelper = new ShareHelper(shareData, getApplication());
        shareHelper.setListener(uiListener);
    }

    private void initChannelMap(){
       shareChannels = new HashMap<>();
       // The strings are the channel names handed to ShareHelper.share; the background maps to a
       // marker that onClick handles itself.
       shareChannels.put(ResourceIds.tv_share_wx_ss, "WECHATSESSION");
       shareChannels.put(ResourceIds.tv_share_wx_tl,"WECHATTIMELINE");
       shareChannels.put(ResourceIds.tv_share_qq_ss,"TENCENTSESSION");
       shareChannels.put(ResourceIds.tv_share_qq_qz,"TENCENTTIMELINE");
       shareChannels.put(ResourceIds.tv_share_sms,"SMS");
       shareChannels.put(ResourceIds.bg_share,"click_background");
    }

    private void bindClickListeners(){
        findViewById(ResourceIds.tv_share_wx_ss).setOnClickListener(this);
        findViewById(ResourceIds.tv_share_wx_tl).setOnClickListener(this);
        findViewById(ResourceIds.tv_share_qq_ss).setOnClickListener(this);
        findViewById(ResourceIds.tv_share_qq_qz).setOnClickListener(this);
        findViewById(ResourceIds.tv_share_sms).setOnClickListener(this);
        findViewById(ResourceIds.bg_share).setOnClickListener(this);
    }

    private boolean isUiListenerNull(){
        return uiListener == null;
    }

    private void startEntryAnimation(){
        // Moves ll_share from one own height below its place up to its place over 500 ms;
        // fillAfter keeps the end position.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f
        );
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        findViewById(ResourceIds.ll_share).startAnimation(translateAnimation);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
    }

    @Override
    public void onClick(View v) {
        String channel = shareChannels.get(v.getId());
        //点击空白区域关闭
        if("click_background".equals(channel)){
            closeWithAnimation();
            return;
        }
        // Rebuilds the helper if it is missing, then shares through the channel mapped to the
        // tapped view.
        if(shareHelper == null){initShareData();}
        shareHelper.share(this, channel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.view_share);
        startEntryAnimation();
        bindClickListeners();
        initChannelMap();
        initShareData();
    }
}
