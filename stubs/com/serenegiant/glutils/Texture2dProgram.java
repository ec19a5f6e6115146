// Stand-in for libcommon's com.serenegiant.glutils.Texture2dProgram (saki4510t libcommon, JitPack only, not served): a
// GL program that draws a texture (2D, or external as a SurfaceTexture gives it; TEXTURE_EXT_BW in grey) onto a quad.
package com.serenegiant.glutils;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

public class Texture2dProgram {
    public enum ProgramType { TEXTURE_2D, TEXTURE_EXT, TEXTURE_EXT_BW }

    private static final String VERTEX_SHADER = "uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\n"
        + "attribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\n"
        + "void main() {\n  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n}\n";
    private static final String EXT = "#extension GL_OES_EGL_image_external : require\n";
    private static final String FRAGMENT_SHADER = "precision mediump float;\nvarying vec2 vTextureCoord;\nuniform %s sTexture;\n"
        + "void main() {\n  vec4 c = texture2D(sTexture, vTextureCoord);\n  %s\n}\n";

    private final ProgramType mType;
    private final int mTarget;
    private int mProgram;
    private final int muMVPMatrixLoc, muTexMatrixLoc, maPositionLoc, maTextureCoordLoc;
    private int mTexWidth, mTexHeight;

    public Texture2dProgram(final ProgramType type) {
        mType = type;
        mTarget = type == ProgramType.TEXTURE_2D ? GLES20.GL_TEXTURE_2D : GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
        final String fragment = type == ProgramType.TEXTURE_2D
            ? String.format(FRAGMENT_SHADER, "sampler2D", "gl_FragColor = c;")
            : EXT + String.format(FRAGMENT_SHADER, "samplerExternalOES", type == ProgramType.TEXTURE_EXT
                ? "gl_FragColor = c;" : "float y = dot(c.rgb, vec3(0.299, 0.587, 0.114));\n  gl_FragColor = vec4(y, y, y, 1.0);");
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(mProgram, shader(GLES20.GL_FRAGMENT_SHADER, fragment));
        GLES20.glLinkProgram(mProgram);
        final int[] status = new int[1];
        GLES20.glGetProgramiv(mProgram, GLES20.GL_LINK_STATUS, status, 0);
        if (status[0] != GLES20.GL_TRUE) {
            throw new RuntimeException("could not link program: " + GLES20.glGetProgramInfoLog(mProgram));
        }
        muMVPMatrixLoc = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix");
        muTexMatrixLoc = GLES20.glGetUniformLocation(mProgram, "uTexMatrix");
        maPositionLoc = GLES20.glGetAttribLocation(mProgram, "aPosition");
        maTextureCoordLoc = GLES20.glGetAttribLocation(mProgram, "aTextureCoord");
    }

    private static int shader(final int kind, final String source) {
        final int shader = GLES20.glCreateShader(kind);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        final int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            throw new RuntimeException("could not compile shader: " + GLES20.glGetShaderInfoLog(shader));
        }
        return shader;
    }

    public ProgramType getProgramType() {
        return mType;
    }

    /** Size of the textures drawn; a new texture object gets this size (2D textures). */
    public void setTexSize(final int width, final int height) {
        mTexWidth = width;
        mTexHeight = height;
    }

    public int createTextureObject() {
        final int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(mTarget, textures[0]);
        GLES20.glTexParameterf(mTarget, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(mTarget, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(mTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(mTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        if (mTarget == GLES20.GL_TEXTURE_2D && mTexWidth > 0 && mTexHeight > 0) {
            GLES20.glTexImage2D(mTarget, 0, GLES20.GL_RGBA, mTexWidth, mTexHeight, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
        return textures[0];
    }

    public void draw(final float[] mvpMatrix, final FloatBuffer vertices, final FloatBuffer texCoords,
            final float[] texMatrix, final int textureId) {
        GLES20.glUseProgram(mProgram);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(mTarget, textureId);
        GLES20.glUniformMatrix4fv(muMVPMatrixLoc, 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(muTexMatrixLoc, 1, false, texMatrix, 0);
        GLES20.glEnableVertexAttribArray(maPositionLoc);
        GLES20.glVertexAttribPointer(maPositionLoc, 2, GLES20.GL_FLOAT, false, 8, vertices);
        GLES20.glEnableVertexAttribArray(maTextureCoordLoc);
        GLES20.glVertexAttribPointer(maTextureCoordLoc, 2, GLES20.GL_FLOAT, false, 8, texCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(maPositionLoc);
        GLES20.glDisableVertexAttribArray(maTextureCoordLoc);
        GLES20.glBindTexture(mTarget, 0);
        GLES20.glUseProgram(0);
    }

    public void release() {
        GLES20.glDeleteProgram(mProgram);
        mProgram = -1;
    }
}
