package com.huawei.gdesoptype.client.business.gestrueLock.util;

import com.huawei.gdesoptype.client.business.gestrueLock.view.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图案与字符串的转换：按点序号（行*3+列）列出，如 "[0, 1, 2, 5]"
 */
public class LockPatternUtils {

    public static String patternToString(List<LockPatternView.Cell> pattern) {
        if (pattern == null) {
            return "";
        }
        List<Integer> indexes = new ArrayList<Integer>(pattern.size());
        for (LockPatternView.Cell cell : pattern) {
            indexes.add(cell.getRow() * 3 + cell.getColumn());
        }
        return indexes.toString();
    }
}
