/*
 * Encodes a pattern as the list string of cell indexes, one per cell in drawing order; a cell at
 * row 1, column 2 becomes 5.
 */
package com.huawei.gdesoptype.client.business.gestrueLock.util;

import com.huawei.gdesoptype.client.business.gestrueLock.view.LockPatternView.Cell;

import java.util.ArrayList;
import java.util.List;

/**
 * 图案与字符串互转：图案存为经过的点序号（行*3+列）的列表，如 "[0, 4, 8]"
 */
public class LockPatternUtils {

    public static String patternToString(List<Cell> pattern) {
        // Null gives an empty string, while an empty pattern gives "[]".
        if (pattern == null) {
            return "";
        }
        List<Integer> indexes = new ArrayList<Integer>();
        for (Cell cell : pattern) {
            indexes.add(cell.getRow() * 3 + cell.getColumn());
        }
        return indexes.toString();
    }
}
