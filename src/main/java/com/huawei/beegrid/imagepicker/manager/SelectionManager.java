package com.huawei.beegrid.imagepicker.manager;

import java.io.File;
import java.util.ArrayList;

/**
 * The picker's current selection: paths in the order they were picked, each with the grid
 * position it was picked at, limited to maxCount.
 */
public class SelectionManager {
    private static final SelectionManager INSTANCE = new SelectionManager();

    private final ArrayList<String> selectedFiles = new ArrayList<>();
    private final ArrayList<Integer> selectedPositions = new ArrayList<>();
    private int maxCount = 1;

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Removes a selected path, or adds an unselected one while there is room. Returns false only
     * when the path could not be added.
     */
    public boolean toggleSelect(String path, int position) {
        int index = selectedFiles.indexOf(path);
        if (index >= 0) {
            selectedFiles.remove(index);
            selectedPositions.remove(index);
            return true;
        }
        if (!canSelectMore()) {
            return false;
        }
        selectedFiles.add(path);
        selectedPositions.add(position);
        return true;
    }

    public boolean isSelected(String path) {
        return selectedFiles.contains(path);
    }

    public ArrayList<String> getSelectedFiles() {
        return selectedFiles;
    }

    public boolean canSelectMore() {
        return selectedFiles.size() < maxCount;
    }

    public int getSelectIndex(String path) {
        return selectedFiles.indexOf(path);
    }

    public int getSelectPosition(int index) {
        return selectedPositions.get(index);
    }

    public boolean isSameFolder(String path, String otherPath) {
        String parent = new File(path).getParent();
        return parent != null && parent.equals(new File(otherPath).getParent());
    }

    public void clear() {
        selectedFiles.clear();
        selectedPositions.clear();
    }
}
