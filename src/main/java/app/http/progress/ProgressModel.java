/*
 * Immutable carrier of one progress report, created by ProgressDispatcher.onProgress and sent in a
 * Handler message so the four values reach the main thread together.
 */
package app.http.progress;

/**
 * 文件下载、上传进度
 */
public class ProgressModel {
    /**
     * 当前读取字节长度
     */
    private long currentBytes;
    /**
     * 总字节长度
     */
    private long contentLength;

    /**
     * 当前下载速率
     */
    private String speed;

    /**
     * 是否读取完毕
     */
    private boolean done;

    public ProgressModel(long currentBytes, long contentLength, String speed, boolean done) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.speed = speed;
        this.done = done;
    }

    /**
     * Holds -1 when the response length is unknown, as OkHttp reports for a body without a known
     * size.
     */
    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public String getSpeed() {
        return speed;
    }

    public boolean isDone() {
        return done;
    }

    @Override
    public String toString() {
        return "ProgressModel{" +
                "currentBytes=" + currentBytes +
                ", contentLength=" + contentLength +
                ", speed=" + speed +
                ", done=" + done +
                '}';
    }
}
