/*
 * Keeps one shared registry of download tasks under short random keys and drives a download
 * service through intents. A caller registers a task with addTask, which also stores the context,
 * then passes the returned key to startDownload, cancelDownload and the lookup methods. Each
 * task's stopped flag tracks whether it is running. Listeners live in a static map keyed the same
 * way.
 */
package com.huawei.gdesoptype.client.common.download;

import android.content.Context;
import android.content.Intent;

import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager2 {

	/**
	 * Tasks under the key addTask returns; nothing here removes entries, so cancelled tasks can
	 * still be looked up.
	 */
	private Map<String, DownloadTask> tasks = new HashMap<String, DownloadTask>();
	private static Map<String, DownloadCallback> listeners = new HashMap<String, DownloadCallback>();
	/**
	 * Set only by addTask; startDownload and the cancel intent both rely on it.
	 */
	private Context context;
	public static DownloadManager2 getInstance(){
        return SingletonHolder.instance;
    }

	/**
	 * Marks the task stopped and drops its listener before asking the service to cancel; the
	 * intent is sent only once addTask has supplied a context.
	 */
	public void cancelDownload(String fileId){
		if (StringUtils.isEmpty(fileId)) {
			return;
		}
		setStopped(fileId,true);
		removeListener(fileId);
		if(context != null){
			Intent i = new Intent(context, DownLoadService.class);
			i.putExtra("fileid",fileId);
			i.setAction("cancel");
			context.startService(i);
		}
	}
	public String addTask( Context context, DownloadTask task) {
		this.context = context;
		// The local name is the name FileUtil2 derives from the URL with task.extension appended,
		// so the extension must be set before adding.
		task.fileName = FileUtil2.getFileNameFromUrl(task.url)+task.extension;
		File dir = new File(FileUtil2.clientDir);
		// Returns null without storing the task when the client directory is missing and cannot be
		// created.
		if (!dir.exists())
			if (!dir.mkdirs())
				return null;
		task.filePath = FileUtil2.clientDir+"/"+task.fileName;
		// A key equal to an existing one replaces that task in the map.
		String key = StringUtils.getRandomNumbers(5);
		tasks.put(key, task);
		return key;
	}

	/**
	 * Uses the context saved by the last addTask, so addTask must run first; the task is marked
	 * running after the start intent is sent.
	 */
	public void startDownload(String fileid) {
		Intent i = new Intent(context,DownLoadService.class);
		i.putExtra("fileid",fileid);
		i.setAction("start");
		context.startService(i);
		setStopped(fileid, false);
	}


	public DownloadTask getTask(String fileid) {
		if (tasks == null) {
			return null;
		}
		return tasks.get(fileid);
	}

	/**
	 * Unknown keys yield an empty string rather than null; getUrl follows the same rule.
	 */
	public String getFilePath(String fileid){
		if (tasks.get(fileid) == null) {
			return "";
		}
		return tasks.get(fileid).filePath;
	}

	public DownloadCallback getListener(String key) {
		return listeners.get(key);
	}

	public String getUrl(String fileid){
		if (tasks.get(fileid) == null) {
			return "";
		}
		return tasks.get(fileid).url;
	}

	/**
	 * 任务是否在下载状态
	 */
	public boolean isDownloading(String fileid){
		// New tasks start with stopped set to true, so this stays false until startDownload clears
		// the flag.
		return tasks.get(fileid)!=null && tasks.get(fileid).stopped==false;
	}

	public void addListener(String key, DownloadCallback l) {
		listeners.put(key, l);
	}

	public void removeListener(String key) {
		listeners.remove(key);
	}

	/**
	 * 设置是否停止下载
	 * @param stopped true 停止下载  false 开始下载
	 */
	public void setStopped(String fileId,boolean stopped){
		// Unknown keys are ignored.
		if (tasks.get(fileId) == null) {
			return;
		}
		tasks.get(fileId).stopped = stopped;

	}




	public static class DownloadTask implements Serializable {
		public String extension;//下载文件扩展名
		public String fileName;//下载到本地的文件名
		public String filePath;//文件保存路径
		public String url;
		public boolean stopped = true;
		public boolean autoOpen;
		public boolean finished = false;
		public int iconRes = 0;	// 通知栏图标
		public String title = "";
		public String message="";
		public String subtitle = "";//标题
		public String hint = "";//提示
		public String note = "";
		public boolean isPatch;//是否为增量包
		public String patchInfo;//增量包信息
		public String getNote() {
			return note;
		}

		public String getSubtitle() {
			return subtitle;

		}

		public String getHint() {
			return hint;
		}

		public void setExtension(String extension){
			this.extension = extension;
		}
		public void setFilePath(String filePath){
			this.filePath = filePath;
		}
		/**
		 * Both MD5 getters read the note and hint fields, so they return the same values as
		 * getNote and getHint.
		 */
		public String getPatchMd5() {//增量包MD5
			return note;
		}
		public String getPkgMd5() {//合成安装包MD5
			return hint;
		}

	}

	/**
	 * The holder class delays creating the instance until getInstance is first called.
	 */
	private static class SingletonHolder {
		static final DownloadManager2 instance = new DownloadManager2();
	}

}
