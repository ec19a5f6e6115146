/*
 * Compares two character sequences by their content and tests a sequence for null or zero length;
 * the class is package-private and has only static helpers.
 */
package com.huawei.mobileshare.utils.logger;

final class CharSequenceUtils {

    /**
     * The same reference, including both null, counts as equal, and one null counts as unequal.
     * Two Strings use String.equals; other types, such as a StringBuilder against a String, are
     * compared char by char once their lengths match.
     */
    static boolean contentEquals(CharSequence first, CharSequence second) {
        if (first == second) {
            return true;
        } else if (first != null && second != null) {
            int length = first.length();
            if (length != second.length()) {
                return false;
            } else if (first instanceof String && second instanceof String) {
                return first.equals(second);
            } else {
                for (int i = 0; i < length; ++i) {
                    if (first.charAt(i) != second.charAt(i)) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    static boolean isEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }
}
