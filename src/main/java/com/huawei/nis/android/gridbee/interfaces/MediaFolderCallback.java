/*
 * Callback that receives the list of media folders once they have been loaded.
 */
package com.huawei.nis.android.gridbee.interfaces;

import com.huawei.nis.android.gridbee.entity.MediaFolder;

import java.util.List;

public interface MediaFolderCallback {
    void onMediaFoldersLoaded(List<MediaFolder> mediaFolders);
}
