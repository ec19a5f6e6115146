/*
 * Computes list differences that count duplicates: each element of the subtracted list removes at
 * most one equal element from a copy of the other list. Neither input list is modified.
 */
package com.huawei.hebplatform.business.main.helper;

import java.util.ArrayList;
import java.util.List;

public class ListDiffUtil {

    /**
     * 比较两个集合的不同之处,list2 - list1
     */
    public static List<String> listDifferenceReversed(List<String> list1, List<String> list2) {
        List<String> resultList = new ArrayList<String>(list2);
        for (String aList1 : list1) {
            if (resultList.contains(aList1)) {
                // remove(Object) drops only the first equal element, so list2 [a,a,b] minus list1
                // [a] leaves [a,b]; the loop stops early once the copy is empty.
                resultList.remove(aList1);
            }

            if (resultList.isEmpty()) {
                break;
            }
        }
        return resultList;
    }

    /**
     * 比较两个集合的不同之处,list1 - list2
     */
    public static List<String> listDifference(List<String> list1, List<String> list2) {
        List<String> resultList = new ArrayList<String>(list1);
        for (String aList2 : list2) {
            if (resultList.contains(aList2)) {
                resultList.remove(aList2);
            }

            if (resultList.isEmpty()) {
                break;
            }
        }
        return resultList;
    }
}
