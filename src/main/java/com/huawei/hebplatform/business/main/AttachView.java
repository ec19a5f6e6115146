/*
 * A download and upgrade control for one app package, built on the attachment loader view.
 * Clicking while idle or finished opens a dialog that describes the package from the AppResource.
 * Confirming either opens the existing file, or starts the download task when the file is missing
 * or the server version code is higher than the one in the local APK. The overridden state and
 * progress callbacks update a status label and progress bar, and a successful download opens the
 * file. Callers set the resource, upgrade flag, request tag and listener before the dialog is
 * shown.
 */
package com.huawei.hebplatform.business.main;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.attachloader.LoadState;
import com.huawei.gdesoptype.client.common.attachloader.request.TaskInfo;
import com.huawei.gdesoptype.client.common.attachloader.view.AbsAttachView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;
import com.huawei.hebplatformmix.R;

import java.io.File;

/**
 * 更新下载控件
 */
public class AttachView  extends AbsAttachView {
	/**
	 * Chooses the wording of the dialog (update or download), whether skipping reports to the
	 * listener, and whether the version description is shown.
	 */
	private boolean upgrade = false;
	/**
	 * Handed back unchanged to the listener when a non-forced upgrade is skipped.
	 */
	private String accountReqTag;
    private GetResourceInfoResp.AppResource appResource;
	private UpgradeListener upgradeObservable;
	private ProgressBar progressBar;
	private TextView stateText;
	private Context context;

	public AttachView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public AttachView(Context context) {
		super(context);
		this.context = context;
	}

	public AttachView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	/** 判断是否需要更新 */
	private boolean isUpgradeNeeded() {
		int servVersion = 0, localVersion = 0;
		// Compares the server version code with the one read from the APK at the task's path. For
		// example, server 12 against local 11 returns true, while 11 against 11 returns false.
		// appResource must be set before this runs.
		servVersion = StringUtils.getInteger(appResource.versioncode);
		localVersion = DeviceUtil2.getApkVersionCode(context, taskInfo.getAbsolutePath());
		if (servVersion <= localVersion) {
			return false;
		}
		return true;
	}

	/** 显示更新/下载提示对话框 */
	protected void showActionDialog() {
		DialogCustom.Builder builder = new DialogCustom.Builder(context);
		String txt = upgrade ? "更新" : "下载";

		builder.setTitle(txt + "提示");
		View view = getDialogDescribeView();
		builder.setContentView(view);
		builder.applyStyle();

		// In upgrade mode, skipping depends on upgradeforce. "0" closes the dialog and reports the
		// skip, and any other non-empty value closes it and shows a toast. An empty or null value
		// leaves the dialog open and does nothing.
		if (upgrade) {
			builder.setNegativeButton("暂不" + txt,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (StringUtils.isNotEmpty(appResource.upgradeforce)) {
								dialog.dismiss();
								if ("0".equals(appResource.upgradeforce)) {
									if (upgradeObservable != null) {
										upgradeObservable.onUpgradeSkipped(accountReqTag);
									}
								} else {
									ToastUtil.showToast("必须使用强制更新才能使用");
								}
							}
						}
					});
		} else {
			builder.setNegativeButton("暂不" + txt,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
		}
		builder.setPositiveButton("立即" + txt,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						File file = new File(taskInfo.getAbsolutePath());
						// A finished or already present file is reused only when the server's
						// version is not newer. Otherwise, or when the file is missing, the view
						// is made visible and the download task starts.
						if ((state == LoadState.FILE_EXIST || state == LoadState.SUCESS)
								&& file.exists()) {
							if (isUpgradeNeeded()) {
								setVisibility(View.VISIBLE);
								startTask();
							} else {
								openFile();
								setVisibility(View.INVISIBLE);
							}
						} else {
							setVisibility(View.VISIBLE);
							startTask();
						}
					}
				});
		builder.show();
	}

	/** 更新下载进度时改变按钮显示状态 */
	@Override
	protected void changeState(LoadState state) {
		// SUCESS hides the view and then opens the file, while FILE_EXIST only hides it. States
		// not listed leave the label unchanged.
		switch (state) {
			case RUNNING: // 运行中状态为下载中
				stateText.setText("下载中");
				break;
			case PENDING: // 准备状态为等待下载中
				stateText.setText("等待下载中");
				progressBar.setProgress(0);
				break;
			case FAIL: // 失败状态为重新下载
				stateText.setText("重新下载");
				break;
			case CANCEL: // 取消状态为普通下载
				stateText.setText("点击下载");
				break;
			case SUCESS: // 成功状态为文件处理
				setVisibility(View.INVISIBLE);
				openFile();
				break;
			case FILE_EXIST:
				setVisibility(View.INVISIBLE);
				break;
		}
	}

	public View getDialogDescribeView() {
		// 更新描述
		View view = View.inflate(context,
				R.layout.layout_dialog_download, null);
		TextView appName = (TextView) view
				.findViewById(R.id.download_appname);// 应用名称
		TextView version = (TextView) view
				.findViewById(R.id.download_versionname);// 版本名称
		TextView approxStorage = (TextView) view
				.findViewById(R.id.download_size);
		TextView verDesc = (TextView) view.findViewById(R.id.upgrade_verdesc);//版本说明
		if (appResource != null) {
			appName.setText(appResource.appname);
			version.setText(appResource.versionname);
			// Integer division truncates here. A filesize of 5500000 gives 5500000/1024 = 5371,
			// then 5371/1024 = 5, shown as 5M.
			approxStorage.setText("安装包大小："+StringUtils.getInteger(appResource.filesize)
					/ 1024 / 1024 + "M");
            // The version description appears only for upgrades that have one; otherwise it keeps
            // the visibility it has in the layout.
            if(appResource.verdesc!=null&&upgrade){
                verDesc.setVisibility(VISIBLE);
                verDesc.setText(appResource.verdesc);
            }
		}
		return view;
	}

	@Override
	public void load(TaskInfo taskInfo, AttachOptions options) {
		// A task with an empty id is ignored, so nothing is handed to the base loader.
		if(StringUtils.isEmpty(taskInfo.getTaskid()))
			return;
		else
			super.load(taskInfo, options);
	}

	/** 单击事件响应方法 */
	@Override
	public void onClick(View view) {
        // Idle or finished states open the confirmation dialog instead of the base click handling.
        // Running, pending, failed, cancelled and any other states fall through to super.
        if(state ==LoadState.UNKNOWN||state==LoadState.FILE_NOT_EXIST||
				state==LoadState.FILE_EXIST||state==LoadState.SUCESS ){
            showActionDialog();
			return;
        }
		super.onClick(view);
	}

	/** 视图准备方法 */
	@Override
	protected boolean isViewReady() {
		// Binds the progress bar and label. changeState, onProgress and setProgressBarBackground
		// dereference them, so this must have run first.
		progressBar = (ProgressBar) findViewById(R.id.pb_downloadBar);
		stateText = (TextView) findViewById(R.id.tv_downloadState);
		return true;
	}

    public void setAccountReqTag(String accountReqTag) {
        this.accountReqTag = accountReqTag;
    }
    public void setAppInfoResource(GetResourceInfoResp.AppResource resource) {
        appResource = resource;
    }
    public void setIUpgradeObservable(UpgradeListener observable){
        upgradeObservable = observable;
    }
    /** 设置进度条背景 */
    public void setProgressBarBackground(int id) {
		progressBar.setProgressDrawable(getResources().getDrawable(id));
	}
    /** 设置是否升级 */
	public void setUpgrade(boolean upgrade) {
		this.upgrade = upgrade;
	}

	/** 更新加载进度 */
	@Override
	public void onProgress(int progress) {
		progressBar.setProgress(progress);
		refresh();
	}

	/**
	 * Receives the account request tag when the user declines a non-forced upgrade.
	 */
	public interface UpgradeListener {
		void onUpgradeSkipped(String accountReqTag);
	}
}
