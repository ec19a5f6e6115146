/*
 * Holds the description of one uploaded file, filled by Gson from the JSON keys named in each
 * SerializedName. FileUploader receives a list of these inside FileResultResponse and passes it to
 * FileUploadListener. Only extension, fileId, fileName and size have getters.
 */
package com.huawei.beegrid.fileserver;

public class FileInfoResult {

    @com.google.gson.annotations.SerializedName("extension")
    private String extension;

    @com.google.gson.annotations.SerializedName("fileId")
    private String fileId;

    @com.google.gson.annotations.SerializedName("fileName")
    private String fileName;

    @com.google.gson.annotations.SerializedName("size")
    private long size;

    @com.google.gson.annotations.SerializedName("type")
    private String type;

    @com.google.gson.annotations.SerializedName("auth")
    private boolean auth;

    @com.google.gson.annotations.SerializedName("duration")
    private int duration;

    @com.google.gson.annotations.SerializedName("contentType")
    private String contentType;

    public String getExtension() {
        return extension;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }

    /**
     * Prints all eight fields, including those without getters; FileUploader logs the parsed
     * response this way.
     */
    @Override
    public String toString() {
        return "FileInfoResult{" +
                ", fileId='" + fileId + '\'' +
                ", fileName='" + fileName + '\'' +
                ", extension='" + extension + '\'' +
                ", contentType='" + contentType + '\'' +
                ", size=" + size +
                ", type='" + type + '\'' +
                ", auth=" + auth +
                ", duration=" + duration +
                '}';
    }
}
