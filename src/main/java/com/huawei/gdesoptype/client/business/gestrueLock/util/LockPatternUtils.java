package com.huawei.gdesoptype.client.business.gestrueLock.util;

import com.huawei.gdesoptype.client.business.gestrueLock.view.LockPatternView.Cell;

import java.util.List;

/**
 * 解锁图案与字符串的转换
 */
public class LockPatternUtils {

    /**
     * 每个圆点记为 row * 3 + column (0-8)，按绘制顺序连成字符串
     */
    public static String patternToString(List<Cell> pattern) {
        if (pattern == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Cell cell : pattern) {
            sb.append(cell.getRow() * 3 + cell.getColumn());
        }
        return sb.toString();
    }
}
