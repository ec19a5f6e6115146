/*
 * Runs one attachment upload or download as an AsyncTask around a TaskInfo. init picks an
 * AbstractLoadTask for the transfer, and onPreExecute lets it prepare. doInBackground registers
 * this task as its progress callback and opens the transfer, and sendNotification turns the
 * outcome into the stream's AttachResp. Progress published by the stream reaches the
 * LoadTaskListener through onProgressUpdate. onPostExecute reports the final result to that
 * listener and then to the AttachLoaderManager listener, which must be set before execution to be
 * told.
 */
package com.huawei.gdesoptype.client.common.attachloader;

import android.content.Context;
import android.os.AsyncTask;

import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.attachloader.model.TaskDescriptor;
import com.huawei.gdesoptype.client.common.attachloader.request.TaskInfo;
import com.huawei.gdesoptype.client.common.attachloader.connection.AbstractLoadTask;
import com.huawei.gdesoptype.client.common.attachloader.connection.AttachDownloader;
import com.huawei.gdesoptype.client.common.attachloader.connection.AttachUploader;
import com.huawei.gdesoptype.client.common.attachloader.connection.DownloadTask;
import com.huawei.gdesoptype.client.common.attachloader.connection.FormPostConnection;
import com.huawei.gdesoptype.client.common.attachloader.connection.ProgressTask;
import com.huawei.gdesoptype.client.common.attachloader.connection.UploadTask;
import app.log.Logger;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.MalformedURLException;

/**
 * 附件上传/下载任务类
 */
public class AttachLoadTask extends AsyncTask<Void, Integer, Void> implements ProgressTask {

	public static final int FAIL = -1;
	public static final int SUCCESS = 1;
	private AbstractLoadTask absStream;
	private AttachResp attachResp;
	private TaskInfo attachTaskInfo;

	private LoadTaskListener loadTaskListener;
	private AttachLoaderManager.TaskFinishedListener loaderManagerListener;

	/**
	 * The context is not used: only the descriptor's ID and name are copied into a new AttachDown,
	 * and no listener is attached.
	 */
	public AttachLoadTask(boolean isGoInterface, Context context, TaskDescriptor taskDescriptor) {
		AttachDown attachDown = new AttachDown();
		attachDown.setAccessoryid(taskDescriptor.getTaskId()); // 下载附件的ID
		attachDown.setSaveFileName(taskDescriptor.getTaskName());// 保存时文件名称
		attachDown.setGoInterface(isGoInterface);
		init(attachDown);
	}

	public AttachLoadTask(boolean isGoInterface, Context context, TaskDescriptor taskDescriptor, String type,
						  LoadTaskListener loadTaskListeners) {
		AttachDown attachDown = new AttachDown();
		attachDown.setAccessoryid(taskDescriptor.getTaskId()); // 下载附件的ID
		attachDown.setSaveFileName(taskDescriptor.getTaskName());// 保存时文件名称
		attachDown.setUploadType(type);
		attachDown.setLoadTaskListener(loadTaskListeners);
		attachDown.setGoInterface(isGoInterface);

		init(attachDown);
	}

	public AttachLoadTask(Context context, String file, String url,
						  LoadTaskListener loadTaskListeners) {
		// The file name is the last "/" segment, e.g. "img/2/a.jpg" gives "a.jpg". A path without
		// a slash is used whole, and because split drops trailing empty strings, "img/" gives
		// "img".
		String fileName = file.split("/")[file.split("/").length - 1];
		AttachTaskInfo attachTaskInfo = new AttachTaskInfo();
		attachTaskInfo.setPath(file); // 文件地址
		attachTaskInfo.setUrl(url); // 上传地址
		attachTaskInfo.setLoadTaskListener(loadTaskListeners);
		attachTaskInfo.setFileName(fileName);
		init(attachTaskInfo);
	}

	public AttachLoadTask(Context context, AttachDown taskDescriptor) {
		init(taskDescriptor);
	}

	public AttachLoadTask(Context context, AttachTaskInfo attachTaskInfo) {
		init(attachTaskInfo);
	}

	public AttachLoadTask(TaskInfo ttaskInfo) {
		init(ttaskInfo);
	}

	private void init(TaskInfo attachTaskInfo) {
		this.attachTaskInfo = attachTaskInfo;
		LoadTaskListener loadTaskListeners = attachTaskInfo.getLoadTaskListener();
		this.loadTaskListener = loadTaskListeners;

		// Order matters here: any AttachDown is a download. For other tasks, isGetAccessoryId is
		// checked before isBase64, so a task reporting both gets an UploadTask.
		if (attachTaskInfo instanceof AttachDown) {
			//下载
			if (attachTaskInfo.isBrokenPoint()) {
				absStream = new DownloadTask();
			} else {
				absStream = new AttachDownloader();
			}
		} else if (attachTaskInfo.isGetAccessoryId()) {
			absStream = new UploadTask();
		} else if (attachTaskInfo.isBase64()) {
			absStream = new FormPostConnection();
		} else {
			absStream = new AttachUploader();
		}
	}

	private void sendNotification(int flag, String obj) {
		// The response object is taken from the stream once and then reused, so a second
		// notification overwrites the first.
		if (attachResp == null) {
			attachResp = absStream.getResp();
		}


		// Success needs both the SUCCESS flag and the server code "0000". An opened stream whose
		// response carries any other code still ends as a failure.
		attachResp.success = (flag == SUCCESS && "0000".equals(attachResp.rspCode)); // 調用附件服務器返回的狀態
		attachResp.rspDesc = obj;
	}

	public TaskInfo getAttachTaskInfo() {
		return attachTaskInfo;
	}

	public LoadTaskListener getLoadTaskListener() {
		return loadTaskListener;
	}

	public String getSpeedFriendly(long speed) {

		float p = 1024.0f;
		String unit = "KB/s";
		// Below 512 KiB the value is shown in KB/s, and from there on in MB/s, e.g. 2048 gives
		// "2.00KB/s" and 524288 gives "0.50MB/s".
		if (speed < (512 * 1024)) {
			p = 1024;
		} else {
			unit = "MB/s";
			p = 1024 * 1024;
		}
		float b = speed / p;
		BigDecimal bigDecimal = new BigDecimal(b);
		// Rounding mode 4 is BigDecimal.ROUND_HALF_UP, keeping two decimals.
		return bigDecimal.setScale(2, 4) + unit;
	}

	public String getTaskid() {
		return attachTaskInfo.getTaskid();
	}

	public boolean isRunning() {
		// Status.PENDING 相当于WAITING Status.RUNNING 相当于RUNNING Status.FINISHED
		// 相当于完成或者失败
		if (getStatus() == Status.RUNNING) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		absStream.onStart(attachTaskInfo);
	}

	@Override
	public void onPublishProgress(Integer... progress) {
		publishProgress(progress);
	}

	public void refreshProgress() {
		if (loadTaskListener != null) {
			if (absStream != null) {
				// A stream with no progress yet is resumed before the current percent is reported.
				if (absStream.progress <= 0) {
					absStream.onResume(attachTaskInfo);
				}

				loadTaskListener.onPercent(absStream.progress);
			}
		}
	}

	public void setLoadTaskListener(LoadTaskListener loadTaskListeners) {
		this.loadTaskListener = loadTaskListeners;
	}

	public void setLoaderManagerListener(AttachLoaderManager.TaskFinishedListener listener) {
		this.loaderManagerListener = listener;
	}

	/**
	 * 等待下载通知
	 */
	public void waitting() {
		if (loadTaskListener != null) {
			loadTaskListener.onComplete();
		}
	}

	@Override
	protected Void doInBackground(Void... params) {
		try {
			absStream.setCallback(this);
			// A null result from open counts as a network failure. A non-null result still fails
			// when the task was cancelled in the meantime.
			if (absStream.open(this.attachTaskInfo) != null) {
				if (isCancelled()) {
					sendNotification(FAIL, "任务取消");
				} else {
					sendNotification(SUCCESS, "");
				}
			} else {
				sendNotification(FAIL, "网络连接失败");
			}

		} catch (MalformedURLException mue) {
			sendNotification(FAIL, mue.toString());
			Logger.error(this, ExceptionUtil.stackTraceOf(mue));
		} catch (IOException ioe) {
			sendNotification(FAIL, ioe.toString());
			Logger.error(this, ExceptionUtil.stackTraceOf(ioe));
		} catch (Exception e) {
			sendNotification(FAIL, e.toString());
			Logger.error(this, ExceptionUtil.stackTraceOf(e));
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (loadTaskListener != null) {
			loadTaskListener.onResult(attachResp.success, attachResp.accessoryId,
					attachResp.rspDesc);
		}
		if (loaderManagerListener != null) {
			loaderManagerListener.onFinished(this);
		}

		super.onPostExecute(result);
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		// progress[0] is the percent and progress[1] the speed, so each publish must carry at
		// least two values.
		if (Config.isDebugLog()) {
			Logger.debug(this,"AttachLoadTask onProgressUpdate progress =" + progress[0] + ";speed="
					+ progress[1]);

		}
		if (loadTaskListener != null) {
			loadTaskListener.onPercent(progress[0]);
		}
		if (loadTaskListener != null) {
			loadTaskListener.onProgress(progress[1].intValue(), getSpeedFriendly(progress[1].intValue()));
		}
	}

}
