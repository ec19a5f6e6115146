/*
 * Wraps an OkHttp response body so that every read through its source updates a running byte count
 * and a speed figure and reports them to a ProgressListener. Length and media type come straight
 * from the wrapped body. source() wraps the inner source once in a ProgressSource and caches the
 * buffered result, so all reads share one set of counters.
 */
package app.http.progress;

import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 包装 ResponseBody 用于获取当前大文件的下载进度
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    /**
     * 包装完成的 BufferSource
     * * 需要自己记录读取过的字节数目
     */
    private Source wrapSource(Source source) {
        return new ProgressSource(source);
    }

    /**
     * Uses the default locale, so the decimal separator may be a comma; 3.14159 gives "3.14" and
     * 0.5 gives "0.50".
     */
    protected String formatSpeed(float speed) { // 保留2位小数
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(speed);
    }

    @Override public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Created once and reused; a second wrapper would start its counts from zero.
        if (bufferedSource == null) {
            responseBody.source();
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    class ProgressSource extends ForwardingSource {
        long totalBytesRead = 0;
        long elapsedMillis = 0;                   // download duration
        long bytesInWindow = 0;                   // bytes download in 300ms
        long lastReadTimeMillis = 0;              // last read time
        long lastUpdateMillis = 0;
        /**
         * Reused between updates, which come at most every 300 ms; before the first update it
         * reads "0.0".
         */
        String speedText = "0.0";

        public ProgressSource(Source delegate) {
            super(delegate);
            lastUpdateMillis = System.currentTimeMillis();
            lastReadTimeMillis = lastUpdateMillis;
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);

            // A result of -1 from the delegate marks end of stream; it adds nothing to the counts
            // but is still reported, with done set.
            final boolean done = bytesRead == -1;
            totalBytesRead += done ? 0 : bytesRead;
            bytesInWindow += done ? 0 : bytesRead; //差值:bytesInWindow = totalBytesRead - lastTotalBytesRead

            final long current = System.currentTimeMillis();
            // Measured from the end of the previous read, so it also includes the time the caller
            // spent between reads.
            final long timeCost = current - lastReadTimeMillis;
            elapsedMillis += timeCost;
            final long ms = System.currentTimeMillis() - lastUpdateMillis;
            if (ms >= 300) { // 每300ms更新一次进度
                // Bytes per millisecond scaled to KB/s: 153600 bytes over 300 ms gives
                // 153600*1000/(300*1024) = 500.00.
                float progressSpeed = (bytesInWindow * 1.0f * 1000) / (elapsedMillis * 1024);  // kb/s

                bytesInWindow = 0;
                elapsedMillis = 0;
                speedText = formatSpeed(progressSpeed);

                lastUpdateMillis = System.currentTimeMillis();
            }
            lastReadTimeMillis = System.currentTimeMillis();
            // notify progress listener
            progressListener.onProgress(totalBytesRead, responseBody.contentLength(), speedText, done);
            return bytesRead;
        }
    }
}
