/*
 * Wraps a RequestBody so upload progress reaches a ProgressCallback, while the length and content
 * type come from the wrapped body. writeTo routes the real sink through a ForwardingSink that,
 * after each write, reports the running byte count, the total and whether they are equal.
 */
package com.huawei.beegrid.fileserver;

import java.io.IOException;

import app.http.progress.ProgressCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody {

    private final RequestBody body;
    private final ProgressCallback listener;
    private BufferedSink sink;

    ProgressRequestBody(RequestBody body, ProgressCallback listener) {

        this.body = body;
        this.listener = listener;
    }

    private Sink wrapSink(Sink sink) {
        return new ForwardingSink(sink) {
            long bytesWritten = 0L;
            long totalBytes = 0L;
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // contentLength is fetched on the first write. For a 10000-byte body written as
                // 8192 and then 1808 bytes, the reports are (8192, 10000, false) and then (10000,
                // 10000, true).
                if (totalBytes == 0) {
                    totalBytes = contentLength();

                }

                bytesWritten += byteCount;
                listener.onProgress(bytesWritten, totalBytes, "",
                        bytesWritten == totalBytes);
            }
        };

    }

    @Override public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override public MediaType contentType() {
        return body.contentType();
    }

    @Override public void writeTo(BufferedSink sink) throws IOException {

        // Writes into a Buffer are passed through uncounted, so only writes to other sinks, such
        // as the network stream, report progress.
        if (sink instanceof Buffer) {
            body.writeTo(sink);
            return;
        }

        // Each writeTo wraps the sink it is given, so a repeated write (a retried request) goes to
        // the new sink and counts from zero.
        this.sink = Okio.buffer(wrapSink(sink));

        body.writeTo(this.sink);
        // Flushing pushes the buffered tail through the counting sink; without it, bytes left in
        // this buffer would never reach the wrapped sink or be counted.
        this.sink.flush();
    }
}
