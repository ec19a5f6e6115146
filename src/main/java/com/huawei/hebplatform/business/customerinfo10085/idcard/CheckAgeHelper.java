package com.huawei.hebplatform.business.customerinfo10085.idcard;

import android.annotation.SuppressLint;
import android.content.Context;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.net.http.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatformmix.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks the age behind an 18-digit ID number against a range. The unit comes from paramValue:
 * days when it is "Day", years otherwise. paramValue is fetched from the server once and then
 * reused.
 */
public class CheckAgeHelper {

    private String idCardNumber;
    private String openDate;
    private String paramId = "AgeScale";
    public String paramValue;
    private boolean useCustomRange;
    private String minAge;
    private String maxAge;
    private Context context;

    private CheckAgeListener listener;

    /**
     * 监听年龄校验结果的接口;
     */

    public interface CheckAgeListener {
        void onAgeValid();

        void onTooYoung();

        void onTooOld();
    }

    public CheckAgeHelper(Context context) {
        this.context = context;
    }

    private void checkAgeRange(String timeType) {
        int minAge = CRMSession.getAgeMin();// 年龄范围 最小值,单位类型由"AgeScale"参数的值决定;
        int maxAge = CRMSession.getAgeMax();// 年龄范围 最大值;

        // With the custom range, setMinAge and setMaxAge must hold integer strings, otherwise
        // parseInt throws NumberFormatException.
        if (useCustomRange) {
            minAge = Integer.parseInt(this.minAge);
            maxAge = Integer.parseInt(this.maxAge);
        }
        long daysBirth = getDaysSinceBirth(idCardNumber);
        // No listener method is called on this path, so the caller gets no result, only the toast.
        if (daysBirth <= 0) {// 如果证件号有异常,无法计算生日;
            ToastUtil.showMessage("生日获取失败，请核对证件号码是否正确");
            return;
        }
        if ("Day".equals(timeType)) {// 按天校验;
            // The valid range excludes the minimum and includes the maximum, so a value equal to
            // minAge counts as too young.
            if (daysBirth <= minAge) {
                listener.onTooYoung();
                return;
            }
            if (daysBirth > maxAge) {
                listener.onTooOld();
                return;
            }
            listener.onAgeValid();
        } else {// 按年校验;
            // Reached only with an 18-character number, because other lengths give 0 days above.
            // Characters 7–14 become yyyy-MM-dd (e.g. 19900307 → 1990-03-07) and are compared with
            // the first 10 characters of openDate.
            String substring = openDate.substring(0, 10);
            int age = AgeUtil.getAge(idCardNumber.substring(6, 10)
                    + "-" + idCardNumber.substring(10, 12) + "-"
                    + idCardNumber.substring(12, 14), substring);
            if (age <= minAge) {
                listener.onTooYoung();
                return;
            }
            if (age > maxAge) {
                listener.onTooOld();
                return;
            }
            listener.onAgeValid();
        }
    }

    /**
     * 查询配置的年龄范围;
     *
     * @param paramId
     */
    private void queryAgeScale(final String paramId) {
        QryParamValueReq qryParamValueReq = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setRegion(CRMSession.getAdminRegion());
        tagset.setParamid(paramId);
        tagset.setOrgid(CRMSession.getOrgid());
        qryParamValueReq.setTagset(tagset);
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateSuccess(String outTradeNo, RequestInfo requestInfo, Object rspObj) {

                QryParamValueResp qryParamValueResp = (QryParamValueResp) rspObj;
                // paramValue is stored before the check runs, so later calls to check skip the
                // query.
                if (qryParamValueResp != null && qryParamValueResp.getTagset() != null) {
                    paramValue = qryParamValueResp.getTagset().getParamvalue();
                    checkAgeRange(paramValue);
                } else {
                    ToastUtil.showMessage(String.format(
                            context.getResources().getString(R.string.qry_paramvalue_fail), paramId));
                }

            }

            @Override
            public void updateHttpFail(String e) {
                // Failures only show a toast; the listener is not called.
                ToastUtil.showMessage(String.format(
                        context.getResources().getString(R.string.qry_paramvalue_fail), "网络连接失败"));
            }

            @Override
            public void updateResponseError(String outTradeNo, RequestInfo requestInfo, String rspMsg) {
                ToastUtil.showMessage(String.format(
                        context.getResources().getString(R.string.qry_paramvalue_fail), rspMsg));
                Logger.error(
                        requestInfo.getRspcode(), requestInfo.getRspdesc());

            }
        }, StringUtils.getSerialNumber(), qryParamValueReq, QryParamValueResp.class);
    }

    @SuppressLint("SimpleDateFormat")
    private long getDaysSinceBirth(String idCardNumber) {

        // Returns 0 for any other length or on a parse failure, which checkAgeRange treats as an
        // unreadable birthday. openDate must follow DateUtil.dateTimePattern.
        if (idCardNumber.length() == 18) {
            String birth_day;
            birth_day = idCardNumber.substring(6, 6 + 8);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    "yyyyMMdd");
            SimpleDateFormat sdf = new SimpleDateFormat(DateUtil.dateTimePattern);
            Date bBirthdayDay;
            try {
                bBirthdayDay = simpleDateFormat.parse(birth_day);
                return daysBetween(bBirthdayDay, sdf.parse(openDate));
            } catch (ParseException e) {
                Logger.error(
                        "", e.getMessage());
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 计算两个日期相差的天数;
     *
     * @param smdate 比较的时间
     * @param bdate  被比较的时间
     */
    private long daysBetween(Date smdate, Date bdate) {
        // Counts whole days, truncated: 36 hours give 1. A birth date after openDate gives a
        // negative value, which checkAgeRange rejects.
        return (bdate.getTime() - smdate.getTime()) / 1000 / 60 / 60 / 24;
    }

    /**
     * 校验调用,包含从网络获取参数和校验
     *
     * @param idCardNumber
     */
    public void check(String idCardNumber) {
        this.idCardNumber = idCardNumber;
        // The listener must be set first; otherwise only a toast is shown and nothing is checked.
        if (listener == null) {
            ToastUtil.showMessage("please setListener first!");
        } else {
            if (StringUtils.isEmpty(paramValue)) {
                queryAgeScale(paramId);
            } else {
                checkAgeRange(paramValue);
            }
        }
    }

    /**
     * 是否可以使用自定义的年龄范围;
     */
    public void setUseCustomRange(boolean useCustomRange) {
        this.useCustomRange = useCustomRange;
    }

    /**
     * 设置用于计算年龄的日期;
     *
     * @param openDate
     */
    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setMaxAge(String maxAge) {
        this.maxAge = maxAge;
    }

    public void setMinAge(String minAge) {
        this.minAge = minAge;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    /**
     * 设置校验的监听;
     */
    public void setOnCheckListener(CheckAgeListener checkAgeListener) {
        this.listener = checkAgeListener;
    }
}
