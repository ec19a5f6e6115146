// Stand-in for libcommon's com.serenegiant.glutils.Filters (saki4510t libcommon, JitPack only, not served): picture
// effects for a drawer of camera (external) textures: 0 none, 1 grey.
package com.serenegiant.glutils;

public final class Filters {
    public static final int FILTER_NONE = 0;
    public static final int FILTER_BLACK_WHITE = 1;

    private Filters() {
    }

    public static void updateFilter(final FullFrameRect rect, final int filter) {
        final Texture2dProgram.ProgramType type = filter == FILTER_BLACK_WHITE
            ? Texture2dProgram.ProgramType.TEXTURE_EXT_BW : Texture2dProgram.ProgramType.TEXTURE_EXT;
        if (rect.getProgram().getProgramType() != type) {
            rect.changeProgram(new Texture2dProgram(type));
        }
    }
}
