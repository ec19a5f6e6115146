package com.huawei.beegrid.fileserver;

/**
 * One entry of the list that FileUploader parses from an upload response and passes to
 * FileUploadListener. type, auth, duration and contentType have no getters and appear only in
 * toString.
 */
public class FileInfoResult {

    @d.f.a.y.c_2("extension")
    private String extension;

    @d.f.a.y.c_2("fileId")
    private String fileId;

    @d.f.a.y.c_2("fileName")
    private String fileName;

    @d.f.a.y.c_2("size")
    private long size;

    @d.f.a.y.c_2("type")
    private String type;

    @d.f.a.y.c_2("auth")
    private boolean auth;

    @d.f.a.y.c_2("duration")
    private int duration;

    @d.f.a.y.c_2("contentType")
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
