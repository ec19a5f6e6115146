package com.chinamobile.outbound.utils;

public class FileUtil {

    /**
     * Told the outcome of saving a file.
     */
    public interface OnSaveFileListener {
        void onSuccess(String filePath);

        void onFailed(Exception e);
    }
}
