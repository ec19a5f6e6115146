/*
 * Turns scanner results into the folder list: each non-empty build starts with an "all" folder of
 * id -1 holding every file, may add one extra folder, then adds a folder per bucket id. Each
 * folder's cover is the first file of its group, so the lists passed in should already be ordered
 * newest first.
 */
package com.huawei.beegrid.imagepicker.loader;

import android.content.Context;

import com.huawei.nis.android.gridbee.entity.MediaFile;
import com.huawei.nis.android.gridbee.entity.MediaFolder;

import app.res.dimen.StringRes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups scanned files into folders: first an "all" folder, then one per MediaStore bucket in the
 * order the buckets first appear.
 */
public class MediaFolderBuilder {

    public static List<MediaFolder> buildImageFolders(Context context, ArrayList<MediaFile> images) {
        return build(context.getString(StringRes.picker_activity_main_select_folder_all), images, null);
    }

    public static List<MediaFolder> buildVideoFolders(Context context, ArrayList<MediaFile> videos) {
        return build(context.getString(StringRes.picker_activity_main_select_folder_all_video), videos, null);
    }

    /**
     * Images and videos together, newest first, then an "all videos" folder, then the buckets.
     */
    public static List<MediaFolder> buildMediaFolders(Context context, ArrayList<MediaFile> images, ArrayList<MediaFile> videos) {
        ArrayList<MediaFile> all = new ArrayList<>(images);
        all.addAll(videos);
        // Merging two lists breaks their order, so the combined list is sorted again by descending
        // date to keep covers and bucket contents newest first.
        all.sort((a, b) -> Long.compare(b.getDateToken(), a.getDateToken()));
        // Id -2 marks the all-videos folder; with no videos it is null and build adds nothing
        // between "all" and the buckets.
        MediaFolder allVideos = videos.isEmpty() ? null : new MediaFolder(-2,
                context.getString(StringRes.picker_activity_main_select_folder_all_video), videos.get(0).getPath(), videos);
        return build(context.getString(StringRes.picker_activity_main_select_folder_all), all, allVideos);
    }

    private static List<MediaFolder> build(String allName, ArrayList<MediaFile> files, MediaFolder extra) {
        List<MediaFolder> folders = new ArrayList<>();
        // No files gives an empty list, with no "all" folder and no extra folder.
        if (files.isEmpty()) {
            return folders;
        }
        folders.add(new MediaFolder(-1, allName, files.get(0).getPath(), files));
        if (extra != null) {
            folders.add(extra);
        }
        // Insertion order keeps buckets in the order of their newest file: files A, B, C in
        // buckets 5, 7, 5 give all[A,B,C], then 5[A,C], then 7[B].
        Map<Integer, ArrayList<MediaFile>> buckets = new LinkedHashMap<>();
        for (MediaFile file : files) {
            buckets.computeIfAbsent(file.getFolderId(), k -> new ArrayList<>()).add(file);
        }
        for (Map.Entry<Integer, ArrayList<MediaFile>> bucket : buckets.entrySet()) {
            MediaFile first = bucket.getValue().get(0);
            folders.add(new MediaFolder(bucket.getKey(), first.getFolderName(), first.getPath(), bucket.getValue()));
        }
        return folders;
    }
}
