/*
 * One process-wide instance holds the picker options; values set for one launch stay until they
 * are changed, since nothing here resets them.
 */
package com.huawei.beegrid.imagepicker.manager;

/**
 * Options of the next picker launch, set through ImagePicker and read by ImagePickerActivity.
 */
public class ImagePickerSettings {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final ImagePickerSettings INSTANCE = new ImagePickerSettings();

    private String title;
    private boolean showCamera;
    /**
     * Defaults are images shown, videos hidden, no camera, and a single selection of at most one
     * file.
     */
    private boolean showImage = true;
    private boolean showVideo;
    private boolean multiSelect;
    private int maxCount = 1;
    /**
     * selectType and buttonMode are stored unchecked; any int is kept.
     */
    private int selectType;
    private int buttonMode;

    public static ImagePickerSettings getInstance() {
        return INSTANCE;
    }

    public String getTitle() {
        return title;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImages(boolean showImage) {
        this.showImage = showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideos(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Not passed on to SelectionManager here; that class keeps its own limit, set through its own
     * setter.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public int getButtonMode() {
        return buttonMode;
    }

    public void setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
    }
}
