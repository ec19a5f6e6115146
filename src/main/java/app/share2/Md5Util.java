/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters.
 */
package app.share2;

import java.security.MessageDigest;

/**
 * MD5摘要辅助类
 */
public class Md5Util {
    public static String md5(String input) {
        String result = input;
        // Null or empty input, and any exception during hashing, return the input unchanged.
        if (input != null && !input.equals("")) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6',
                        '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                byte[] strTemp = input.getBytes("UTF8");
                byte[] md5 = md.digest(strTemp);
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < md5.length; i++) {
                    // Each byte is split into a high and a low nibble. For example, 0x3c is 60:
                    // 60/16 is 3 and 60%16 is 12, which gives 3c.
                    sb.append(HEX_DIGITS[(md5[i] & 0xFF) / 16]);
                    sb.append(HEX_DIGITS[(md5[i] & 0xFF) % 16]);
                }
                result = sb.toString();
            } catch (Exception ex) {}
        }
        return result;
    }
}
