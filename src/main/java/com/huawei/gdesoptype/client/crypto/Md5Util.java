/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.huawei.gdesoptype.client.crypto;

import java.security.MessageDigest;

public class Md5Util {
	
	public static String md5(String s) {
		  
	    // Null and empty input come back unchanged.
	    if (s == null || s.equals(""))
	        return s;
	    try {
	        MessageDigest digest = MessageDigest.getInstance("MD5");
	        char[] charArray = new char[16];
	        charArray[0] = '0';
	        charArray[1] = '1';
	        charArray[2] = '2';
	        charArray[3] = '3';
	        charArray[4] = '4';
	        charArray[5] = '5';
	        charArray[6] = '6';
	        charArray[7] = '7';
	        charArray[8] = '8';
	        charArray[9] = '9';
	        charArray[10] = 'a';
	        charArray[11] = 'b';
	        charArray[12] = 'c';
	        charArray[13] = 'd';
	        charArray[14] = 'e';
	        charArray[15] = 'f';
	        byte[] bytes = digest.digest(s.getBytes("UTF8"));
	        StringBuffer sb = new StringBuffer();
	        for (int i = 0; i < bytes.length; i++)
	        {
	            // Each byte becomes two hex digits, high nibble first, after masking with 0xFF
	            // turns it into 0 to 255. Example: 0xAB is 171, so 171/16=10 gives 'a' and
	            // 171%16=11 gives 'b'.
	            sb.append(charArray[(bytes[i] & 0xFF) / 16]);
	            sb.append(charArray[(bytes[i] & 0xFF) % 16]);
	        }
	        s = sb.toString();
	    } catch (Exception e) {
	    }
	    // If hashing throws, the original input is returned unhashed.
	    return s;
	  
	}
}
