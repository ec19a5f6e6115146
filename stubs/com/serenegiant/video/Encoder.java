// Stand-in for the encoder base of serenegiant's USB camera apps (com.serenegiant.video.Encoder, closed, not
// obtainable): takes the frames of a recording.
package com.serenegiant.video;

public abstract class Encoder {
    /** One frame (a JPEG image) of the recording. */
    public abstract void encode(byte[] frame);

    /** Ends the recording: no frame is taken afterwards. */
    public abstract void release();
}
