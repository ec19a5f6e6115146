/*
 * Exposes the native patch routine of the ApkPatchLibrary shared library, which is loaded once
 * when the class is initialized.
 */
package com.huawei.bspatch;

public class PatchUtils {
    static PatchUtils instance = null;

    static {
        System.loadLibrary("ApkPatchLibrary");
    }

    public static PatchUtils getInstance(){
        if (instance == null){
            instance = new PatchUtils();
        }
        return instance;
    }

    public native int patch(String oldFilePath, String newFilePath, String patchFilePath);

}
