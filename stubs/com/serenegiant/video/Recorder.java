// Stand-in for serenegiant's com.serenegiant.video.Recorder (closed, not obtainable): a recording to one output file,
// reporting to its callback when it is prepared, started and stopped, or failed.
package com.serenegiant.video;

public abstract class Recorder {
    public interface RecorderCallback {
        void onPrepared(Recorder recorder);

        void onStarted(Recorder recorder);

        void onStopped(Recorder recorder);

        void onError(Exception e);
    }

    public abstract Encoder getVideoEncoder();

    public abstract String getOutputPath();
}
