/*
 * Checks an 18-character ID number by its weighted mod-11 check character, and checks a name by
 * its script and length.
 */
package face.util;

/**
 * 证件校验：18位居民身份证号（含校验位）、姓名
 */
public class CertValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    public static boolean isValidIdCard(String idCard) {
        // Rejects null and anything other than 17 digits followed by a digit, X or x.
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder indexes CHECK_CODES: remainder 0 needs 1 and remainder 2 needs X. A
        // lowercase x matches after upper-casing.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    public static boolean isValidCertNo(String certNo) {
        return isValidIdCard(certNo);
    }

    public static boolean isValidCertName(String certName) {
        // Accepts either 2 to 30 CJK characters or middle dots, or one Latin letter followed by 1
        // to 59 letters, spaces or dots.
        return certName != null && certName.matches("[\\u4e00-\\u9fa5·]{2,30}|[A-Za-z][A-Za-z .]{1,59}");
    }
}
