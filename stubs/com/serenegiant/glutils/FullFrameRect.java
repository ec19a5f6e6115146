// Stand-in for libcommon's com.serenegiant.glutils.FullFrameRect (saki4510t libcommon, JitPack only, not served): draws
// a texture over the whole drawing target with a Texture2dProgram, turned and mirrored as set.
package com.serenegiant.glutils;

import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class FullFrameRect {
    /** Turn of the picture: 0, 90, 180, 270 degrees. */
    public enum SCREEN_ROTATION { LANDSCAPE, VERTICAL, UPSIDEDOWN_LANDSCAPE, UPSIDEDOWN_VERTICAL }

    private final FloatBuffer mVertices = buffer(new float[] {-1, -1, 1, -1, -1, 1, 1, 1});
    private final FloatBuffer mTexCoords = buffer(new float[] {0, 0, 1, 0, 0, 1, 1, 1});
    private final float[] mMvpMatrix = new float[16];
    private Texture2dProgram mProgram;

    public FullFrameRect(final Texture2dProgram program) {
        mProgram = program;
        Matrix.setIdentityM(mMvpMatrix, 0);
    }

    private static FloatBuffer buffer(final float[] values) {
        final FloatBuffer result = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        result.put(values).position(0);
        return result;
    }

    public Texture2dProgram getProgram() {
        return mProgram;
    }

    /** Draws with program from now on; the old one is released. */
    public void changeProgram(final Texture2dProgram program) {
        mProgram.release();
        mProgram = program;
    }

    /** Turns the picture; the quad fills the target either way (scaleToFit). */
    public void adjustForVerticalVideo(final SCREEN_ROTATION rotation, final boolean scaleToFit) {
        Matrix.setIdentityM(mMvpMatrix, 0);
        Matrix.rotateM(mMvpMatrix, 0, rotation.ordinal() * 90, 0, 0, 1);
    }

    /** Mirrors the picture: upside down when vertical, else left to right. */
    public void flip(final boolean vertical) {
        Matrix.scaleM(mMvpMatrix, 0, vertical ? 1 : -1, vertical ? -1 : 1, 1);
    }

    public int createTextureObject() {
        return mProgram.createTextureObject();
    }

    public void drawFrame(final int textureId, final float[] texMatrix) {
        mProgram.draw(mMvpMatrix, mVertices, mTexCoords, texMatrix, textureId);
    }

    public void release() {
        if (mProgram != null) {
            mProgram.release();
            mProgram = null;
        }
    }
}
