/*
 * Shows the operator's city as a fixed region field and lets the user pick a school from a bottom
 * dialog. Tapping the school field or pulling to refresh in the dialog sends a dictionary request
 * keyed by the admin region; this class is its own response listener, so every request ends in the
 * same three callbacks. A non-empty result replaces the dialog's list and opens it, while an empty
 * result or a failure puts back the last list so the refresh spinner stops. The chosen school name
 * is read back through getSchoolName.
 */
package com.huawei.hebplatform.business.customerinfo10085.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Getdictbygroupreq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.network.http.ErrorReporter;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.customerinfo10085.adapter.SchoolSelectAdapter;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;

public class SchoolMarketingLayout extends LinearLayout implements ResponseListener {

    private EditText regionEdit;
    private EditText schoolEdit;
    private DataLoadingProgressDialog loadingDialog;
    private SchoolSelectDialog schoolDialog;
    /**
     * Last non-empty list given to the dialog; endRefresh hands it back after a failed or empty
     * reload so the dialog keeps its content.
     */
    private ArrayList<GetdictbygroupResp.Crset.ItemInfo> shownSchoolList = new ArrayList<>();

    public SchoolMarketingLayout(Context context) {
        super(context);
    }

    public SchoolMarketingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SchoolMarketingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void requestSchoolList() {
        Getdictbygroupreq req = new Getdictbygroupreq();
        Getdictbygroupreq.Tagset tagset = new Getdictbygroupreq.Tagset();
        // The dictionary group id is a fixed prefix followed by the admin region code, so each
        // region gets its own school list.
        tagset.setGroupid(String.format("G3AppendInfoSchoolList%s", CRMSession.getAdminRegion()));
        req.setTagset(tagset);
        // The loading dialog is shown on every call, including pull-to-refresh, and each response
        // callback dismisses it first.
        RequestManager.getInstance().createRequest(this, StringUtils.generateRequestId(), req, GetdictbygroupResp.class);
        loadingDialog.show();
    }

    public String getSchoolName() {
        return schoolEdit.getText().toString().trim();
    }

    /**
     * Ends a pull-to-refresh in the open dialog, keeping the list it already shows.
     */
    private void endRefresh() {
        if (schoolDialog != null && schoolDialog.isShowing()) {
            schoolDialog.setSchoolList(shownSchoolList);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadingDialog = new DataLoadingProgressDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_school_marketing, this, false);
        addView(view);
        regionEdit = view.findViewById(R.id.et_region);
        // Shown when no entry matches; each array entry is read as code#name, and the first entry
        // whose code equals the admin region supplies the name.
        String cityName = "--";
        String[] cityArray = getContext().getResources().getStringArray(R.array.Cityname);
        for (String city : cityArray) {
            String[] split = city.split("#");
            if (split.length > 1 && CRMSession.getAdminRegion().equals(split[0])) {
                cityName = split[1];
                break;
            }
        }
        regionEdit.setText(cityName);
        schoolEdit = view.findViewById(R.id.et_school);
        // Returning false leaves the touch to the EditText, and each finger lift sends a new
        // request even if one is already running.
        schoolEdit.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    requestSchoolList();
                }
                return false;
            }
        });
        // The dialog is built once here and reused for every request; selecting an item writes its
        // name into the school field.
        schoolDialog = new SchoolSelectDialog(getContext());
        schoolDialog.setOnSchoolSelectListener(new SchoolSelectAdapter.SchoolSelectListener() {
            @Override
            public void onSchoolSelected(GetdictbygroupResp.Crset.ItemInfo item) {
                schoolEdit.setText(item.getDictname());
            }
        });
        schoolDialog.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestSchoolList();
            }
        });
    }

    /**
     * Ends quietly with no toast; endRefresh does nothing when the dialog is not showing.
     */
    @Override
    public void updateHttpFail(String o) {
        loadingDialog.dismiss();
        endRefresh();
    }

    @Override
    public void updateResponseError(String tag, RequestInfo requestInfo, String errorMsg) {
        loadingDialog.dismiss();
        ErrorReporter.report(requestInfo.getRspcode(), requestInfo.getRspdesc());
        ToastUtil.showToast("未查询到学校信息");
        endRefresh();
    }

    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo, Object result) {
        loadingDialog.dismiss();
        // A response of any other type only dismisses the loading dialog and leaves the school
        // dialog untouched.
        if (result instanceof GetdictbygroupResp) {
            ArrayList<GetdictbygroupResp.Crset.ItemInfo> schoolList = ((GetdictbygroupResp) result).getCrset().getIteminfo();
            if (schoolList == null || schoolList.size() <= 0) {
                ToastUtil.showToast("未查询到学校信息");
                endRefresh();
                return;
            }
            // The new list is shared by reference with the dialog as its full list, and the dialog
            // opens only if it is not already visible.
            schoolDialog.setSchoolList(schoolList);
            shownSchoolList = schoolList;
            if (!schoolDialog.isShowing()) {
                schoolDialog.show();
            }
        }
    }
}
