/*
 * Drives the drawer settings screen. It shows the account name and head image, opens setting pages
 * from a list, handles safe exit and replaces the head image. Replacing the image is a chain of
 * steps. A tap on the image starts SelectPictureActivity in crop mode with request code 29, and
 * onActivityResult takes the saved crop path. uploadHeadImage then sends the file through
 * AttachLoadTask, and onResult submits the returned file id with launchRequest. Finally,
 * updateSuccess for that request id redraws the image from the cropped file. Exit clears the CRM
 * session, sends a logout request and posts ExitSecurelyEvent. The two stored request ids let the
 * shared HTTP callbacks tell the image submit and the logout apart.
 */
package com.huawei.hebplatform.business.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.attachloader.AttachLoadTask;
import com.huawei.gdesoptype.client.common.attachloader.AttachTaskInfo;
import com.huawei.gdesoptype.client.common.attachloader.LoadTaskListener;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.gesture.GestureSettingActivity;
import com.huawei.hebplatform.business.lock.BaseFunctionFragment;
import com.huawei.hebplatform.business.main.adapter.MoreSettingAdapter;
import com.huawei.hebplatform.business.updateusering.SelectPictureActivity;
import com.huawei.hebplatform.business.usercenter.MoreSettingActivity;
import com.huawei.hebplatform.business.usercenter.ShareActivity;
import com.huawei.hebplatform.business.usercenter.VersionUpdateActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.eventbus.ExitSecurelyEvent;
import com.huawei.hebplatform.common.meta.req.UpUserImgReq;
import com.huawei.hebplatform.common.meta.req.UserLogOutReq;
import com.huawei.hebplatform.common.meta.resp.FileUpDownLoadResp;
import com.huawei.hebplatform.common.view.CustomImageView;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class UserSettingFragment extends BaseFunctionFragment implements AdapterView.OnItemClickListener, View.OnClickListener, LoadTaskListener {

    /**
     * Kept from onActivityResult until updateSuccess, which draws this local cropped file instead
     * of downloading the new image.
     */
    private String cutImagePath;
    private CustomImageView headImageView;
    /**
     * updateHttpFail and updateResponseError skip failures that carry this id, so a failed logout
     * call shows no error.
     */
    private String logoutRequestId;
    /**
     * Compared in updateSuccess. It stays null until the first image submit, so no response
     * matches before then.
     */
    private String uploadRequestId;

    private void showExitConfirmDialog() {
        DialogCustom.Builder builder = new DialogCustom.Builder(parentActivity);
        builder.setTitle("安全退出");
        builder.setMessage(R.string.text_is_sure_exit);
        builder.setDefault();
        builder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only the positive button logs out; any other button just closes the dialog. The
                // session is cleared first, then the logout request is launched, and the event is
                // posted last.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    CRMSession.userLoginOut();
                    requestLogout();
                    EventBus.getDefault().post(new ExitSecurelyEvent());
                }
            }
        });
        builder.show();
    }

    private void initData() {
        // The default picture is decoded only to read its size, so the view is sized like the
        // placeholder it shows while loading, for an empty URI or on failure.
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.drawable.user_default_pic);
        headImageView.setCustomSize(thumb.getWidth(), thumb.getHeight());
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheOnDisk(true);//设置下载的图片是否缓存在内存中
        builder.showImageOnLoading(R.drawable.user_default_pic);//设置图片在下载期间显示的图片
        builder.showImageForEmptyUri(R.drawable.user_default_pic);//设置图片Uri为空或是错误的时候显示的图片
        builder.showImageOnFail(R.drawable.user_default_pic);
        builder.cacheInMemory(true);//设置下载的图片是否缓存在SD卡中
        builder.bitmapConfig(Bitmap.Config.RGB_565);//设置图片的解码类型
        DisplayImageOptions options = builder.build();
        Logger.debug("imgurl", "HBSession.getImgurl() =" + HBSession.getImgurl());
        // An empty or failing URL from HBSession falls back to the default picture through the
        // options above.
        ImageLoader.getInstance().displayImage(HBSession.getImgurl(), headImageView, options);
    }

    private void uploadHeadImage(String filePath) {
        showProgressDialog("正在上传头像...");
        AttachTaskInfo info = new AttachTaskInfo();
        // The upload is named after the session id, not after the picked file.
        info.setFileName(HBSession.getSessionid());
        info.setPath(filePath);
        info.setLoadTaskListener(this);
        // This fragment is the listener, so the outcome comes back through onResult, and progress
        // through onPercent and onProgress.
        new AttachLoadTask(info).execute();
    }

    private void submitUserImage(String fileId) {
        UpUserImgReq req = new UpUserImgReq();
        req.accessoryid = fileId;
        req.username = HBSession.getAccounts4A();
        // The returned id is kept so that updateSuccess can recognise this response among all
        // others.
        uploadRequestId = launchRequest(req, FileUpDownLoadResp.class);
    }

    private void requestLogout() {
        UserLogOutReq req = new UserLogOutReq();
        req.appid = HBSession.getResid();
        logoutRequestId = launchRequest(req, UserLogOutReq.class);
    }

    @Override
    public void onResult(boolean isSuccess, String fileId, String pathOrErrMsg) {
        if (isSuccess) {
            submitUserImage(fileId);
        } else {
            dismissProgressDialog();
            ToastUtil.show("头像上传失败");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 29 matches the code onClick passes when it starts SelectPictureActivity. Cancelled
        // results are ignored without a message.
        if (requestCode == 29) {
            if (Activity.RESULT_OK == resultCode) {
                // If this extra is missing or empty, a failure toast is shown and nothing is
                // uploaded.
                cutImagePath = data.getStringExtra("KEY_SAVE_CUTIMAGE_PATH");
                if (StringUtils.isNotEmpty(cutImagePath)) {
                    uploadHeadImage(cutImagePath);
                } else {
                    ToastUtil.show("设置头像失败");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_safety_exit:
                showExitConfirmDialog();
                break;
            // layout_head_parent also has this listener but falls to default, so only the image
            // itself opens the picker.
            case R.id.imgv_user_pic:
                Intent i = new Intent(parentActivity, SelectPictureActivity.class);
                i.putExtra("KEY_TYPE_CHOOSE", false); //设置为裁剪模式，而非选择模式
                startActivityForResult(i, 29);
                break;
            default:
                break;

        }
    }

    @Override
    public String fragmentTag() {
        return "FRAG_MAINLEFT";
    }

    @Override
    public int getContentView() {
        return R.layout.frag_main_left_setting;
    }

    @Override
    public void onInitView() {
        TextView tv = (TextView) getView().findViewById(R.id.tv_account4A);
        tv.setText(HBSession.getAccounts4A());
        headImageView = (CustomImageView) getView().findViewById(R.id.imgv_user_pic);
        headImageView.setOnClickListener(this);
        getView().findViewById(R.id.btn_safety_exit).setOnClickListener(this);
        getView().findViewById(R.id.layout_head_parent).setOnClickListener(this);
        // The drawer lists the setting rows that onItemClick opens (the Mine tab has its own rows).
        ListView settingList = (ListView) getView().findViewById(R.id.lv_setting);
        // The null check lets the layout leave out the list without breaking this method.
        if (settingList != null) {
            settingList.setAdapter(new MoreSettingAdapter(parentActivity));
            settingList.setOnItemClickListener(this);
        }
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row type picks the page: 0 opens share, 1 gesture settings, 2 version update and 3 more
        // settings.
        int type = ((MoreSettingAdapter.SettingItem) parent.getAdapter().getItem(position)).type;
        Intent intent = null;
        if (type == 1) {
            intent = new Intent(getActivity(), GestureSettingActivity.class);
        }
        if (type == 0) {
            intent = new Intent(getActivity(), ShareActivity.class);
        }
        if (type == 2) {
            intent = new Intent(getActivity(), VersionUpdateActivity.class);
        }

        if (type == 3) {
            intent = new Intent(getActivity(), MoreSettingActivity.class);
            // MoreSettingActivity closes at once unless started from within the app (as MineFragment starts it).
            intent.putExtra("appstart", true);
        }
        startActivity(intent);
    }

    /**
     * Progress is not shown anywhere; onResult alone drives the upload chain.
     */
    @Override
    public void onPercent(int percent) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void updateHttpFail(String id) {
        // Logout failures are dropped, and every other id goes to the base handler. id must be
        // non-null, because equals is called on it.
        if (!id.equals(logoutRequestId)) {
            super.updateHttpFail(id);
        }

    }

    @Override
    public void updateResponseError(String id, RequestInfo error, String message) {
        if (!id.equals(logoutRequestId)) {
            super.updateResponseError(id, error, message);
        }
    }

    @Override
    public void updateSuccess(String id, RequestInfo info, Object response) {
        // Base handling runs first for every response; only the image submit then goes on to
        // redraw the head.
        super.updateSuccess(id, info, response);

        if (id.equals(uploadRequestId)) {
            // The head is redrawn from the local cropped file, loaded with 200 and 200 as its size
            // arguments, rather than fetched from the server.
            Bitmap thumb = BitmapUtils.loadBitmap(cutImagePath, 200, 200);
            headImageView.setHeadImage(thumb);
        }
    }

    @Override
    public void onProgress(long bytes, String fileId) {
    }

    @Override
    public void onComplete() {
    }
}
