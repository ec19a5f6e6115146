/*
 * Works as a single shared entry point for setting up the image picker. Each chained setter writes
 * its value into the ImagePickerSettings singleton, and ImagePickerActivity copies those values
 * into its own fields when it is created. createIntent clears SelectionManager's shared selection
 * before it builds the Intent, so a new pick never starts with paths left from an earlier one.
 * Settings are not reset by createIntent, so they carry over to the next pick until a setter
 * overwrites them.
 */
package com.huawei.beegrid.imagepicker;

import android.content.Context;
import android.content.Intent;

import com.huawei.beegrid.imagepicker.manager.ImagePickerSettings;
import com.huawei.beegrid.imagepicker.manager.SelectionManager;

/**
 * 图片选择
 */
public class ImagePicker {
    private static ImagePicker instance;

    private ImagePicker() {
    }

    /**
     * Creates the instance lazily on first use. The lock is only taken when the field is still
     * null, and the field is checked again inside the lock so that two racing callers end up with
     * one instance.
     */
    public static ImagePicker getInstance() {
        if (instance == null) {
            synchronized (ImagePicker.class) {
                if (instance == null) {
                    instance = new ImagePicker();
                }
            }
        }
        return instance;
    }

    public ImagePicker setShowCamera(boolean isShow) {
        ImagePickerSettings.getInstance().setShowCamera(isShow);
        return instance;
    }

    /**
     * 获取 intent
     */
    public Intent createIntent(Context context) {
        // Clears the selection here, before the activity starts. The activity's title and button
        // then begin at zero selected items.
        SelectionManager.getInstance().clear();
        return new Intent(context, ImagePickerActivity.class);
    }

    public ImagePicker setButtonMode(int buttonMode) {
        ImagePickerSettings.getInstance().setButtonMode(buttonMode);
        return instance;
    }

    public ImagePicker setMaxCount(int maxCount) {
        ImagePickerSettings.getInstance().setMaxCount(maxCount);
        return instance;
    }

    public ImagePicker setSelectType(int selectType) {
        ImagePickerSettings.getInstance().setSelectType(selectType);
        return instance;
    }

    /**
     * 是否显示视频
     */
    public ImagePicker setShowVideos(boolean showVideos) {
        ImagePickerSettings.getInstance().setShowVideos(showVideos);
        return instance;
    }

    /**
     * true  多选,  false 单选
     */
    public ImagePicker setMultiSelect(boolean multiSelect) {
        ImagePickerSettings.getInstance().setMultiSelect(multiSelect);
        return instance;
    }

    /**
     * 是否显示图品
     */
    public ImagePicker setShowImages(boolean showImages) {
        ImagePickerSettings.getInstance().setShowImages(showImages);
        return instance;
    }


}
