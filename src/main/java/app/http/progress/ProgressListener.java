/*
 * Receives the byte count, total length, speed text and end flag after each read.
 */
package app.http.progress;

public interface ProgressListener {
    void onProgress(long currentBytes, long contentLength, String speed, boolean done);
}
