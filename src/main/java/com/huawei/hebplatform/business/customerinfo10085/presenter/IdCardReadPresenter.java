/*
 * Drives an ID-card reading dialog for an H5 page hosted in a BridgeView and sends the outcome
 * back by loading the configured url. The page's ageType goes to dispatchAgeType: "0" first runs a
 * right check, "1" opens the dialog at once, and any other value reports an empty result. The
 * name, ID number and mobile setters must run before showDialog, which copies them into a new
 * dialog. onActivityResult fills the most recent dialog with card data, and the dialog's listeners
 * report the card info as JSON, or an empty result on cancel.
 */
package com.huawei.hebplatform.business.customerinfo10085.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.huawei.g3crm.client.business.idcard.IdCardInfo;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.customerinfo10085.HaveRightChecker;
import com.huawei.hebplatform.business.gesturepwd.widget.ReadDelegateDialog;
import com.huawei.hebplatformmix.R;

/**
 * 身份证读取Presenter
 */

public class IdCardReadPresenter {
    private String birthDate;
    private String userName;
    private String idNumber;
    private String mobile;
    private String url;
    private Context context;
    private BridgeView webView;
    private ReadDelegateDialog dialog;
    
    public IdCardReadPresenter(BridgeView webView, String birthDate, String url) {
        this.context = webView.getContext();
        this.webView = webView;
        this.url = url;
        // The date is stored already reformatted, so the dialog receives the dashed form with a
        // fixed noon time.
        this.birthDate = formatDate(birthDate);
    }
    
    /**
     * 将 yyyyMMdd 格式的日期转为 yyyy-MM-dd 12:00:00 格式
     *
     * @param birthDate yyyyMMdd 格式日期
     * @return yyyy-MM-dd 12:00:00 格式日期
     */
    private String formatDate(String birthDate) {
        // Example: "19900115" becomes "1990-0115" after the first insert. The second index counts
        // the dash just added, giving "1990-01-15", then "1990-01-15 12:00:00". Input shorter than
        // six characters makes an insert throw StringIndexOutOfBoundsException, and null throws
        // NullPointerException.
        StringBuilder sb = new StringBuilder(birthDate);
        sb.insert(4, "-");
        sb.insert(7, "-");
        sb.insert(sb.length(), " 12:00:00");
        return sb.toString();
    }
    
    /**
     * 检查权限
     */
    private void checkPermission() {
        // The dialog opens with the min tips text only when the right is granted; otherwise the
        // page gets an empty result straight away.
        HaveRightChecker checker = new HaveRightChecker("NoTransactor");
        checker.checkRight();
        checker.setOnHaveRightListener(new HaveRightChecker.RightCheckCallback() {
            @Override
            public void onRightResult(boolean have) {
                if (have) {
                    showDialog(context.getString(R.string.tv_tips_zlbl_min));
                } else {
                    reportResult(false, "");
                }
            }
        });
    }
    
    /**
     * 返回给H5结果
     *
     * @param isHaveRight 是否带回结果
     * @param result      办理结果json 串
     */
    private void reportResult(boolean isHaveRight, String result) {
        // Both branches reload the same url; only a true flag passes the result string, otherwise
        // an empty string goes back.
        if (isHaveRight) {
            webView.loadUrl(this.url, result);
        } else {
            webView.loadUrl(this.url, "");
        }
    }
    
    /**
     * 处理h5传递的 ageType 类型, 取值为 0 或 1
     *
     * @param ageType 0 或 1
     */
    public void dispatchAgeType(String ageType) {
        if ("0".equals(ageType)) {
            checkPermission();
        } else if ("1".equals(ageType)) {
            showDialog(context.getString(R.string.tv_tips_zlbl_max));
        } else {
            // Unknown values still answer the page with an empty result, and a warning toast names
            // the two allowed values.
            reportResult(false, "");
            ToastUtil.showWarning("ageType请传 0 或 1");
        }
    }
    
    /**
     * 处理身份证读取回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request code are ignored.
        if (4000 != requestCode) {
            return;
        }
        // The card is filled in only when the result is OK, an intent came back and its "result"
        // extra is true; every other case falls through to the failure toast. dialog is
        // dereferenced here, so showDialog must have run before this result arrives.
        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean flag = data.getBooleanExtra("result", false);
            if (flag) {
                String idCardInfo = data.getStringExtra("idCard");
                IdCardInfo info = JsonUtil.fromJson(idCardInfo, IdCardInfo.class);
                dialog.fillCardInfo(info);
                return;
            }
        }
        ToastUtil.showWarning("身份证识别失败,请重试");
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
    
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    
    public void showDialog(String tips) {
        // Each call builds a fresh dialog and replaces the field, so card results go to the latest
        // one. Field values are copied at this moment, so later setter calls do not reach an open
        // dialog.
        dialog = new ReadDelegateDialog(context);
        dialog.setAgentName(birthDate);
        dialog.setAgentId(userName);
        dialog.setAgentPhone(mobile);
        dialog.setAgentAddress(idNumber);
        dialog.setCardReader(webView);
        dialog.setCancelable(false);
        // Cancelling answers the page with an empty result, while card info from the dialog goes
        // back as JSON through the listener below.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                reportResult(false, "");
            }
        });
        dialog.setOnIdcardInfoResultListener(new ReadDelegateDialog.OnIdCardInfoResultListener() {
            @Override
            public void onIdCardInfo(IdCardInfo idCardInfo) {
                reportResult(true, JsonUtil.toJson(idCardInfo));
            }
        });
        dialog.show();
        dialog.setTips(tips);
    }
}
