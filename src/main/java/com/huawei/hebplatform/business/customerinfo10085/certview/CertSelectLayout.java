/*
 * A compound Android form widget for picking an identity document: one child field chooses between
 * the personal and group categories, and the other opens a choice dialog listing the documents in
 * that category. The personal list is fixed and built by initWithContext, which must run after
 * inflation and before any click. The group list is fetched from a dictionary request the first
 * time it is needed, then cached. Every pick goes through selectCert, which records it, notifies
 * the listener and sets currentCode, which getCertType later maps to a type key.
 */
package com.huawei.hebplatform.business.customerinfo10085.certview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.g3crm.client.business.reqtask.GroupDictTask;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.gdesoptype.client.common.widget.FormPageEditBase;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CertSelectLayout extends LinearLayout implements View.OnClickListener {

    private Context context;
    private FormPageEditBase certIdView;
    private FormPageEditBase certTypeView;
    private List<Dictitem> groupCerts = new ArrayList<>();
    private boolean includeHkb;
    private OnCertSelectListener listener;
    /**
     * Starts true, so the document field offers personal documents until the user switches
     * category.
     */
    private boolean personalSelected = true;
    private List<Dictitem> personalCerts;
    private String currentCode = "00";
    private boolean idCardSelected;
    /**
     * Starts with an empty id, so the first selectCert with a non-empty id passes the change check
     * and notifies the listener.
     */
    private Dictitem selectedCert = new Dictitem("", "");
    // cert code -> display name
    private HashMap<String, String> certNames = new HashMap<>();
    // cert code -> cert type key
    private HashMap<String, String> certTypeMap = new HashMap<>();

    /**
     * isIdCard is true for both IdCard and IdTypeHKB, unlike isIdCardSelected, which is true only
     * for IdCard.
     */
    public interface OnCertSelectListener {
        void onCertSelected(boolean isIdCard, Dictitem dictitem);
    }

    public CertSelectLayout(Context context) {
        super(context);
    }

    public CertSelectLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CertSelectLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Runs asynchronously. A non-empty result is cached and shown at once. An empty result falls
     * back to the first personal document. onFailure leaves the selection and lists unchanged.
     */
    private void loadGroupCerts() {
        GroupDictTask groupDictTask = new GroupDictTask("G3CRMGroupCertType");
        groupDictTask.setOnOnGetDictListener(new GroupDictTask.DictListener() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onDictLoaded(ArrayList<GetdictbygroupResp.Crset.ItemInfo> arrayList) {
                if (arrayList != null && arrayList.size() > 0) {
                    CertSelectLayout.this.setGroupCertList(arrayList);
                    CertSelectLayout.this.showCertDialog(CertSelectLayout.this.groupCerts);
                    return;
                }
                // Falls back to IdCard because personalCerts always has it at index 0.
                CertSelectLayout.this.selectCert(CertSelectLayout.this.personalCerts.get(0));
                ToastUtil.showToast("暂无可选的集团证件");
            }
        });
        groupDictTask.request();
    }

    private String getResourceString(int resId) {
        return this.context.getResources().getString(resId);
    }

    /**
     * The order of personalCerts matters because index 0 is the default pick in several places.
     * certNames maps both "IdCard" and "00" to the same name: setType receives dictionary ids such
     * as "IdCard", and it substitutes "00" for an empty code.
     */
    private void initCertData() {
        this.personalCerts = new ArrayList();
        this.personalCerts.add(new Dictitem("IdCard", "身份证"));
        if (this.includeHkb) {
            this.personalCerts.add(new Dictitem("IdTypeHKB", "户口簿"));
        }
        this.certNames.put("IdCard", "身份证");
        this.certNames.put("00", "身份证");
        this.certNames.put("14", "外国人永久居留证");
        this.certNames.put("16", "港澳台居民居住证");
        this.certNames.put("IdTypeHKB", "户口簿");
        this.certTypeMap.put("00", "IdCard");
        this.certTypeMap.put("14", "ForeignerLiveIdCard");
        this.certTypeMap.put("16", "HMTIdCard");
        this.certTypeMap.put("IdTypeHKB", "IdTypeHKB");
        this.certTypeMap.put("IdCard", "IdCard");
        // This reaches setType, which writes to certIdView, so onFinishInflate must already have
        // run.
        selectCert(this.personalCerts.get(0));
    }

    private void showCertDialog(List<Dictitem> list) {
        ChoiceDialog choiceDialog = new ChoiceDialog(this.context, getResourceString(R.string.custom_info_cert_type), list);
        choiceDialog.setOnChoiceListener(new ChoiceDialog.ChoiceDialogListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onEnsureClick(Dictitem dictitem, int position) {
                CertSelectLayout.this.selectCert(dictitem);
            }
        });
        choiceDialog.show();
    }

    private void showCertTypeDialog() {
        List<Dictitem> arrayList = new ArrayList();
        arrayList.add(new Dictitem("0", "个人证件"));
        arrayList.add(new Dictitem("1", "集团证件"));
        ChoiceDialog choiceDialog = new ChoiceDialog(this.context, getResourceString(R.string.custom_info_cert_type), arrayList);
        choiceDialog.setOnChoiceListener(new ChoiceDialog.ChoiceDialogListener() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onEnsureClick(Dictitem dictitem, int position) {
                // Dictionary id "0" means personal and anything else means group. The flag is set
                // before branching so later clicks on the document field use the new category.
                CertSelectLayout.this.personalSelected = "0".equals(dictitem.getDictid());
                if (CertSelectLayout.this.personalSelected) {
                    CertSelectLayout.this.selectCert(CertSelectLayout.this.personalCerts.get(0));
                } else if (CertSelectLayout.this.groupCerts.size() > 0) {
                    CertSelectLayout.this.selectCert(CertSelectLayout.this.groupCerts.get(0));
                } else {
                    CertSelectLayout.this.loadGroupCerts();
                }
                // The category label updates immediately, even when the group list is still
                // loading.
                CertSelectLayout.this.certTypeView.setText(dictitem.getDictname());
            }
        });
        choiceDialog.show();
    }

    private void selectCert(Dictitem dictitem) {
        // Picking the same id again does nothing: there is no listener call and no setType.
        if (!dictitem.getDictid().equals(this.selectedCert.getDictid())) {
            this.selectedCert = dictitem;
            // Household-register selection counts as an ID card for the listener but not for
            // idCardSelected, and therefore not for getCertCode.
            this.idCardSelected = "IdCard".equals(dictitem.getDictid());
            boolean isIdCard = "IdCard".equals(dictitem.getDictid()) || "IdTypeHKB".equals(dictitem.getDictid());
            if (this.listener != null) {
                this.listener.onCertSelected(isIdCard, dictitem);
            }
            setType(dictitem.getDictid());
        }
    }

    public String getCertName() {
        return this.certIdView.getText().trim();
    }

    public String getCertType() {
        // For example, currentCode "14" gives "ForeignerLiveIdCard", and a group code maps to
        // itself. A code with no entry yields null, which defaultIfEmpty turns into "IdCard".
        return StringUtils.defaultIfEmpty(this.certTypeMap.get(this.currentCode), "IdCard");
    }

    public Dictitem getSelectedCert() {
        return this.selectedCert;
    }

    /**
     * Depends only on idCardSelected, so IdTypeHKB falls through to the caller-chosen group or
     * other code.
     */
    public String getCertCode(boolean isJtzj) {
        if (isIdCardSelected()) {
            return  "IDCard";
        }
        else {
            return isJtzj ? "JTZJCard" : "othCard";
        }
    }

    public void initWithContext(Context context, boolean includeHkb) {
        this.context = context;
        this.includeHkb = includeHkb;
        initCertData();
    }

    public boolean isIdCardSelected() {
        return this.idCardSelected;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches on view id. The category field opens the two-choice dialog, and any other
        // view except the document field is ignored.
        if (id != R.id.cert_id) {
            if (id == R.id.cert_type_personal_group) {
                showCertTypeDialog();
            }
            return;
        }
        // Uses the personal list, the cached group list, or triggers the fetch, which opens the
        // dialog itself on success.
        if (this.personalSelected) {
            showCertDialog(this.personalCerts);
        } else if (this.groupCerts.size() > 0) {
            showCertDialog(this.groupCerts);
        } else {
            loadGroupCerts();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both children must exist in the inflated layout with these ids, or the casts and
        // listener setup fail.
        this.certIdView = (FormPageEditBase) findViewById(R.id.cert_id);
        this.certIdView.setOnClickListener(this);
        this.certTypeView = (FormPageEditBase) findViewById(R.id.cert_type_personal_group);
        this.certTypeView.setOnClickListener(this);
    }

    /**
     * Only the category field is affected; the document field stays clickable.
     */
    public void setGroupCertClickable(boolean clickable) {
        this.certTypeView.setClickable(clickable);
    }

    /**
     * A null or empty list leaves the previous cache intact. A non-empty list replaces groupCerts,
     * but entries in certNames and certTypeMap accumulate. Each group id is its own type key.
     */
    public void setGroupCertList(ArrayList<GetdictbygroupResp.Crset.ItemInfo> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            this.groupCerts.clear();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                GetdictbygroupResp.Crset.ItemInfo info = (GetdictbygroupResp.Crset.ItemInfo) it.next();
                this.groupCerts.add(new Dictitem(info.getDictid(), info.getDictname()));
                this.certNames.put(info.getDictid(), info.getDictname());
                this.certTypeMap.put(info.getDictid(), info.getDictid());
            }
        }
    }

    public void setOnCertSelectListener(OnCertSelectListener onCertSelectListener) {
        this.listener = onCertSelectListener;
    }

    public void setType(String code) {
        if (StringUtils.isEmpty(code)) {
            // An empty code becomes "00", so the field shows the ID card name. A code absent from
            // certNames sets the text to null.
            code = "00";
        }
        this.currentCode = code;
        this.certIdView.setText(this.certNames.get(code));
    }
}
