/*
 * Groups the media files of one folder with the folder's id, name and cover path, plus a checked
 * flag for selection. The constructor keeps the file list it is given, and the getter hands back
 * that same list. Edits made through either reference are therefore shared.
 */
package com.huawei.nis.android.gridbee.entity;

import java.util.ArrayList;

/**
 * 多媒体文件夹的业务bean，存放文件夹的封面，名字，以及所有的多媒体文件和选中的状态
 */

public class MediaFolder {
    private int folderId;
    private String folderName;
    private String folderCover;
    /**
     * Not set by the constructor, so every new folder starts unchecked until setCheck(true) is
     * called.
     */
    private boolean isCheck;
    /**
     * 文件夹中所有的文件
     */
    private ArrayList<MediaFile> mediaFileList;

    public MediaFolder(int folderId, String folderName, String folderCover, ArrayList<MediaFile> mediaFileList) {
        this.folderId = folderId;
        this.folderName = folderName;
        this.folderCover = folderCover;
        this.mediaFileList = mediaFileList;
    }

    public String getFolderCover() {
        return folderCover;
    }

    public int getFolderId() {
        return folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public ArrayList<MediaFile> getMediaFileList() {
        return mediaFileList;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setMediaFileList(ArrayList<MediaFile> mediaFileList) {
        this.mediaFileList = mediaFileList;
    }

    /**
     * Includes the whole file list. MediaFile has no toString override, so each entry prints as
     * its class name and hash, and a large folder yields a long string.
     */
    @Override
    public String toString() {
        return "MediaFolder{" +
                "folderId=" + folderId +
                ", folderName='" + folderName + '\'' +
                ", folderCover='" + folderCover + '\'' +
                ", isCheck=" + isCheck +
                ", mediaFileList=" + mediaFileList +
                '}';
    }
}
