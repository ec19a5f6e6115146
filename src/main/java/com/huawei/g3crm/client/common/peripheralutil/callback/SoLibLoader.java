/*
 * Unpacks native libraries bundled as an asset directory into the cache path and loads each copied
 * file by absolute path. load runs three steps in order: it copies every asset in the directory to
 * cachePath + name, lists that cache directory, then passes each listed file to System.load.
 * loadLibraries instead resolves bare names through the system library path. release deletes the
 * plain files of a cached directory. Both static fields are read once when the class is
 * initialized, so the application context and cache path must already be available at first use.
 */
package com.huawei.g3crm.client.common.peripheralutil.callback;

import android.content.Context;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SoLibLoader {
    /**
     * Paths below are built by plain concatenation of this prefix and a directory name, so the
     * same string names the directory in copy, list and release.
     */
    private static String cachePath = FileUtil2.cachePath;
    private static Context context = G3Application.getContext();

    /**
     * Listing must follow the copy, because the names come from the cache directory and not from
     * the asset listing. A file left there from an earlier run is therefore loaded as well.
     */
    public static void load(String libDirName) {
        copyAssetDir(libDirName);
        List<String> libList = listFileNames(cachePath + libDirName);
        loadLibraryFiles(cachePath + libDirName, libList);
    }

    /**
     * Each name is mapped to a platform file name, for example "foo" to libfoo.so. An
     * UnsatisfiedLinkError ends the loop, and the libraries loaded before it stay loaded.
     */
    public static void loadLibraries(List<String> libList) {
        for (String libName : libList) {
            System.loadLibrary(libName);
        }
    }

    /**
     * Files load in the order listFiles returned them, which is not guaranteed to be sorted.
     */
    private static void loadLibraryFiles(String filePath, List<String> libList) {
        for (String libName : libList) {
            System.load(filePath + "/" + libName);
        }
    }

    /**
     * An IOException while listing is only logged, so load goes on with whatever the cache
     * directory already holds.
     */
    private static void copyAssetDir(String assertDirName) {
        try {
            String[] sourceFiles = context.getAssets().list(assertDirName);
            for (int i = 0; i < sourceFiles.length; i++) {
                copyAssetFile(assertDirName, sourceFiles[i]);
            }
        } catch (IOException e) {
            Logger.d("PeripheralLib IOException", e.getMessage());
        }
    }

    private static void copyAssetFile(String dirName, String fileName) {
        String cacheDir = cachePath + dirName;
        File dirFile = new File(cacheDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // the file is only copied when the target directory is available
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return;
        }
        InputStream iStream = null;
        FileOutputStream fOutStream = null;
        try {
            iStream = context.getAssets().open(dirName + "/" + fileName);
            File file = new File(cacheDir, fileName);
            fOutStream = new FileOutputStream(file);
            // Copies in 1 KB chunks until read returns -1 at the end of the stream.
            // FileOutputStream truncates any existing file of the same name first.
            byte[] buffer = new byte[1024];
            int len = iStream.read(buffer);
            while (len > 0) {
                fOutStream.write(buffer, 0, len);
                len = iStream.read(buffer);
            }
        } catch (FileNotFoundException e) {
            Logger.d("PeripheralLib FileNotFoundException", e.getMessage());
        } catch (IOException e) {
            Logger.d("PeripheralLib IOException", e.getMessage());
        } finally {
            // Both streams are closed in finally so that a failed copy leaks neither one. An
            // interrupted copy leaves a partial file, which load will still try to
            // load.
            FileUtil2.closeQuietly(fOutStream);
            FileUtil2.closeQuietly(iStream);
        }
    }

    /**
     * Only top-level regular files are deleted; subdirectories and the directory itself remain. A
     * missing directory yields a null list, which is treated as nothing to do, and failed deletes
     * are ignored.
     */
    public static void release(String filePath) {
        String[] fList = new File(cachePath + filePath).list();
        if (fList == null) {
            return;
        }
        for (int i = 0; i < fList.length; i++) {
            File file = new File(cachePath + filePath, fList[i]);
            if (!file.isDirectory()) {
                file.delete();
            }
        }
    }

    /**
     * Returns bare names, not paths, and includes subdirectory names. The list is empty when the
     * path is missing or is not a directory.
     */
    private static List<String> listFileNames(String path) {
        File dir = new File(path);
        List<String> list = new ArrayList<String>();
        File[] fs = dir.listFiles();
        if (fs == null) {
            return list;
        }
        for (int i = 0; i < fs.length; i++) {
            list.add(fs[i].getName());
        }
        return list;
    }

}
