/*
 * Lists the pending alarm tasks of one group and opens that group's detail screen. onCreate sets
 * up the title and binds the list to an empty adapter first; then, if a "GroupData" extra is
 * present, it sends the alarm-list query. updateSuccess matches the saved tag and passes the
 * returned tasks and the group code to the adapter. The title's right button opens
 * GroupTaskDetailAty with request code 115, and a 116 result carries "lat,lng", which is written
 * back into the stored groupData.
 */
package com.huawei.testarcgis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.CustomTitleHelper;
import com.huawei.gdesoptype.client.common.widget.EsopListView;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QryGroupalarmlistReq;
import com.huawei.hebplatform.common.meta.resp.QryGroupListforMapResp;
import com.huawei.hebplatform.common.meta.resp.QryGroupalarmlistResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.adapter.GroupTaskAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 代办事项列表
 */
public class GroupTaskListAty extends BaseActivity2 {
    private EsopListView taskListView;
    private QryGroupListforMapResp.Crset.GroupData groupData;

    private GroupTaskAdapter taskAdapter;
    /**
     * 集团CODE
     */
    private String groupCode = "";
    private String alarmRequestTag;
    private List<QryGroupListforMapResp.Crset.GroupData> groupDataList = new ArrayList<>();

    /**
     * Starts empty so the adapter has a list before any response arrives; it is replaced by the
     * list from the response.
     */
    private List<QryGroupalarmlistResp.Crset.GroupTaskData> taskList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_arcgistask);
        initTitle();
        initView();
        // Must follow initView, because taskListView is needed to attach the adapter.
        setupAdapter();

        // Without this extra no query is sent, the list stays empty, and the title button does
        // nothing.
        if (getIntent().hasExtra("GroupData")) {
            groupData = (QryGroupListforMapResp.Crset.GroupData) getIntent().getSerializableExtra("GroupData");
            groupCode = groupData.getGroupcode();
            loadAlarmList();
        }
    }

    private void initTitle() {
        setCustomTitle();
        CustomTitleHelper titleHelper = getTitleHelper();
        titleHelper.setStyle(2);
        titleHelper.getRightButton().setText("集团信息");
        // A resource id of 0 removes the button's background.
        titleHelper.getRightButton().setBackgroundResource(0);
        titleHelper.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != groupData) {
                    Intent intent = new Intent(getApplicationContext(), GroupTaskDetailAty.class);
                    intent.putExtra("GroupData", groupData);
                    // Request code 115 pairs with the 116 result that the detail screen sets in
                    // returnResult.
                    startActivityForResult(intent, 115);
                }

            }
        });
    }

    private void initView() {
        taskListView = (EsopListView) findViewById(R.id.esop_list_task);
    }

    /**
     * 加载告警代办事项
     */
    private void loadAlarmList() {
        showProgressDialog();

        QryGroupalarmlistReq qryGroupalarmlistReq = new QryGroupalarmlistReq();
        qryGroupalarmlistReq.setOperid(HBSession.getOpreidHomeMap());
        qryGroupalarmlistReq.setRegion(HBSession.getRegionHomeMap());
        // The group code is sent as the request's group id.
        qryGroupalarmlistReq.setGroupid(groupData.getGroupcode());
        alarmRequestTag = launchRequest(qryGroupalarmlistReq, QryGroupalarmlistResp.class);
    }

    private void setupAdapter() {
        taskAdapter = new GroupTaskAdapter(this, taskList);
        taskListView.setAdapter(taskAdapter);
    }

    @Override
    public void updateHttpFail(String requestTag) {
        super.updateHttpFail(requestTag);
    }

    @Override
    public void updateResponseError(String requestTag, RequestInfo requestInfo, String errorMsg) {
        super.updateResponseError(requestTag, requestInfo, errorMsg);
    }

    @Override
    public void updateSuccess(String requestTag, RequestInfo requestInfo, Object object) {
        super.updateSuccess(requestTag, requestInfo, object);
        if (requestTag.equals(alarmRequestTag)) {
            QryGroupalarmlistResp qryGroupalarmlistResp = (QryGroupalarmlistResp) object;
            if (null == qryGroupalarmlistResp) {
                return;
            }

            QryGroupalarmlistResp.Crset crset = qryGroupalarmlistResp.getCrset();

            if (null == crset) {
                return;
            }
            Logger.d("dbg", "crset" + crset.toString());
            List<QryGroupalarmlistResp.Crset.GroupTaskData> groupTask = crset.getDETAIL();
            if (null == groupTask) {
                return;
            }

            // An empty task list does not update the adapter, so whatever it showed before stays.
            // Rows reach the adapter through updateTasks, not through the list passed to its
            // constructor.
            taskList = groupTask;
            if (!taskList.isEmpty() && taskList.size() > 0) {
                taskAdapter.updateTasks(taskList, groupCode);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returns 116 only when the session refresh flag is set and the group is
        // type A.
        if ((115 == requestCode)
                && (116 == resultCode)) {
            // 返回
            if (null == data) {
                return;
            }
            if (data.hasExtra("latitudeSelect")) {
                String latitudeSelect = data.getStringExtra("latitudeSelect");
                if (StringUtils.isEmpty(latitudeSelect)) {
                    return;
                }
                // For "30.5,114.3", the stored groupData gets latitude "30.5" and longitude
                // "114.3", so the next time the detail screen opens it shows the updated point.
                String[] latlngArr = latitudeSelect.split(",");
                groupData.setLatitude(latlngArr[0]);
                groupData.setLongitude(latlngArr[1]);
            }
        }
    }
}
