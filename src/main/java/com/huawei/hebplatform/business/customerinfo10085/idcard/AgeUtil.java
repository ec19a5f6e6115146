package com.huawei.hebplatform.business.customerinfo10085.idcard;

/**
 * Age in whole years between two dates written yyyy-MM-dd.
 */
public class AgeUtil {

    /**
     * The age on the given day: the year difference, one less while that day is before the
     * birthday in its year.
     */
    public static int getAge(String birthDate, String onDate) {
        int years = Integer.parseInt(onDate.substring(0, 4)) - Integer.parseInt(birthDate.substring(0, 4));
        if (onDate.substring(5, 10).compareTo(birthDate.substring(5, 10)) < 0) {
            years--;
        }
        return years;
    }
}
