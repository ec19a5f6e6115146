/*
 * Drives the personal marketing flow: scheme type, then activity batch, then level are picked on
 * search screens opened for a result, or batch and level come together from the fuzzy search.
 * onActivityResult branches on the result code, stores each pick and queries rewards once activity
 * and level are known. Per-reward serial, add-on, start-date and draw-type inputs arrive with
 * result code 4 and are kept in maps keyed by reward id. The random-code button sends a fee query
 * for the selected rewards, and its response opens the submit screen.
 */
package com.huawei.g3crm.client.business.personalmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.StringUtils;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.g3crm.client.business.personalmarketing.adapter.RewardListAdapter;
import com.huawei.g3crm.client.business.personalmarketing.model.FilterMaps;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.CheckactReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryRewardReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QueryRwdfeeReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryLevelResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryRewardResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactTypeResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QueryRwdfeeResp;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatformmix.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人营销页面
 *
 */
public class PersonalMarketingActivity extends BaseHubAty implements
        View.OnClickListener {

    protected Button schemeTypeButton;

    protected Button activityBatchButton;

    protected Button activityLevelButton;

    protected ListView rewardListView;

    protected Button randomCodeButton;

    /**
     * 方案类型
     */
    protected QryactTypeResp.Crset.ActTypeList actType;
    /**
     * 活动批次
     */
    protected QryactResp.Crset.ActList activity;

    /**
     * 活动等级
     */
    protected QryLevelResp.Crset.LevelList level;
    /**
     * 奖品信息列表
     */
    protected List<QryRewardResp.Crset.RewardList> rewardList;

    /**
     * 奖品适配器
     */
    private RewardListAdapter rewardAdapter;
    /**
     * Add-on value per reward id, filled from the "rewardreturn" extra of a code-4 result and
     * cleared by resetRewards.
     */
    protected Map<String, String> rewardApdMap;
    /**
     * 奖品序列号
     */
    protected Map<String, String> rewardSnMap;
    /**
     * 续期日期
     */
    protected Map<String, String> startDateMap;
    /**
     * Draw type per reward id, from the "drawType" extra of a code-4 result. A reward with no
     * entry gets null as its draw type in the fee query.
     */
    protected Map<String, String> drawTypeMap;
    /**
     * 选择的奖品
     */
    protected List<QryRewardResp.Crset.RewardList> selectedRewards;

    /**
     * 校验活动请求code
     */
    private String checkRequestTag = StringUtils.generateRequestId();
    /**
     * 奖品请求code
     */
    private String rewardRequestTag = StringUtils.generateRequestId();
    /**
     * 选择后请求code
     */
    private String confirmRequestTag = StringUtils.generateRequestId();
    /**
     * 查询费用请求code
     */
    private String submitRequestTag = StringUtils.generateRequestId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The custom title feature has to be requested before setContentView, or Android rejects
        // the request.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_personal_marketing);

        initTitle(getString(R.string.personal_marketing_activity_title));

        initView();

        initData();
    }

    /**
     * Nothing is loaded before the first pick: the scheme types are queried by their search screen.
     */
    protected void initData() {
    }

    @Override
    public void initTitle(String title) {

        this.title = new CustomTitle(this);

        // 设置标题栏模式
        this.title.setStyle(2);
        // 设置标题
        this.title.setTitle(title);

        this.title.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        // The search icon opens the fuzzy search, which sets batch and level in a single step.
        this.title.setRightIcon(R.drawable.business_search);
        this.title.setRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBlurSearch();
            }
        });

    }

    public void initView() {

        schemeTypeButton = (Button) findViewById(R.id.et_personalmarketing_schemetype);

        activityBatchButton = (Button) findViewById(R.id.et_personalmarketing_activitybatch);

        activityLevelButton = (Button) findViewById(R.id.et_personalmarketing_activitylevel);

        rewardListView = (ListView) findViewById(R.id.lv_personal_reward);

        randomCodeButton = (Button) findViewById(R.id.btn_get_random_code);


        // The integral line is set to the session score only when an operator description exists;
        // otherwise it keeps the layout's text.
        if (!StringUtils.isEmpty(CRMSession.getOperatorDesc())) {
            ((TextView) findViewById(R.id.tv_integral)).setText(CRMSession
                    .getScore());
        }
        // The reward list and the four per-reward maps are created here, before any result or
        // click can reach the code that calls isEmpty, put or clear on them.
        this.rewardList = new ArrayList<QryRewardResp.Crset.RewardList>();

        this.rewardApdMap = new HashMap<String, String>();


        this.rewardSnMap = new HashMap<String, String>();


        this.startDateMap = new HashMap<String, String>();

        this.drawTypeMap = new HashMap<String, String>();

        schemeTypeButton.setOnClickListener(this);
        activityBatchButton.setOnClickListener(this);
        activityLevelButton.setOnClickListener(this);
        randomCodeButton.setOnClickListener(this);

        // listview的选择事件处理
        rewardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // With no Intent, a code-4 result means the add-on could not be set. Any other code shows
        // the no-data notice, including a pick cancelled with the back key.
        if (data == null) {
            if(resultCode == 4){
                Toast.makeText(this, getString(R.string.personal_marketing_setrewardapdfail), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, getString(R.string.personal_marketing_getnomessages), Toast.LENGTH_SHORT).show();
            }
        } else {

            // The picks are told apart by the result code the opened screen sets; the request code
            // is not checked here.
            if (resultCode == 1) {

                // Tapping the scheme type button cleared activity, so loadRewards normally sends
                // nothing at this point; rewards wait for the batch and level picks.
                actType = (QryactTypeResp.Crset.ActTypeList) data.getSerializableExtra("acttype"); // 获取方案类型对象
                schemeTypeButton.setText(actType.getTypename());

                // 通过选择事件设置附加的过滤条件
                loadRewards();

            } else if (resultCode == 2) {

                // 获取活动批次对象
                activity = (QryactResp.Crset.ActList) data.getSerializableExtra("acttype");

                // Tapping the batch button cleared the level, so loadRewards runs the activity
                // check rather than the reward query.
                activityBatchButton.setText(activity.getActname()); // 设置控件值

                // 通过选择事件设置附加的过滤条件
                loadRewards();

            } else if (resultCode == 3) {

                // 获取活动等级对象
                level = (QryLevelResp.Crset.LevelList) data.getSerializableExtra("level");

                // The level search opens only when an activity exists, so rewards can be queried
                // directly.
                activityLevelButton.setText(level.getLevelname()); // 设置控件值

                // 通过选择事件设置附加的过滤条件
                queryRewards();

            } else if (resultCode == 4){

                // Code 4 carries the inputs for one reward. Each map is keyed by the reward id, so
                // a later code 4 for the same reward overwrites its earlier values.
                String rewardId = data.getStringExtra("rewardid");


                this.rewardApdMap.put(rewardId,
                        data.getStringExtra("rewardreturn"));


                    this.rewardSnMap.put(rewardId,
                            data.getStringExtra("rewardsn"));


                this.startDateMap.put(rewardId,
                        data.getStringExtra("startdate"));

                this.drawTypeMap.put(rewardId,
                        data.getStringExtra("drawType"));

            }else if (resultCode == 5){

                // A fuzzy-search pick skips the scheme type, so that pick is cleared. The batch
                // button then needs a new scheme type before it opens its search.
                schemeTypeButton.setText("- -");

                actType = null;

                // 获取活动批次对象
                activity = (QryactResp.Crset.ActList) data.getSerializableExtra("acttype");

                activityBatchButton.setText(activity.getActname());

                // 获取活动等级对象
                level = (QryLevelResp.Crset.LevelList) data.getSerializableExtra("level");

                // A level that comes back without a name shows the dash placeholder.
                if (StringUtils.isEmpty(level.getLevelname())) {
                    activityLevelButton.setText("- -");
                } else {
                    activityLevelButton.setText(level.getLevelname());
                }

                // Rewards are queried only when both ids are non-empty; otherwise the screen waits
                // for a level pick.
                if(!StringUtils.isEmpty(level.getLevelid())&&!StringUtils.isEmpty(activity.getActid())){

                    queryRewards();

                }

                // Clears the old reward rows. The newly queried list replaces rewardList when its
                // response reaches updateSuccess. The null check skips the reset when no rewards
                // have been shown yet.
                if (rewardAdapter != null) {
                    resetRewards();
                }

            }

        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_get_random_code:

                // Reads the checked rewards from the adapter currently set on the list view.
                selectedRewards = ((RewardListAdapter) rewardListView.getAdapter())
                        .getSelectedRewards();

                if (selectedRewards.isEmpty()) {
                    Toast.makeText(this, "请选择奖品", Toast.LENGTH_SHORT).show();
                } else {

                    queryRewardFee();

                }

                break;

            // Re-picking the scheme type drops the batch, level text and rewards. Nulling activity
            // keeps the level and reward steps from using a batch of the old type.
            case R.id.et_personalmarketing_schemetype: // 方案类型选择

                //表示方案类型重新选择后之后流程重置
                schemeTypeButton.setText("");

                activityBatchButton.setText("");


                this.activity = null;

                activityLevelButton.setText("");

                // rewardList becomes non-empty only after showRewards has built an adapter, so
                // resetRewards has one to notify.
                if (!rewardList.isEmpty()) {
                    resetRewards();
                }
                //打开搜索方案类型界面
                openActTypeSearch(
                        getString(R.string.personal_marketing_input_schemetype), 1);
                break;

            case R.id.et_personalmarketing_activitybatch: // 活动批次选择

                //表示活动批次重新选择后之后流程重置
                activityBatchButton.setText("");

                activityLevelButton.setText("");

                // With the level cleared, the next batch result goes through the activity check in
                // loadRewards.
                level=null;

                if (!rewardList.isEmpty()) {
                    resetRewards();
                }

                // The batch search needs the scheme type id, so it opens only after a scheme type
                // is chosen. After a fuzzy-search pick actType is null and this toast shows
                // instead.
                if (actType != null) {

                    // 打开搜索活动批次界面
                    openActListSearch(
                            getString(R.string.personal_marketing_input_activitybatch),
                            2);

                } else {
                    Toast.makeText(this,
                            getString(R.string.personal_marketing_acttype_notnull),
                            Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.et_personalmarketing_activitylevel: // 活动等级选择

                //表示活动等级重新选择后之后流程重置
                activityLevelButton.setText("");

                if (!rewardList.isEmpty()) {
                    resetRewards();
                }

                // The level search needs the activity id, so it opens only after a batch is
                // chosen.
                if (activity != null) {

                    // 打开等级搜索界面
                    openLevelSearch(
                            getString(R.string.personal_marketing_input_activity_level),
                            3,
                            getString(R.string.personal_marketing_activity_title));

                } else {
                    Toast.makeText(this,
                            getString(R.string.personal_marketing_act_notnull),
                            Toast.LENGTH_SHORT).show();
                }

                break;

            default:
        }
    }

    /**
     * 打开模糊搜索
     */
    private void openBlurSearch() {
        Intent intent = new Intent(this, BlurSearchActivity.class);
        // Request code 5; BlurSearchActivity answers with result code 5, which onActivityResult
        // handles.
        startActivityForResult(intent, 5);
    }

    /**
     * 打开活动批次搜索
     *
     * @param message 标题
     * @param index   标志
     */
    private void openActListSearch(String message, int index) {
        Intent intent = new Intent(this, SearchActListActivity.class);
        intent.putExtra("requesttag", message);
        // actType must be non-null here; the batch button checks this before calling.
        intent.putExtra("acttypeid", actType.getTypeid());
        startActivityForResult(intent, index);

    }

    /**
     * 打开活动类型搜索
     *
     * @param message 标题
     * @param index   标志
     */
    private void openActTypeSearch(String message, int index) {
        Intent intent = new Intent(this, SearchActTypeListActivity.class);
        intent.putExtra("requesttag", message);
        startActivityForResult(intent, index);
    }


    /**
     * 展示奖品列表
     */
    private void showRewards() {
        // Each call builds a new adapter over the current rewardList. Checked states therefore
        // come from the preselection below, not from earlier taps.
        randomCodeButton.setVisibility(View.VISIBLE);
        rewardListView.setVisibility(View.VISIBLE);

        for (int i = 0; i < rewardList.size(); i++) {
            // 将默认奖品选中
            if ("SeleType_Default".equals(rewardList.get(i).getSelecttype()) || "SeleType_Must".equals(rewardList.get(i).getSelecttype())) {
                rewardList.get(i).setSelected(true);
            } else {
                rewardList.get(i).setSelected(false);
            }
        }
        // 初始化适配器
        rewardAdapter = new RewardListAdapter(this, rewardList, actType,
                activity, level);
        // 设置适配器
        rewardListView.setAdapter(rewardAdapter);

    }

    /**
     * 重置奖品
     */
    private void resetRewards() {
        // Only the add-on map is cleared; the serial, start-date and draw-type maps keep their
        // entries by reward id.
        randomCodeButton.setVisibility(View.GONE);
        rewardList.clear();
        if (!rewardApdMap.isEmpty()) {
            rewardApdMap.clear();
        }
        rewardAdapter.notifyDataSetChanged();

    }

    /**
     * 加载奖品
     */
    private void loadRewards() {
        // With all three picks the rewards are queried, and with type and batch only the activity
        // is checked. With fewer picks nothing is sent.
        if (actType != null && activity != null && level != null) {

            queryRewards();

        } else if (actType != null && activity != null) {

            checkActivity();

        }
    }

    /**
     * 校验活动
     */
    private void checkActivity() {

        this.showProgressDialog();
        CheckactReq request = new CheckactReq();
        CheckactReq.Tagset tagset = new CheckactReq.Tagset();
        tagset.setTelnum(CRMSession.getUserMobile());
        tagset.setActid(activity.getActid());
        request.setTagset(tagset);
        // No response class is passed. When this tag succeeds, updateSuccess only enables the
        // level button and closes the dialog.
        this.launchRequest(checkRequestTag, request, null);

    }

    /**
     * 查询奖品
     */
    protected void queryRewards() {

        this.showProgressDialog();
        QryRewardReq request = new QryRewardReq();

        QryRewardReq.Tagset tagset = new QryRewardReq.Tagset();
        // Both activity and level must be set before this method is called.
        tagset.setActid(activity.getActid());
        tagset.setLevelid(level.getLevelid());
        request.setTagset(tagset);


        this.launchRequest(rewardRequestTag, request, QryRewardResp.class);

    }

    /**
     * 查询费用
     */
    protected void queryRewardFee() {

        List<QueryRwdfeeReq.Crset.Rwdinfo> rwdinfolist = new ArrayList<QueryRwdfeeReq.Crset.Rwdinfo>();

        // Each selected reward becomes one fee line. The whole query stops at the first reward
        // that needs a serial number but has none.
        for (int i = 0; i < selectedRewards.size(); i++) {
            QryRewardResp.Crset.RewardList reward = selectedRewards.get(i);
            QueryRwdfeeReq.Crset.Rwdinfo info = new QueryRwdfeeReq.Crset.Rwdinfo();
            info.setRwdid(reward.getRewardid());

            info.setRewardquantity("1");
            // Example: if the second of two selected rewards has needsn "1" and no serial was
            // entered, a toast names it and the method returns before any dialog or request.
            if ("1".equals(reward.getNeedsn())) {
                String rewardSn = this.rewardSnMap
                        .get(reward.getRewardid());

                if (StringUtils.isEmpty(rewardSn)) {

                    ToastUtil.showToast(PersonalMarketingActivity.this, "请输入[" + reward.getRewardname()
                            + "]的奖品串号");
                    return;

                } else {
                    info.setRewardsn(rewardSn);
                }
            } else {
                info.setRewardsn("");
            }
            // A start date is sent only for postponable rewards. It comes from the code-4 map and
            // is null if none was entered.
            if ("1".equals(reward.getCanpostpone())) {
                info.setStartdate(this.startDateMap.get(reward.getRewardid()));
            } else {
                info.setStartdate("");
            }
            if ("1".equals(reward.getHaveapd())) {

                // The add-on value falls back to an empty string when none was entered.
                info.setRewardapd(this.rewardApdMap.get(reward.getRewardid()) == null ? "" : this.rewardApdMap.get(reward.getRewardid()));
            } else {
                info.setRewardapd("");
            }

            info.setRewardpkgid(reward.getRwdpackageid());

            info.setRewarddrawtype(this.drawTypeMap.get(reward.getRewardid()));

            // The reward's own quantity replaces the "1" set at the start of the loop.
            info.setRewardquantity(reward.getRewardquantity());

            rwdinfolist.add(info);
        }

        // The dialog opens only after every line is built, so the early return above never leaves
        // one open.
        this.showProgressDialog();
        QueryRwdfeeReq request = new QueryRwdfeeReq();
        QueryRwdfeeReq.Tagset tagset = new QueryRwdfeeReq.Tagset();
        tagset.setTelnum(CRMSession.getUserMobile());
        tagset.setActid(activity.getActid());
        tagset.setLevelid(level.getLevelid());
        request.setTagset(tagset);
        QueryRwdfeeReq.Crset crset = new QueryRwdfeeReq.Crset();
        crset.setRwdinfo(rwdinfolist);
        request.setCrset(crset);
        this.launchRequest(submitRequestTag, request, QueryRwdfeeResp.class);
    }

    /**
     * 打开等级搜索
     *
     * @param message 标题
     * @param index   标志
     * @param actname 标题
     */
    public void openLevelSearch(String message, int index, String actname) {
        Intent intent = new Intent(this, SearchLevelListActivity.class);
        intent.putExtra("requesttag", message);
        intent.putExtra("actid", activity.getActid());
        intent.putExtra("title", actname);
        startActivityForResult(intent, index);
    }

    @Override
    public void updateSuccess(String tag, RequestInfo requestInfo, Object data) {

        // Each tag is generated once per screen instance, so it identifies which of this screen's
        // requests answered. The checks are separate ifs, not else branches.
        if (tag.equals(this.checkRequestTag)) {
            activityLevelButton.setEnabled(true);
            dismissProgressDialog();
        }

        if (tag.equals(this.rewardRequestTag)) {

            QryRewardResp response = (QryRewardResp) data;

            // rewardList is replaced by the server's list, and showRewards hands that list to a
            // new adapter.
            rewardList = response.getCrset().getRewardList();

            if (!rewardList.isEmpty()) {

                showRewards();

            } else {
                Toast.makeText(this,
                        getString(R.string.personal_marketing_nomessages),
                        Toast.LENGTH_LONG).show();
            }

            dismissProgressDialog();
        }

        if (tag.equals(this.confirmRequestTag)) {

            queryRewardFee();

        }

        // The fee response opens the submit screen with the batch, level, selected rewards and
        // charges; the scheme type is not passed.
        if (tag.equals(this.submitRequestTag)) {

            List<QueryRwdfeeResp.Crset.Charge> charges = ((QueryRwdfeeResp) data).getCrset()
                    .getCharge();
            Intent intent = new Intent(
                    PersonalMarketingActivity.this
                    , PersonalMarketingSumitActivity.class);
            Bundle bundle = new Bundle();


            bundle.putSerializable("actbatch", activity);

            bundle.putSerializable("level", level);

            bundle.putSerializable("reward", (Serializable) this.selectedRewards);

            bundle.putSerializable("chargelist", (Serializable) charges);
            // All four maps travel in one FilterMaps: serials as its id map, add-ons as its name
            // map, start dates as its level map and draw types as its type map.
            FilterMaps filterMaps = new FilterMaps();
            filterMaps.setIdMap(rewardSnMap);
            filterMaps.setNameMap(rewardApdMap);
            filterMaps.setLevelMap(startDateMap);
            filterMaps.setTypeMap(drawTypeMap);
            bundle.putSerializable("rewardsn", filterMaps);

            intent.putExtras(bundle);
            dismissProgressDialog();
            startActivity(intent);
        }
    }


}
