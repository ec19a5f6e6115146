/*
 * Describes one attachment download for the attachloader task. It fixes the TaskInfo flags to
 * download-only: isDownload is true, while isBase64 and isGetAccessoryId are false. AttachLoadTask
 * reads isBrokenPoint to choose between DownloadTask and AttachDownloader. The task id and local
 * path are derived from the URL, attachment ID, directory and save name, while creator and region
 * default to the Session values on first read.
 */
package com.huawei.gdesoptype.client.common.attachloader;

import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.attachloader.request.TaskInfo;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 附件下载参数类
 * <p>
 */
public class AttachDown implements TaskInfo, Serializable {

	private String accessoryid; // 附件ID
	private String userid; // 用户ID
	private String filetype; // 上传文件类型
	private String creator; // 创建人
	private String saveFileName;// 保存到本地名称
	private String region;// 区域
	@Deprecated
	private boolean isGoInterface;// 是否走接口
	/**
	 * Defaults to FileUtil2.attachDir at construction; setAttachDir overrides it for a single
	 * task.
	 */
	private String attachDir = FileUtil2.attachDir;//文件存储地址
	private boolean isBrokenPoint = false;

	private URL url;

	/**
	 * 任务执行结果回调监听器
	 */
	private LoadTaskListener loadTaskListener;

	/**
	 * 返回文件绝对路径
	 */
	@Override
	public String getAbsolutePath() {
		// Plain concatenation with no separator added: the directory "/sdcard/attach/" and the
		// name "a.pdf" give "/sdcard/attach/a.pdf". A directory without a trailing slash joins
		// directly onto the name.
		return getAttachDir() + saveFileName;
	}

	/**
	 * 获取附件ID
	 */
	public String getAccessoryid() {
		return accessoryid;
	}

	public String getAttachDir() {
		return attachDir;
	}

	/**
	 * 获取创建人
	 */
	public String getCreator() {
		// The Session value is copied on the first call and kept, so later Session changes do not
		// reach this object.
		if (creator == null) {
			creator = Session.getOperid();
		}
		return creator;
	}

	/**
	 * 获取附件名称（文件名）
	 */
	public String getFileName() {
		return saveFileName;
	}

	@Override
	public LoadTaskListener getLoadTaskListener() {
		return loadTaskListener;
	}

	public String getRegion() {
		if (region == null) {
			region = Session.getRegion();
		}
		return region;
	}

	/**
	 * 获取保存文件名
	 */
	public String getSaveFileName() {
		return saveFileName;
	}


	@Override
	public String getTaskid() {
		// The URL string wins once a URL is set; otherwise the attachment ID serves as the task
		// id.
		return url == null ? accessoryid : url.toString();
	}

	/**
	 * 获取文件上传类型
	 */
	public String getUploadType() {
		return filetype;
	}

	/**
	 * 获取附件地址
	 */
	public URL getUrl() {
		return url;
	}

	/**
	 * 获取用户ID
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * 是否走接口（已废弃）
	 *
	 * @return the isGoInterface
	 */
	@Deprecated
	public boolean isGoInterface() {
		return isGoInterface;
	}

	/**
	 * 设置附件ID
	 */
	public void setAccessoryid(String accessoryid) {
		this.accessoryid = accessoryid;
	}

	public void setAttachDir(String attachDir) {
		this.attachDir = attachDir;
	}

	/**
	 * 创建人
	 */
	public void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * 设置是否走接口（已废弃）
	 *
	 * @param isGoInterface the isGoInterface to set
	 */
	@Deprecated
	public void setGoInterface(boolean isGoInterface) {
		this.isGoInterface = isGoInterface;
	}

	/**
	 * 设置任务执行结果回调监听器
	 */
	public void setLoadTaskListener(LoadTaskListener loadTaskListeners) {
		this.loadTaskListener = loadTaskListeners;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	/**
	 * 保存文件名
	 */
	public void setSaveFileName(String saveFileName) {
		this.saveFileName = saveFileName;
	}

	/**
	 * 设置上传文件类型
	 */
	public void setUploadType(String upload_type) {
		this.filetype = upload_type;
	}

	/**
	 * 设置附件地址
	 */
	public void setUrl(URL url) {
		this.url = url;
	}

	/**
	 * 设置用户ID
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * 设置附件地址
	 */
	public void setUrl(String url) {
		try {
			this.url = new URL(url);
		} catch (MalformedURLException e) {
			Logger.error(this, e.toString());
		}
	}

	@Override
	public boolean isBase64() {
		return false;
	}

	@Override
	public boolean isGetAccessoryId() {
		return false;
	}

	@Override
	public boolean isDownload() {
		return true;
	}

	/**
	 * 判断是否支持断点续传
	 */
	@Override
	public boolean isBrokenPoint() {
		return isBrokenPoint;
	}

	/**
	 * 设置是否支持断点续传
	 */
	public void setBrokenPoint(boolean breakPoint) {
		isBrokenPoint = breakPoint;
	}

}
