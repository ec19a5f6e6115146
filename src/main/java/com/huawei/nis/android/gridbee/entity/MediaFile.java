/*
 * Mutable record for one media file. It stores the file's path, MIME type, owning folder id and
 * name, a date value and a duration, all set through setters.
 */
package com.huawei.nis.android.gridbee.entity;

/**
 * There is no toString override, so MediaFolder.toString prints each file by its class name and
 * hash.
 */
public class MediaFile {

    /**
     * Boxed, so it stays null until setFolderId is called. The primitive longs below start at 0
     * instead.
     */
    private Integer folderId;
    private String folderName;
    private String path;
    private long dateToken;

    private String mime;
    private long duration;

    public long getDateToken() {
        return dateToken;
    }

    public long getDuration() {
        return duration;
    }
    public Integer getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }
    public String getMime() {
        return mime;
    }

    public String getPath() {
        return path;
    }

    public void setDateToken(long dateToken) {
        this.dateToken = dateToken;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setFolderId(Integer folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
