/*
 * Accepts only strings of one to fifteen ASCII digits; null or empty gives false, as does any sign
 * or space.
 */
package app.util2;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class DigitUtils
{
    public static boolean isDigits(String aNumber)
    {
        if (TextUtils.isEmpty(aNumber))
        {
            return false;
        }
        String tPattern = "^\\d{1,15}$";
        return Pattern.matches(tPattern, aNumber);
    }
}
