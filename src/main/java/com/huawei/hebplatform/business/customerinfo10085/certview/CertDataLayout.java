/*
 * Collects a customer's certificate name, number and address, with a separate number field used
 * for group certificates, then checks and locks them. When a number field loses focus,
 * checkCertNumber runs local checks and, if they pass, asks how many cards were opened with the
 * certificate in 30 days, showing the count in a tip panel. validate runs the full checks and
 * locks the fields; tapping a locked field asks for confirmation before unlocking and notifying
 * the ReEditListener. The child views are found in onFinishInflate, so the other methods need the
 * layout inflated first.
 */
package com.huawei.hebplatform.business.customerinfo10085.certview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.ActivityHost;
import com.huawei.gdesoptype.client.common.base.OnKeyboardVisibilityChangeListener;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.common.meta.req.LocQryInstallNumReq;
import com.huawei.hebplatform.common.meta.resp.LocQryInstallNumResp;
import com.huawei.hebplatformmix.R;

public class CertDataLayout extends LinearLayout implements View.OnClickListener {
    private TextView tipsView;
    private FormPageEditBase nameEdit;
    private FormPageEditBase numberEdit;
    private FormPageEditBase groupNumberEdit;
    private FormPageEditBase addressEdit;
    /**
     * Cert type used by the count query and by checkCertNumber's rules. validate instead reads the
     * type from the selector passed to it.
     */
    private String certType;
    /**
     * When true, the group number field is shown and read in place of the personal number, and the
     * 18-character rule is skipped.
     */
    private boolean groupCert = false;
    private ReEditListener reEditListener;

    public CertDataLayout(Context context) {
        super(context);
    }

    public CertDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sends the count query for a cert type and number; the reply goes to the callback.
     */
    private void queryInstallNum(String certType, String certNum ,RequestCallback<LocQryInstallNumResp> callback) {
        LocQryInstallNumReq req = new LocQryInstallNumReq();
        req.setCerttype(certType);
        req.setCerttid(certNum);
        RequestParamsOpen params = new RequestParamsOpen(req);
        RequestManager.getInstance().requestWithCallback(params,LocQryInstallNumResp.class,callback);
    }

    /**
     * Tip panel for the 30-day count. It is hidden whenever a local check fails, the query fails
     * or no count comes back.
     */
    private ViewGroup panel;
    // Incremented for each new number check and on reset; a reply tagged with an older value is ignored.
    private int installQuerySeq;
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        panel = (ViewGroup) findViewById(R.id.lly_certdata_panel);
        tipsView = (TextView) findViewById(R.id.tv_certdata_tips);
        nameEdit = (FormPageEditBase) findViewById(R.id.basedata_name);
        numberEdit = (FormPageEditBase) findViewById(R.id.basedata_number);
        addressEdit = (FormPageEditBase) findViewById(R.id.basedata_address);
        groupNumberEdit = (FormPageEditBase) findViewById(R.id.basedata_group_number);
        nameEdit.setOnClickListener(this);
        numberEdit.setOnClickListener(this);
        addressEdit.setOnClickListener(this);
        groupNumberEdit.setOnClickListener(this);
        // Only the two number fields trigger the count query when they lose focus.
        addFocusCheck(numberEdit);
        addFocusCheck(groupNumberEdit);
        Context context = getContext();
        // The keyboard hook is added only when the hosting context is an ActivityHost, which is
        // also cast to Activity to reach its window.
        if (context instanceof ActivityHost) {
            final ActivityHost activityHost = (ActivityHost) context;
            activityHost.addOnKeyboardVisibilityChangeListener(new OnKeyboardVisibilityChangeListener(){
                @Override
                public void onKeyboardShown(Object sender, int i, int j)
                {
                }

                // Clearing focus from the window when the keyboard hides lets a focused number
                // field lose focus, which runs its count check.
                @Override
                public void onKeyboardHidden(Object sender)
                {
                    ((Activity)activityHost).getWindow().getDecorView()
                            .clearFocus();
                }
            });
        }
        //添加特殊标记
        groupNumberEdit.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon,0,0,0);
        nameEdit.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon,0,0,0);
        numberEdit.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon,0,0,0);
        addressEdit.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.must_icon,0,0,0);
    }

    /**
     * Wraps the field's current focus listener so that it still runs first, then checks the
     * number. The finally block makes the check run even if that listener throws. Each call wraps
     * whatever listener is installed at that moment.
     */
    private void addFocusCheck(final FormPageEditBase edit) {
        EditText editText = edit.getEditText();
        final View.OnFocusChangeListener originalListener = editText.getOnFocusChangeListener();
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener(){
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                try
                {
                    if(originalListener != null)
                    {
                        originalListener.onFocusChange(v, hasFocus);
                    }
                } finally
                {
                    checkCertNumber(edit);
                }
            }
        });
    }

    /**
     * Shows a message naming the missing item and returns false, so validate can return its result
     * directly.
     */
    private boolean showRequiredError(String item) {
        ToastUtil.show("请填写客户证件" + item);
        return false;
    }

    /**
     * A field is either editable or clickable, never both. Locked fields take taps, which open the
     * re-edit dialog in onClick.
     */
    private void setEditAble(boolean editable) {
        nameEdit.setEditable(editable);
        numberEdit.setEditable(editable);
        addressEdit.setEditable(editable);
        groupNumberEdit.setEditable(editable);
        nameEdit.setClickable(!editable);
        numberEdit.setClickable(!editable);
        addressEdit.setClickable(!editable);
        groupNumberEdit.setClickable(!editable);
        addFocusCheck(numberEdit);
        addFocusCheck(groupNumberEdit);
    }

    public void reset() {//重置表单编辑状态及清除原有数据
        // Bumping the sequence drops any count reply still in flight, so it can't reopen the panel
        // after the reset.
        installQuerySeq++;
        panel.setVisibility(GONE);
        nameEdit.setText("");
        numberEdit.setText("");
        addressEdit.setText("");
        groupNumberEdit.setText("");
        setEditAble(true);
    }

    /**
     * All values are trimmed. For group certificates the personal number is read first and then
     * overwritten with the group field.
     */
    public CertSimpleInfo getBaseData() {
        CertSimpleInfo info = new CertSimpleInfo();
        info.setCardNo(numberEdit.getText().toString().trim());
        info.setAddress(addressEdit.getText().toString().trim());
        info.setName(nameEdit.getText().toString().trim());
        if (isGroupCert())
            info.setCardNo(groupNumberEdit.getText().toString().trim());
        return info;
    }

    public String getCertType() {
        return certType;
    }

    /**
     * Takes characters 7 to 14 of an 18-character card number as a day-format date and converts it
     * to the Chinese date format; e.g. a number whose characters 7 to 14 are 19900307 passes
     * "19900307". Any other length gives an empty string.
     */
    public String getHKBBirth() {
        String birth = "";
        CertSimpleInfo info = getBaseData();
        String certNo = info.getCardNo();
        if (certNo.length() == 18) {
            birth = DateUtil.convertFormat(certNo.substring(6, 14),DateUtil.getDayFormat(),DateUtil.getChineseDateFormat());
        }
        return birth;
    }

    public boolean isGroupCert() {
        return groupCert;
    }

    /**
     * Checks the name, then the number, then the address, and returns false at the first rule that
     * fails. Unlike checkCertNumber, it reads the cert type from the given selector and does not
     * trim the inputs.
     */
    public boolean validate(CertSelectLayout certSelector) {
        String name = nameEdit.getEditText().getText().toString();
        String number = numberEdit.getEditText().getText().toString();
        if (isGroupCert())
            number = groupNumberEdit.getEditText().getText().toString();
        final String address = addressEdit.getEditText().getText().toString();
        String certId = certSelector.getSelectedCert().getDictid();
        if (name.isEmpty()) {
            return showRequiredError("姓名");
        }
        if (InputChecker.hasWhitespace(name, "客户证件姓名")) {
            return false;
        }
        if (InputChecker.hasSpecialSymbol(name)) {
            ToastUtil.show("客户证件名称不合法");
            return false;
        }
        // Passports and IdTypeOrgId each apply their own minimum name length through InputChecker.
        if ("Passport".equals(certId)) {
            if (InputChecker.isNameTooShortMin3(name)) {
                return false;
            }
        }

        if ("IdTypeOrgId".equals(certId)) {
            if (InputChecker.isNameTooShortMin8(name)) {
                return false;
            }
        }
        if (InputChecker.hasEmoji(name, "姓名")) {
            return false;
        }
        if (number.isEmpty()) {
            return showRequiredError("号码");
        }
        int length = number.length();
        // Personal numbers must be exactly 18 characters; group numbers have no length rule here.
        if (!isGroupCert() && length != 18) {
            ToastUtil.show("证件号码位数不正确");
            return false;
        }
        if (InputChecker.hasWhitespace(number, "客户证件号码")) {
            return false;
        }
        // These two types refuse any punctuation, and the next check refuses dots for every type
        // except passports.
        if (("IdTypeFRZS".equals(certId) ||
                "IdTypeYYZZ".equals(certId))
                && InputChecker.hasPunctuation(number)) {
            ToastUtil.show("客户证件号码包含非法字符");
            return false;
        }
        if (InputChecker.hasDot(number) && !"Passport".equals(certId)) {
            ToastUtil.show("客户证件号码包含非法字符");
            return false;
        }
        if (address.isEmpty()) {
            return showRequiredError("地址");
        }
        if (InputChecker.hasWhitespace(address, "客户证件地址")) {
            return false;
        }
        if (InputChecker.hasEmoji(address, "地址")) {
            return false;
        }
        if (InputChecker.hasDot(address)) {
            ToastUtil.show("地址包含非法字符");
            return false;
        }
        // A passing form locks the fields, so later changes must go through the re-edit dialog.
        setEditAble(false);
        return true;
    }

    public void setOnReEditListener(ReEditListener listener){
        this.reEditListener = listener;
    }

    public interface ReEditListener{
        public void onReEdit();
    }

    /**
     * Waits until neither number field has focus, so moving between them sends nothing. The
     * sequence is bumped before the local checks, so even a number that fails them cancels an
     * earlier pending reply. The checks mirror validate's number rules and hide the panel on
     * failure; a number that passes is sent to queryInstallNum.
     */
    protected void checkCertNumber(final Object sender) {
        if (numberEdit.getEditText().hasFocus()|| groupNumberEdit.getEditText().hasFocus()) {
            Logger.debug(this,"仍有输入框有焦点");
            return;
        }
        // Reads the number field that matches the current certificate kind.
        EditText editText = (groupCert ? groupNumberEdit:numberEdit).getEditText();
        String certNumber = editText.getText().toString().trim();
        final String certType = getCertType();
        final int seq = ++installQuerySeq;
        if (StringUtils.isEmpty(certNumber)) {
            Logger.debug(this,"证件号码为空");
            panel.setVisibility(GONE);
            return;
        }else if ((!groupCert && certNumber.length() != 18)) {
            Logger.debug(this,"证件号码位数不足18位");
            panel.setVisibility(GONE);
            return;
        }else if(certNumber.matches("(?s).*\\s.*")){
            Logger.debug(this,"证件号码包含空格");
            panel.setVisibility(GONE);
            return;
        }else if (
                ("IdTypeFRZS".equals(certType) ||
                        "IdTypeYYZZ".equals(certType))
                        && InputChecker.hasPunctuation(certNumber)) {
            Logger.debug(this,"客户证件号码包含非法字符");
            panel.setVisibility(GONE);
            return;
        }else if (InputChecker.hasDot(certNumber) && !"Passport".equals(certType)) {
            Logger.debug(this,"客户证件号码包含非法字符");
            panel.setVisibility(GONE);
            return;
        }
        queryInstallNum(certType,certNumber,new RequestCallback<LocQryInstallNumResp>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String message, String rspDesc, LocQryInstallNumResp response) {
                // A failed query passes null, which hides the panel.
                showInstallCount(null);
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, LocQryInstallNumResp response) {
                showInstallCount(response.getFrequency());
            }

            public void showInstallCount(String fre) {
                if (seq != installQuerySeq) {
                    return;
                }
                Logger.debug(this,"30天内该证件入网次数:"+fre);
                // An empty or missing count hides the panel; otherwise the tip shows the number of
                // cards opened in 30 days.
                if (StringUtils.isEmpty(fre)) {
                    panel.setVisibility(GONE);
                }else {
                    panel.setVisibility(VISIBLE);
                    tipsView.setText("30天内开卡数量"+fre+"张");
                }
            }
        });
    }

    /**
     * A tap on any locked field opens a confirmation dialog. Confirming unlocks all fields, makes
     * the number field focusable again and tells the ReEditListener, if one is set. Cancelling
     * leaves the fields locked.
     */
    @Override
    public void onClick(View source) {
        DialogCustom.Builder builder = new DialogCustom.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("修改信息后需要重新进行照片留存和签署协议，确定要修改吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                setEditAble(true);
                numberEdit.setFocusable(true);
                if (reEditListener != null)
                    reEditListener.onReEdit();
            }
        });
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    /**
     * Switches which number field is shown, then resets the form. The reset also unlocks the
     * fields and drops any pending count reply.
     */
    public void setGroupCert(boolean isGroup) {
        this.groupCert = isGroup;
        groupNumberEdit.setVisibility(isGroup ?
                VISIBLE:GONE);
        numberEdit.setVisibility(isGroup ?
                GONE :
                VISIBLE);
        reset();//调整单位、个人证件时，清空证件数据
    }
}
