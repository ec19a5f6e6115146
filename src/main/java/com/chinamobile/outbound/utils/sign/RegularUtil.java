package com.chinamobile.outbound.utils.sign;

import android.widget.EditText;

public class RegularUtil {

    /**
     * An 11-digit mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        return phoneNumber != null && phoneNumber.matches("^1[3-9][0-9]{9}$");
    }

    public static String getEtContent(EditText editText) {
        return editText.getText().toString().trim();
    }
}
