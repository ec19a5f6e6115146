package app.http.progress;

/**
 * File Reading, upload and download progress callback.
 */
public interface ProgressCallback {
    /**
     * @param currentBytes     当前读取字节长度
     * @param contentLength    总字节长度
     * @param speed            当前下载速率
     * @param done             是否读取完毕
     */
    void onProgress(long currentBytes, long contentLength, String speed, boolean done);
}
