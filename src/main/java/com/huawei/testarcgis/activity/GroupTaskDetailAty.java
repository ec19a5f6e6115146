/*
 * Shows one group's details from the "GroupData" intent extra and lets the user either edit its
 * coordinates (type "A") or claim it (type "B"). onCreate reads the extras before building the
 * views, because initView reads groupData and its type; for type A it then starts a linkman query.
 * Each of the three network requests (linkman query, location update, claim) stores the tag that
 * launchRequest returns, and updateSuccess compares the incoming tag against them to pick a
 * handler. Editing works in this order: the title's right button turns on edit mode, tapping the
 * coordinates opens SelectLatitudeAty, its result fills latitude and longitude, and pressing the
 * button again submits them. A successful update or claim sets HBSession's refresh flag, which
 * handleBack checks before returning the coordinates to the caller.
 */
package com.huawei.testarcgis.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.widget.CustomTitleHelper;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QryGroupLinkmanforMapReq;
import com.huawei.hebplatform.common.meta.req.UpdateGroupInfoforMapReq;
import com.huawei.hebplatform.common.meta.req.UpdateQDGroupInfoforMapReq;
import com.huawei.hebplatform.common.meta.resp.QryGroupLinkmanforMapResp;
import com.huawei.hebplatform.common.meta.resp.QryGroupListforMapResp;
import com.huawei.hebplatform.common.meta.resp.QryGroupTaskListResp;
import com.huawei.hebplatform.common.meta.resp.UpdateGroupInfoformapResp;
import com.huawei.hebplatform.common.meta.resp.UpdateQDGroupInfoforMapResp;
import com.huawei.hebplatformmix.R;

import java.util.List;

/**
 * 集团信息详情
 */
public class GroupTaskDetailAty extends BaseHubActivity {
    /**
     * 集团名称
     */
    private TextView groupNameView;
    /**
     * 集团编号
     */
    private TextView groupCodeView;
    /**
     * 集团地址
     */
    private TextView groupAddressView;
    /**
     * 经纬度
     */
    private ImageView latLngIcon;
    private LinearLayout contractLayout;
    /**
     * 联系人
     */
    private TextView contractView;
    /**
     * 领取按钮
     */
    private Button getButton;
    /**
     * 编辑按钮
     */
    private Button editButton;
    private Button backButton;
    /**
     * Set again from groupData in initView and compared case-insensitively, unlike isTypeA, which
     * needs an exact "A"; the linkman response handler also checks it before showing contacts.
     */
    private String currentGroupType;
    /**
     * Defaults to "" so that, with no GroupData extra, the isNotEmpty check in onCreate fails and
     * no linkman query is sent.
     */
    private String groupType = "";
    private String groupCode = "";

    /**
     * 联系人请求tag
     */
    private String linkmanRequestTag;
    /**
     * 编辑请求tag
     */
    private String updateRequestTag;
    /**
     * 领取请求tag
     */
    private String receiveRequestTag;
    /**
     * True only when the type is exactly "A"; it controls both the linkman query and whether the
     * back action returns coordinates.
     */
    private boolean isTypeA = false;
    /**
     * 联系人信息
     */
    private String linkmanText = "";

    /**
     * Coordinates are kept as strings: first taken from groupData, replaced by the picker result,
     * then sent by submitUpdate and returnResult.
     */
    private String latitude = "";
    private String longitude = "";

    /**
     * 是否进入编辑状态
     */
    private boolean editing = false;
    private CustomTitleHelper titleHelper;
    private TextView latLngView;
    private QryGroupListforMapResp.Crset.GroupData groupData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom title is requested before the layout is set and configured after it; initView
        // later gets the title's buttons through getTitleHelper.
        requestCustomTitle();
        setContentView(R.layout.activity_group_detail);
        setCustomTitle();
        setTitle("集团信息详情");
        // Must run before initView, which dereferences groupData and reads its type to choose
        // between the A and B layouts.
        readIntentExtras();
        initView();
        showGroupName();

        // The linkman query starts only after initView, so the contact text is filled in later by
        // updateSuccess.
        if (StringUtils.isNotEmpty(groupType) && isTypeA) {
            loadLinkmen();
        }
    }

    /**
     * 加载联系人记录
     */
    private void loadLinkmen() {
        showProgressDialog();
        QryGroupLinkmanforMapReq qryGroupLinkmanforMapReq = new QryGroupLinkmanforMapReq();
        qryGroupLinkmanforMapReq.setGroupcode(groupCode);
        qryGroupLinkmanforMapReq.setRegion(HBSession.getRegionHomeMap());
        qryGroupLinkmanforMapReq.setOperid(HBSession.getOpreidHomeMap());
        // The saved tag is what updateSuccess matches to route the response to the linkman branch.
        linkmanRequestTag = launchRequest(qryGroupLinkmanforMapReq, QryGroupLinkmanforMapResp.class);
    }

    /**
     * 返回结果
     */
    private void returnResult() {
        Intent intent = new Intent();
        // Joins the coordinates as "lat,lng", for example "30.5,114.3", which is the format
        // GroupTaskListAty splits on the comma.
        intent.putExtra("latitudeSelect", latitude + "," + longitude);
        // Result code 116 is the value GroupTaskListAty checks together with its request code 115.
        setResult(116, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }


    private void handleBack() {
        // Coordinates are sent back only after a successful update or claim has set the session
        // refresh flag and the group is type A; otherwise the screen closes without a result.
        if (HBSession.isNeedRefresh() && isTypeA) {
            returnResult();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 119 is the request code used by openLatLngSelect, and 120 is the result code this screen
        // expects from the picker.
        if ((119 == requestCode)
                && (120 == resultCode)) {
            // 选择经纬度
            if (null != data && data.hasExtra("latitudeSelect")) {
                String latitudeSelect = data.getStringExtra("latitudeSelect");
                // An empty selection leaves the current latitude and longitude unchanged.
                if (StringUtils.isEmpty(latitudeSelect)) {
                    return;
                }
                // For "30.5,114.3", latitude becomes "30.5" and longitude "114.3", and the view
                // shows the raw string. Only the local fields change here; the server is updated
                // when the user saves.
                String[] latlngArr = latitudeSelect.split(",");
                latitude = latlngArr[0];
                longitude = latlngArr[1];
                latLngView.setText(latitudeSelect);
            }
        }
    }

    private void readIntentExtras() {
        if (getIntent().hasExtra("GroupTaskData")) {
            QryGroupTaskListResp.Crset.GroupTaskData groupTaskData = (QryGroupTaskListResp.Crset.GroupTaskData) getIntent().getSerializableExtra("GroupTaskData");
        }
        if (getIntent().hasExtra("GroupData")) {
            groupData = (QryGroupListforMapResp.Crset.GroupData) getIntent().getSerializableExtra("GroupData");
            Logger.d("dbg", " " + groupData.toString());
            groupCode = groupData.getGroupcode();
            groupType = groupData.getGrouptypeid();
            latitude = groupData.getLatitude();
            longitude = groupData.getLongitude();
            // Case-sensitive exact match on "A".
            isTypeA = "A".equals(groupType);
        }
    }

    private void showGroupName() {
        if (null != groupData) {
            groupNameView.setText(groupData.getGroupname());
        }
    }

    private void initView() {
        titleHelper = getTitleHelper();
        groupNameView = (TextView) findViewById(R.id.tv_group_name);
        groupCodeView = (TextView) findViewById(R.id.tv_group_code);
        groupAddressView = (TextView) findViewById(R.id.tv_group_address);
        // initView assumes readIntentExtras has already set groupData.
        groupAddressView.setText(groupData.getGroupaddress());
        contractLayout = (LinearLayout) findViewById(R.id.liner_contract);
        contractView = (TextView) findViewById(R.id.ed_contract);


        latLngView = (TextView) findViewById(R.id.ed_latlng);
        latLngView.setText(groupData.getLatitude() + "," + groupData.getLongitude());
        latLngIcon = (ImageView) findViewById(R.id.img_icon_latlng);

        getButton = (Button) findViewById(R.id.btn_get);
        getButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitReceive();
            }
        });


        currentGroupType = groupData.getGrouptypeid();
        // Type A shows the group code, hides the claim button, and puts back and edit buttons in a
        // style-2 title; tapping the coordinates only does something while editing is true.
        if ("A".equalsIgnoreCase(currentGroupType)) {
            // At creation linkmanText is still empty, because the linkman query starts after
            // initView; updateSuccess sets the text later.
            if (StringUtils.isNotEmpty(linkmanText)) {
                contractView.setText(linkmanText);
            }

            groupCodeView.setText(groupData.getGroupcode());
            getButton.setVisibility(View.GONE);

            latLngView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // editing is turned on by toggleEdit and turned off only by a successful
                    // update response.
                    if (editing) {
                        openLatLngSelect();
                    }
                }
            });

            titleHelper.setStyle(2);
            backButton = titleHelper.getLeftButton();
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBack();
                }
            });
            editButton = titleHelper.getRightButton();
            editButton.setText("编辑");
            editButton.setPadding(0, 0, 20, 0);
            editButton.setBackground(getResources().getDrawable(R.drawable.btn_white_selector));
            editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleEdit();
                }
            });
        } else if ("B".equalsIgnoreCase(currentGroupType)) {
            // Type B hides the contact row and the group code and shows the claim button instead.
            contractLayout.setVisibility(View.GONE);
            contractView.setVisibility(View.GONE);
            groupCodeView.setVisibility(View.GONE);
            getButton.setVisibility(View.VISIBLE);
            titleHelper.setStyle(1);

            // "1" marks the group as already claimed, the same value submitReceive sends, so the
            // button is shown disabled from the start.
            if ("1".equals(groupData.getIsreceive())) {
                getButton.setText("已 领 取");
                getButton.setClickable(false);
                getButton.setBackground(getResources().getDrawable(R.drawable.online_pay_btn_disable));
            }
        }
    }


    /**
     * 打开经纬度选择Activity
     */
    private void openLatLngSelect() {
        Intent intent = new Intent(GroupTaskDetailAty.this, SelectLatitudeAty.class);
        intent.putExtra("GroupData", groupData);
        startActivityForResult(intent, 119);
    }

    /**
     * 进入编辑状态，或保存修改
     */
    private void toggleEdit() {
        // Uses the button label as the mode: "编辑" enters edit mode, and any other label submits.
        // The label goes back to "编辑" only after a success response, so after a failed save
        // another press resubmits.
        CharSequence text = editButton.getText();
        String string = text.toString();
        if ("编辑".equals(string)) {
            editButton.setText("保存");
            latLngView.setClickable(true);
            latLngIcon.setVisibility(View.VISIBLE);
            editing = true;
        } else {
            submitUpdate();
        }
    }

    /**
     * 提交集团位置修改
     */
    private void submitUpdate() {
        showProgressDialog();
        // Sends the current latitude and longitude with edit type "modify" and the group's type
        // name taken from groupData.
        UpdateGroupInfoforMapReq updateGroupInfoformapReq = new UpdateGroupInfoforMapReq();
        updateGroupInfoformapReq.setGroupcode(groupCode);
        updateGroupInfoformapReq.setOperid(HBSession.getOpreidHomeMap());
        updateGroupInfoformapReq.setRegion(HBSession.getRegionHomeMap());
        updateGroupInfoformapReq.setEdittype("modify");
        updateGroupInfoformapReq.setGrouptypename(groupData.getGrouptypename());
        updateGroupInfoformapReq.setLatitude(latitude);
        updateGroupInfoformapReq.setLongitude(longitude);
        updateRequestTag = launchRequest(updateGroupInfoformapReq, UpdateGroupInfoformapResp.class);
    }

    /**
     * 领取
     */
    private void submitReceive() {
        showProgressDialog();
        UpdateQDGroupInfoforMapReq updateQDGroupInfoforMapReq = new UpdateQDGroupInfoforMapReq();
        updateQDGroupInfoforMapReq.setOperid(HBSession.getOpreidHomeMap());
        updateQDGroupInfoforMapReq.setRegion(HBSession.getRegionHomeMap());
        updateQDGroupInfoforMapReq.setGroupcode(groupCode);
        // "1" is the claimed value that initView checks through getIsreceive.
        updateQDGroupInfoforMapReq.setIsreceive("1");
        receiveRequestTag = launchRequest(updateQDGroupInfoforMapReq, UpdateQDGroupInfoforMapResp.class);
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
        // Each response is matched to its request by the tag saved when the request was launched.
        if (requestTag.equals(updateRequestTag)) {
            // 编辑
            UpdateGroupInfoformapResp updateGroupInfoformapResp = (UpdateGroupInfoformapResp) object;
            if (null == updateGroupInfoformapResp) {
                return;
            }
            UpdateGroupInfoformapResp.Tagset tagset = updateGroupInfoformapResp.getTagset();
            if (null == tagset) {
                return;
            }
            String res_code = tagset.getRes_code();
            // Only res_code "0" leaves edit mode and sets the refresh flag; res_desc is shown as a
            // toast in every case.
            if ("0".equals(res_code)) {
                editButton.setText("编辑");
                latLngView.setClickable(false);
                editing = false;
                latLngIcon.setVisibility(View.GONE);
                HBSession.setNeedRefresh(true);
            }
            ToastUtil.show(tagset.getRes_desc());
        } else if (requestTag.equals(receiveRequestTag)) {
            // 领取
            UpdateQDGroupInfoforMapResp updateQDGroupInfoforMapResp = (UpdateQDGroupInfoforMapResp) object;
            if (null == updateQDGroupInfoforMapResp) {
                return;
            }
            UpdateQDGroupInfoforMapResp.Tagset tagset = updateQDGroupInfoforMapResp.getTagset();
            if (null == tagset) {
                return;
            }
            String res_code = tagset.getRes_code();
            // On res_code "0" the button switches to the disabled claimed state, matching
            // initView's check on isreceive "1", and the refresh flag is set.
            if ("0".equals(res_code)) {
                getButton.setText("已 领 取");
                getButton.setClickable(false);
                getButton.setBackground(getResources().getDrawable(R.drawable.online_pay_btn_disable));
                HBSession.setNeedRefresh(true);
            }
            ToastUtil.show(tagset.getRes_desc());
        } else if (requestTag.equals(linkmanRequestTag)) {
            // 联系人
            QryGroupLinkmanforMapResp qryGroupLinkmanforMapResp = (QryGroupLinkmanforMapResp) object;
            if (null == qryGroupLinkmanforMapResp) {
                return;
            }
            QryGroupLinkmanforMapResp.Crset crset = qryGroupLinkmanforMapResp.getCrset();
            if (null == crset) {
                return;
            }
            List<QryGroupLinkmanforMapResp.Crset.LinkData> linklist = crset.getLinklist();
            if (null != linklist && !linklist.isEmpty() && linklist.size() > 0) {
                // Each contact is appended as "name(phone)" plus a newline, so two contacts make
                // two lines. linkmanText is only appended to and is never reset in this class.
                for (int h = 0; h < linklist.size(); h++) {
                    linkmanText += linklist.get(h).getLinkman() + "("
                            + linklist.get(h).getLinktelephone() + ")" + "\n";
                    Logger.d("http", "linkStr = " + linkmanText);
                }
                Logger.d("http", "linkStr = " + linkmanText);
            }
            // The contact text is shown only for type A screens that received at least one
            // contact.
            if ("A".equalsIgnoreCase(currentGroupType) && StringUtils.isNotEmpty(linkmanText)) {

                contractView.setText(linkmanText);
            }
        }
    }
}
