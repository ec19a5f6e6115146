package com.huawei.hebplatform.business.usercenter;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.bspatch.PackageInfoHelper;
import com.huawei.bspatch.PatchUtils;
import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.upgrade.PatchApkUtil;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker.UpgradeInfo;
import com.huawei.gdesoptype.client.upgrade.UpgradeController;
import com.huawei.gdesoptype.client.upgrade.UpgradeListener;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogBuilder;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.GetmixserverparamReq;
import com.huawei.hebplatform.common.meta.req.ObtaindiffpatchReq;
import com.huawei.hebplatform.common.meta.resp.GetmixserverparamResp;
import com.huawei.hebplatform.common.meta.resp.ObtaindiffpatchResp;
import com.huawei.hebplatformmix.R;

import java.io.File;
import java.io.FileNotFoundException;

/**检查新版本
 * */
public class VersionUpdateActivity extends BaseHubActivity  implements View.OnClickListener,UpgradeListener {

	private static final String TAG = VersionUpdateActivity.class.getSimpleName();

	private CheckBox displayCheckBox;
	private String versionQueryKey,patchQueryKey;

	private String patchFilePath;
	private String installedApkPath;
	private String generatedPkgPath;
	private GetmixserverparamResp serverParam;

	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch(msg.what){

				case 0:
					dismissProgressDialog();
					break;
				case 1:
					dismissProgressDialog();
					installApk(generatedPkgPath);
					break;

				case 2:
					showProgressDialog(getString(R.string.version_safe_scan));
					break;

			}
		}
	};

	protected UpgradeInfo upgradeInfo;
	
	private class PatchTask extends AsyncTask<String, Void, Integer>{
		@Override
		protected Integer doInBackground(String... params) {
			//获取当前安装的版本路径
			installedApkPath = PackageInfoHelper.getInstance().getApkSourcePath(
					VersionUpdateActivity.this, getApplication().getPackageName());
			handler.sendEmptyMessage(2);

			if(!isPatchMd5Valid()){
				Logger.info(TAG, "checkPatchMd5--false");
				return 0;
			}

            if(StringUtils.isNotEmpty(installedApkPath)){
                try{
                    prepareGeneratedPkgPath();
                    int result = PatchUtils.getInstance().patch(installedApkPath, generatedPkgPath, patchFilePath);
                    boolean isPkgMd5Valid = isPkgMd5Valid();
                    Logger.info(TAG, "checkPkgMd5--" + isPkgMd5Valid);
                    Logger.info(TAG, "PatchUtils.getInstance().patch--" + result);
                    if(result == 0 && isPkgMd5Valid){//差量升级成功
                        return 1;
                    }else{
                        return 0;
                    }
                }catch(Exception e){
                    Logger.error(TAG, "PatchTask patch--" + e.getMessage());
                    return 0;
                }
            }
			return 0;
		}
		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			if(result==1)
				handler.sendEmptyMessage(1);
			else{
				handler.sendEmptyMessage(0);
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						startDownload(upgradeInfo);
					}
				}, 200);
			}
		}
	}

	private boolean isPatchMd5Valid(){
		try{
			Logger.info(TAG,"dirCurrent:dirPatch--"+patchFilePath+"--"+ PatchApkUtil.computeMd5(new File(patchFilePath)));
			Logger.info(TAG,"mUpgradeInfo:"+ JsonUtil.toJson(upgradeInfo));
			return upgradeInfo.getChangelog().equals(PatchApkUtil.computeMd5(new File(patchFilePath)));
		}catch(FileNotFoundException e){
			Logger.error(TAG, "checkPatchMd5--"+e.getMessage());
		}
		return false;
	}

	private boolean isPkgMd5Valid(){
		try{
			Logger.info(TAG,"dirCurrent:dirGenerated--"+generatedPkgPath+"--"+PatchApkUtil.computeMd5(new File(generatedPkgPath)));
			return upgradeInfo.getNotice().equals(PatchApkUtil.computeMd5(new File(generatedPkgPath)));
		}catch(FileNotFoundException e){
			Logger.error(TAG, "checkPkgMd5--"+e.getMessage());
		}
		return false;
	}

	private void checkVersionUpdate(){
		showProgressDialog("正在检查版本升级");
		GetmixserverparamReq getversionReq = new GetmixserverparamReq();
		getversionReq.oldversion = DeviceUtil2.getVersionCode(this) + "";
		versionQueryKey = launchRequest(getversionReq, GetmixserverparamResp.class);
	}

	private void requestPatchInfo() {
		ObtaindiffpatchReq obtaindiffpatchReq = new ObtaindiffpatchReq();
		obtaindiffpatchReq.versioncode = DeviceUtil2.getVersionCode(this) + "";
		obtaindiffpatchReq.appid = "YOUR_APP_ID";
		patchQueryKey = launchRequest(obtaindiffpatchReq, ObtaindiffpatchResp.class);
	}

	private void saveServerParamToSession() {
		HBSession.setLinkemail(serverParam.linkemail);
		HBSession.setLinktelno(serverParam.linktelno);
		HBSession.setVerdesc(serverParam.verdesc);
		HBSession.setVername(serverParam.vername);
		HBSession.setVersion(serverParam.version);
		HBSession.setVersize(serverParam.versize);
		HBSession.setSetupnum(serverParam.setupnum);
		HBSession.setPkgaccessoryid(serverParam.accessoryid);
		HBSession.setPkgurl(serverParam.pkgurl);
		HBSession.setVertitle(serverParam.vertitle);
		HBSession.setOldverdesc(serverParam.oldverdesc);
		HBSession.setServername(serverParam.servername);

		TextView tvServerName = (TextView) (findViewById(R.id.tv_servername));
		tvServerName.setText(serverParam.servername);
	}

	private void initView(){
		RelativeLayout layout=(RelativeLayout) findViewById(R.id.version_info);
		TextView txvn=(TextView) findViewById(R.id.version_name);
		displayCheckBox=(CheckBox) findViewById(R.id.version_display_button);
		ImageView newVersion=(ImageView) findViewById(R.id.imgv_new_version);

		displayCheckBox.setChecked(PrefsUtil.getInstance().getBoolean("display_update", Boolean.TRUE));
		displayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				PrefsUtil.getInstance().putBoolean("display_update", isChecked);
			}
		});

		txvn.setText(DeviceUtil2.getVersionName(this));

		if(DeviceUtil2.getVersionCode(this) < StringUtils.getInteger(HBSession.getVersion())){
			newVersion.setVisibility(View.VISIBLE);
			layout.setOnClickListener(this);
		}else{
			newVersion.setVisibility(View.INVISIBLE);
		}

		TextView tvServerName = (TextView) (findViewById(R.id.tv_servername));
		tvServerName.setText(HBSession.getServername());
	}

	protected void prepareGeneratedPkgPath() {
		File dirInner = new File(FileUtil2.clientDir);
		if(!dirInner.exists() && !dirInner.mkdirs()) return;

		generatedPkgPath = FileUtil2.clientDir+"/"+FileUtil2.getFileNameFromUrl(upgradeInfo.getDownloadUrl())+".apk";
	}

	protected void startDownload(UpgradeInfo upgradeInfo2) {
		upgradeInfo2.setEnabled(false);
		onUpgradeDecision(true, upgradeInfo2);
	}

	protected void installApk(String downloadPath) {
		UpgradeChecker.getInstance().setDownloadPath(downloadPath);
		DeviceUtil2.installApk(G3Application.getContext(), downloadPath);
	}

	protected void onPatchReady(UpgradeInfo upgradeInfo2, String dirPatch) {
		upgradeInfo = upgradeInfo2;
		patchFilePath = dirPatch;
		startPatchTask();
	}

	public void startPatchTask() {
		new PatchTask().execute();
	}

	@Override
	public void onUpgradeDecision(boolean isUpgrade, UpgradeInfo info) {

		if(isUpgrade) {
			UpgradeController controller = new UpgradeController(this, info);
			controller.setListener(this);
			controller.start();
		}

	}

	@Override
	public void onUpgradeResult(UpgradeInfo upgradeInfo, boolean isCompleted, String downloadPath) {
		if(isCompleted && (!upgradeInfo.isEnabled()))
			installApk(downloadPath);
		else if(isCompleted && upgradeInfo.isEnabled())
			onPatchReady(upgradeInfo, downloadPath);
	}

	@Override
	public void onClick(View v) {
		if(R.id.version_info == v.getId()){
			checkVersionUpdate();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestCustomTitle();
		setContentView(R.layout.activity_version_update);
		setCustomTitle();
		setTitle("版本升级");
		initView();
	}

	@Override
	public void onUpgradeError(final UpgradeInfo upgradeInfo, String errMessage) {
		if(PatchApkUtil.isUpgradeReady(upgradeInfo)){//差量更新失败需要全量更新
			String errorStr = getString(R.string.upgrade_install_fail_reload);
			final DialogCustom.Builder builder = new DialogBuilder(this);
			builder.setTitle(R.string.dialog_tip);
			builder.setIcon(R.drawable.splash_upgrade_dialog_tip);
			builder.setMessage(errorStr);
			builder.setPositiveButton(R.string.dialog_validate_button);
			builder.setNegativeButton(R.string.dialog_exit_button);
			builder.setOnClickListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					if(DialogInterface.BUTTON_POSITIVE == which){
						startDownload(upgradeInfo);
					}else{
                        finish();
                    }
				}
			});
			builder.show();
        }else{
			ToastUtil.show(errMessage);
        }
	}
	
	@Override
	public void onUpgradeFinished(boolean isDownloaded) {

		displayCheckBox.setChecked(PrefsUtil.getInstance().getBoolean("display_update", Boolean.TRUE));

		if(UpgradeChecker.getInstance().isDownloaded())
			ToastUtil.show("后台正在下载中");

	}

	@Override
	public void updateResponseError(String queryKey, RequestInfo reqInfo, String errorMsg) {
		super.updateResponseError(queryKey, reqInfo, errorMsg);
		dismissProgressDialog();
	}

	@Override
	public void updateSuccess(String queryKey, RequestInfo reqInfo, Object metaData) {
		super.updateSuccess(queryKey, reqInfo, metaData);
		if(queryKey.equals(versionQueryKey)){
			serverParam = (GetmixserverparamResp) metaData;
			saveServerParamToSession();

			boolean isUpgrade = (DeviceUtil2.getVersionCode(this) < StringUtils.getInteger(serverParam.version));

			if(isUpgrade){
				upgradeInfo = new UpgradeChecker.UpgradeInfo();
				upgradeInfo.setPlatform("android");
				upgradeInfo.setVersionCode(serverParam.version);
				upgradeInfo.setVersionName(serverParam.vername);
				upgradeInfo.setForceUpgrade("false");
				upgradeInfo.setDownloadUrl(serverParam.pkgurl);
				upgradeInfo.ignoreTitle(serverParam.vertitle);
				upgradeInfo.setDownloaded(true);
				upgradeInfo.setDescription(serverParam.verdesc);
				requestPatchInfo();
			}else{
				ToastUtil.show("当前已是最新版本");
				dismissProgressDialog();
			}
		} else if(queryKey.equals(patchQueryKey)) {
			dismissProgressDialog();
			ObtaindiffpatchResp obtaindiffpatchResp = (ObtaindiffpatchResp) metaData;
			if(obtaindiffpatchResp!=null){
				upgradeInfo.setTitle(obtaindiffpatchResp.getPatchurl());
				upgradeInfo.setDownloadUrl(obtaindiffpatchResp.getPkgurl());
				upgradeInfo.setChangelog(obtaindiffpatchResp.getPatchmd5());
				upgradeInfo.setNotice(obtaindiffpatchResp.getPkgmd5());
				upgradeInfo.setEnabled(PatchApkUtil.isUpgradeReady(upgradeInfo));
				onUpgradeDecision(true, upgradeInfo);
			}
		}
	}

}
