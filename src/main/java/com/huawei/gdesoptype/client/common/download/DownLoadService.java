/*
 * Runs file downloads in a background service: a start command spawns one thread per file id that
 * streams the URL from DownloadManager2 into that id's file path. The thread reports progress and
 * a final status as messages to a handler built in onCreate. The handler forwards each report to
 * the registered callback, broadcasts completion or error intents, and for any status other than
 * running drops the listener and marks the task stopped. A cancel command flags the running
 * thread, whose loop then ends with a cancelled status.
 */
package com.huawei.gdesoptype.client.common.download;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.HttpUtil;
import app.util.StringUtils;
import app.log.Logger;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

public class DownLoadService extends Service {
	private static final String TAG = DownLoadService.class
			.getSimpleName();
	private DownloadNotifier notifier;
	private Handler handler;

	/**
	 * Keyed by file id; a later start for the same id overwrites the entry, and cancel checks
	 * isAlive because finished threads can still be stored here.
	 */
	private Map<String, DownloadThread> downloadTasks = new HashMap<String, DownloadThread>();

	private void sendStatus(String fileId, int status, String errorMsg,
			int progress) {
		DownloadState data = new DownloadState();
		data.fileId = fileId;
		data.status = status;
		data.errorMsg = errorMsg;
		data.progress = progress;

		Message message = new Message();
		message.what = 1;
		message.obj = data;
		// Posting through the handler moves callbacks and broadcasts off the download thread onto
		// the thread that ran onCreate.
		handler.sendMessage(message);
	}

	private void sendProgress(String fileId, int progress) {
		// Progress reports use status 300, which the handler passes to the listener without ending
		// the task.
		sendStatus(fileId, 300, "",
				progress);
	}

	/** 处理当前完成的任务 **/
	private void removeTask(String fileId) {
		DownloadManager2.getInstance().removeListener(fileId);
	}

	
	
	/**
	 * True only when the task exists, is flagged as a patch and has non-empty patch info; a null
	 * task short-circuits the later lookups.
	 */
	public boolean isPatchDownload(DownloadState mObServerData){
		boolean ppp =
		DownloadManager2.getInstance().getTask(mObServerData.fileId) != null
		&& DownloadManager2.getInstance().getTask(mObServerData.fileId).isPatch
		&& StringUtils.isNotEmpty(DownloadManager2.getInstance().getTask(mObServerData.fileId).patchInfo);
		
		Logger.debug("ddd", ppp+"");
		return ppp;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();

		notifier = new DownloadNotifier(this);
		handler = new Handler() {

			@Override
			public void handleMessage(android.os.Message msg) {
				if (msg.what == -1) {
					ToastUtil.show("网络异常，下载无法进行");
				}
				DownloadState mObServerData = (DownloadState) msg.obj;
				if (mObServerData != null) {
					DownloadCallback listener = DownloadManager2
							.getInstance().getListener(mObServerData.fileId);
					if (listener != null) {
						listener.onStatusChanged(mObServerData.status,
								mObServerData.errorMsg, mObServerData.progress);
					}
					// Patch completions broadcast just the file id; normal completions also carry
					// the saved file path and the task object.
					if(mObServerData.status == 200){
						if(isPatchDownload(mObServerData)){
							Intent intent = new Intent();
							intent.setAction("hauwei.download.action.patch.complete");
							intent.putExtra("extra_bean",mObServerData.fileId);
							sendBroadcast(intent);
						}else{
						Intent intent = new Intent();
						intent.setAction("hauwei.download.action.complete");
						intent.putExtra("download_filepath",DownloadManager2.getInstance().getFilePath(mObServerData.fileId));
						intent.putExtra("extra_bean",DownloadManager2.getInstance().getTask(mObServerData.fileId));
						sendBroadcast(intent);
						}
					}

					switch (mObServerData.status) {
					case 500: {
						if(isPatchDownload(mObServerData)){
							
							Intent intent = new Intent();
							intent.setAction("hauwei.download.action.patch.error");
							intent.putExtra("extra_error_msg", mObServerData.errorMsg);
							intent.putExtra("extra_bean",mObServerData.fileId);
							sendBroadcast(intent);
							
						}else{
							Intent intent = new Intent();
							intent.setAction("hauwei.download.action.error");
							intent.putExtra("extra_error_msg", mObServerData.errorMsg);
							intent.putExtra("extra_bean",DownloadManager2.getInstance().getTask(mObServerData.fileId));
							sendBroadcast(intent);  
						}
						break;
					}
					}
					switch (mObServerData.status) {
					case 300: {
						break;
					}
					// Every terminal status (done, cancelled, failed) ends tracking here, after
					// the callback above has already received it.
					default: {
						removeTask(mObServerData.fileId);
						DownloadManager2.getInstance().setStopped(
								mObServerData.fileId, true);
						Logger.info(TAG, mObServerData.toString());
						break;
					}
					}
				}
			};
		};

	}

	@Override
	public void onDestroy() {

		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Returns START_STICKY on every path, so the service is restarted after being killed and
		// may then receive a null intent.
		if (intent == null) {
			return START_STICKY;
		}
		String fileid = intent.getStringExtra("fileid");
		if (StringUtils.isEmpty(fileid)) {
			return START_STICKY;
		}
		if ("cancel".equals(intent.getAction())) {
			// If the thread has already finished or never existed, only the notification is
			// cleared.
			if (downloadTasks.get(fileid) != null && downloadTasks.get(fileid).isAlive()) {
				downloadTasks.get(fileid).cancel();
			} else {
				notifier.cancel(fileid);
			}
		} else if ("start".equals(intent.getAction())) {
			DownloadThread downloadThread = new DownloadThread(fileid);
			downloadThread.start();
			downloadTasks.put(fileid, downloadThread);
		} else if ("notifier".equals(intent.getAction())) {
			notifier.update(fileid, 100);
		}

		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	public class DownloadThread extends Thread {

		private String fileId;

		public DownloadThread(String fileid) {
			this.fileId = fileid;
		}

		private boolean cancelled = false;

		private boolean isCancelled() {
			return cancelled;
		}

		public void cancel() {
			cancelled = true;
		}

		@Override
		public void run() {
			// Starts as failure so a non-OK response or any caught IOException reports 500; only
			// the loop outcome promotes it to 200 or 400.
			int status = 500;
			String errorMsg = null;
			int progress = 0;
			InputStream in = null;
			FileOutputStream out = null;
			try {
				sendProgress(fileId, progress);
				notifier.update(fileId, progress);
				HttpURLConnection conn = HttpUtil
						.openGetConnection(DownloadManager2.getInstance()
								.getUrl(fileId));
				// Requests an uncompressed body so the bytes read match the content length used
				// for progress.
				conn.setRequestProperty("Accept-Encoding", "identity");
				conn.connect();
				int responseCode = conn.getResponseCode();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					in = conn.getInputStream();
					out = new FileOutputStream(DownloadManager2.getInstance()
							.getFilePath(fileId));
					byte[] bytes = new byte[800 * 1024];
					int count;
					int received = 0;
					int length = conn.getContentLength();
					// Cancellation is checked before each read, so a cancel takes effect once the
					// current read returns; each read sends one progress message and one
					// notification update.
					while (!isCancelled()
							&& (count = in.read(bytes)) != -1) {
						out.write(bytes, 0, count);
						received += count;
						if (length > 0) {
							// Float division keeps the fraction: 409600 of 819200 bytes gives
							// 0.5*100 = 50. With an unknown length (-1), progress keeps its last
							// value.
							progress = (int) ((float) received / length * 100.0F);
						}
						sendProgress(fileId, progress);
						notifier.update(fileId, progress);
					}
					if (isCancelled()) {
						notifier.cancel(fileId);
					}
					out.flush();
					// A cancel that arrives after the last read still yields 400, even though the
					// whole file was written.
					if (isCancelled()) {
						status = 400;
					} else {
						status = 200;
					}
				} else {
					errorMsg = "网络连接失败";
				}
				conn.disconnect();
			} catch (MalformedURLException e) {
				errorMsg = e.getMessage();
				Logger.debug(TAG, e.toString());
			} catch (IOException e) {
				errorMsg = e.getMessage();
				Logger.debug(TAG, e.toString());
			} finally {
				try {
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {
					Logger.info(TAG, e.toString());
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
							Logger.info(TAG, e.toString());
						}
					}
				}
				// reported on every outcome, also before an unexpected exception propagates
				sendStatus(fileId, status, errorMsg, progress);
			}
		}
	}

	// status: 200 done, 300 running, 400 cancelled, 500 failed
	private static class DownloadState {
		String fileId;
		int status;
		String errorMsg;
		int progress;

		@Override
		public String toString() {
			return "ObserverData [fileid=" + fileId + ", status=" + status
					+ ", errorMsg=" + errorMsg + ", progress=" + progress + "]";
		}
	}

}
