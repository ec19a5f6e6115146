/*
 * Masks phone numbers and email addresses for display, returning the input unchanged when masking
 * is disabled, the input is not recognised, or masking fails. Both methods are static; any
 * exception is logged and the original text returned.
 */
package app.util2;

import android.util.Log;

import java.util.regex.Pattern;

/**
 * 1. 手机号:保留前3位,其后最多4位掩码(*)
 * 2. 电子邮箱:保留首字符,@前其余字符最多以6个*掩码;@前不足2位则不脱敏
 */
public class DataMasker
{ 
	private static final String TAG = "e";
	
	public static String maskEmail(boolean enable, String email)
	{
		if (email == null || !enable || !isEmail(email))
		{
			return email;
		}
		
		try
		{
			String emailFirstChar6 = "******"; // 掩码
			int index = email.indexOf("@");
			if (index <= 1) // @前不足2位,不脱敏
			{
				return email;
			}
			else
			{
				if (index > 1 && index < 8) // 7以下,前1后N-1掩*
				{
					int dumpFactor = index - 1; // 脱敏因子
					emailFirstChar6 = emailFirstChar6.substring(0, dumpFactor);
				}

				// Keeps the first character and everything from the last @ on, replacing the rest
				// of the local part.
				String maskedEmail = email.replaceAll("(.)(.*)(@)(.*)", "$1" + emailFirstChar6 + "$3$4");

				return maskedEmail;
			}
		}
		catch (Exception e)
		{
			Log.e(TAG,"邮箱脱敏失败:"+email);
			return email;
		}
	}
	 
	public static String maskPhone(boolean enable, String phone)
	{
		if(!enable)
		{
			return phone;
		}
		try
		{
			if(!DigitUtils.isDigits(phone))
			{
				return phone;
			}
			
			int length = phone.length(); 
			if (length <= 3) // 1,2,3位
			{
				return phone;
			}
			
			if (length > 3 && length < 8) // 4,5,6,7位
			{
				/** 脱敏因子 */
				int dumpFactor = length - 3;

				StringBuilder buffer = new StringBuilder(phone);
				// For "12345", dumpFactor 2 gives "123**".
				buffer.replace(3, length, "****".substring(0, dumpFactor));
				return buffer.toString();
			}
			else
			// 8位或者以上
			{
				StringBuilder buffer = new StringBuilder(phone);
				// Only positions 3 to 6 are masked: "13812345678" becomes "138****5678".
				buffer.replace(3, 7, "****");
				return buffer.toString();
			}
		}
		catch (Exception e)
		{
			Log.e(TAG,"手机号脱敏失败:"+phone);
			return phone;
		}
	}

	 
	 private static boolean isEmail(String email)
	 {
         return Pattern.compile("^\\s*?(.+)@(.+?)\\s*$").matcher(email).matches();
	 }
}
