package com.huawei.hebplatform.business.customerinfo10085.idcard;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatform.business.customerinfo10085.certview.InputChecker;

import app.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks the fields of a certificate before they are submitted; a failed check tells the user why.
 */
public class CardInfoValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    /**
     * The name has no emoji and at least 3 bytes.
     */
    public boolean checkName(String name, String certType) {
        String label = (StringUtils.isEmpty(certType) ? "客户" : certType) + "姓名";
        return !InputChecker.hasEmoji(name, label) && !InputChecker.isNameTooShortMin3(name);
    }

    /**
     * An 18-character resident ID number whose last character is its check digit.
     */
    public boolean checkCardNo(String cardNo, String agencyCode, String label) {
        if (cardNo.matches("\\d{17}[\\dXx]")) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (cardNo.charAt(i) - '0') * WEIGHTS[i];
            }
            if (CHECK_DIGITS.charAt(sum % 11) == Character.toUpperCase(cardNo.charAt(17))) {
                return true;
            }
        }
        ToastUtil.showWarning(label + "号码不正确");
        return false;
    }

    /**
     * The validity period (start-end, dates as yyyy.MM.dd, or an end of 长期) has not ended.
     */
    public boolean checkPeriod(String period, String agencyCode) {
        String[] parts = period.split("-");
        if (parts.length == 2 && !parts[1].contains("长期")) {
            String end = parts[1].replaceAll("[^0-9]", "");
            String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
            if (end.length() != 8 || end.compareTo(today) < 0) {
                ToastUtil.showWarning("证件已过期，请更换有效证件");
                return false;
            }
        }
        return true;
    }
}
