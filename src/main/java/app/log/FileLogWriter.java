/*
 * Appends log lines to files on one background thread: appendToFile queues a task that opens the
 * file in append mode, writes a single line and closes it. Tasks run one at a time in submission
 * order, so lines never interleave and callers do not wait on disk I/O.
 */
package app.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 向文件写入日志信息
 */
public class FileLogWriter {

	private static ExecutorService writerExecutor;

	/**
	 * Returns null only for an empty path; a file that could not be created or is not writable is
	 * still returned, and the write then fails with an IOException that is logged.
	 */
	private static File openLogFile(String path) {
		if (TextUtils.isEmpty(path)) {
			// android.util.Log is used here, so these errors never loop back into Logger's file
			// output.
			Log.e("日志文件", "日志文件的路径为空.");
			return null;
		}
		File file = new File(path);
		boolean exists = file.exists();
		boolean canWrite = file.canWrite();
		if (exists) {
			if (!canWrite) {
				Log.e("日志文件", "日志文件无可写权限.");
			}
		} else {
			try {
				if (file.createNewFile()) {
					Log.i("日志文件", "日志文件创建成功 -" + file.getAbsolutePath());
				} else {
					Log.i("日志文件", "日志文件已经存在 -" + file.getAbsolutePath());
				}
				if (!file.canWrite()) {
					Log.e("日志文件", "日志文件无可写权限.");
				}
			} catch (IOException e) {
				Log.e("日志文件", "日志文件创建失败:" + e.getMessage());
			}
		}
		return file;
	}


	/**
	 * 输出数据到文件
	 * @param path  文件路径
	 * @param content 日志数据
	 */
	protected static synchronized void appendToFile(final String path, final String content) {
		if (null == writerExecutor) {
			writerExecutor = Executors.newSingleThreadExecutor();
		}
		if (null != writerExecutor) {
			writerExecutor.execute(new Runnable() {
				@Override
				public void run() {
					File logFile = openLogFile(path);
					if (logFile == null) {
						return;
					}
					PrintWriter pw = null;
					try {
						pw = new PrintWriter(new BufferedWriter(
								new FileWriter(logFile, true)));
						pw.println(content);
						pw.flush();
					} catch (IOException e) {
						Log.e("日志文件", "log2file异常:" + e.getMessage());
					} finally {
						if (pw != null) {
							pw.close();
						}
					}
				}
			});
		}

	}

}
