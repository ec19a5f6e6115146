// Stand-in for serenegiant's com.serenegiant.video.VideoConfig (closed, not obtainable): the recording settings shared
// by the whole app (frame rate, longest recording, repeat count and interval) and the video size presets. A preset
// is taken only when the caller's validator accepts its index; otherwise the default preset stays.
package com.serenegiant.video;

public final class VideoConfig {
    public interface IVideoConfigValidator {
        boolean validate(int configIndex);
    }

    public static final class Config {
        public final int width;
        public final int height;

        private Config(final int width, final int height) {
            this.width = width;
            this.height = height;
        }
    }

    private static final Config[] PRESETS = {new Config(640, 480), new Config(1280, 720), new Config(320, 240)};
    private static final int DEFAULT_INDEX = 0;

    /** Frames per second of a recording. */
    public static int captureFps = 15;
    /** Longest recording, ms. */
    public static long maxDuration = 30000L;
    /** Wait between repeated captures, ms. */
    public static long repeatInterval = 60000L;
    /** Captures in a repeat run; negative = no limit. */
    public static int maxRepeats = 3;

    private static int sCurrentIndex = DEFAULT_INDEX;

    private VideoConfig() {
    }

    /** The preset at index; IllegalArgumentException when there is none or the validator refuses it. */
    public static Config getVideoConfig(final int index, final IVideoConfigValidator validator) {
        if (index < 0 || index >= PRESETS.length || !validator.validate(index)) {
            throw new IllegalArgumentException("video config " + index);
        }
        return PRESETS[index];
    }

    public static synchronized void setVideoConfig(final int index, final IVideoConfigValidator validator) {
        try {
            getVideoConfig(index, validator);
            sCurrentIndex = index;
        } catch (final IllegalArgumentException e) {
            sCurrentIndex = DEFAULT_INDEX;
        }
    }

    public static synchronized int getCurrentConfigIndex() {
        return sCurrentIndex;
    }
}
