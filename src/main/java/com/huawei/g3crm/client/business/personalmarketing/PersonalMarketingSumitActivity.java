/*
 * Shows the fees for the activity, level and rewards passed in by intent, optionally sends the
 * user through an online payment web page, and commits the reward selection. initView reads the
 * extras, lists each charge and sets payAmount, the total in hundredths of a yuan. Submit is gated
 * by onlinePayBlocked, which is set from the session resource ids and cleared only by a paid
 * result in onActivityResult. commitReward builds the request, choosing paytype "1" with the
 * payment task id after an online payment and "4" otherwise. The commit response forwards the
 * record id, rewards, activity, level and payAmount to the finish screen.
 */
package com.huawei.g3crm.client.business.personalmarketing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.g3crm.client.business.personalmarketing.model.FilterMaps;
import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ActrwdCommitReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.ActrwdCommitResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryLevelResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryRewardResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QueryRwdfeeResp;
import com.huawei.gdesoptype.client.common.base.BaseFragmentActivity;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.helper.ResInfoCache;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.view.UserBarHelper;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 个人营销提交页面
 */
public class PersonalMarketingSumitActivity extends BaseFragmentActivity {
    /**
     * Generated once per screen instance, so every commit from this screen reuses the same request
     * id.
     */
    private String commitRequestId = StringUtils.generateRequestId();
    /**
     * Request code that lets onActivityResult recognise the payment page's result.
     */
    private static final int INTENT_CODE_ONLINE_PAY = 2020;
    private QryactResp.Crset.ActList actBatch;
    private QryLevelResp.Crset.LevelList level;
    private List<QryRewardResp.Crset.RewardList> rewards;
    private List<QueryRwdfeeResp.Crset.Charge> chargeList;
    /**
     * These three maps come from the FilterMaps extra and are keyed by reward id, which is how
     * commitReward looks them up.
     */
    private Map<String, String> rewardSnMap;
    private Map<String, String> rewardApdMap;
    private Map<String, String> rewardStartDateMap; // 起租时间map

    // 重新组织存储的数据
    private FilterMaps rewardModel;

    // 总费用
    private String payAmount = "0";

    /**
     * Stays empty until the payment page reports status "1"; commitReward picks the pay type from
     * whether it is empty.
     */
    private String onlinePayTaskoid = new String("");
    private Button onlinePayButton;
    private TextView onlinePayStateText;
    private LinearLayout feeTitleLayout;
    private RelativeLayout feeBottomLayout;
    private Button submitButton;
    private TextView totalFeeText;
    private LinearLayout feeContainer;
    private RelativeLayout paymentLayout;
    /**
     * True when the session resource ids contain the resource id from ResInfoCache; only a paid
     * result clears it.
     */
    private boolean onlinePayBlocked;

    private void initView() {
        paymentLayout = (RelativeLayout) findViewById(R.id.rly_payment_operation);
        onlinePayStateText = (TextView) findViewById(R.id.tv_onlien_pay_state);
        onlinePayButton = (Button) findViewById(R.id.btn_online_pay_state);
        onlinePayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // payAmount stays "0" when there are no charges, or when the summed charges round
                // to zero.
                if (StringUtils.isEmpty(payAmount) || "0".equals(payAmount)) {
                    ToastUtil.showTextToast("付款金额为0，不能进行在线支付");
                    return;
                }
                Intent intent = new Intent(PersonalMarketingSumitActivity.this, WebActivity.class);
                // The payment page receives the amount in hundredths of a yuan together with the
                // user's phone number.
                intent.putExtra("operatetype", "6");
                intent.putExtra("payamount", payAmount);
                intent.putExtra("telnum", CRMSession.getUserMobile());
                startActivityForResult(intent, INTENT_CODE_ONLINE_PAY);
            }
        });

        actBatch = (QryactResp.Crset.ActList) getIntent().getSerializableExtra("actbatch");
        level = (QryLevelResp.Crset.LevelList) getIntent().getSerializableExtra("level");
        rewards = (List<QryRewardResp.Crset.RewardList>) getIntent().getSerializableExtra("reward");
        chargeList = (List<QueryRwdfeeResp.Crset.Charge>) getIntent().getSerializableExtra("chargelist");
        // This extra must be present, since its maps are read on the next lines.
        rewardModel = (FilterMaps) getIntent().getSerializableExtra("rewardsn");
        rewardSnMap = rewardModel.getIdMap();
        rewardApdMap = rewardModel.getNameMap();
        rewardStartDateMap = rewardModel.getLevelMap();

        feeTitleLayout = (LinearLayout) findViewById(R.id.ll_feesumit_toptitle);
        feeBottomLayout = (RelativeLayout) findViewById(R.id.ll_fee_bottom);
        totalFeeText = (TextView) findViewById(R.id.tv_fee_total);

        feeContainer = (LinearLayout) findViewById(R.id.ll_addview_father);
        submitButton = (Button) findViewById(R.id.btn_personalmarketing_sumit);
        totalFeeText = (TextView) findViewById(R.id.tv_fee_total);

        feeTitleLayout.setVisibility(View.VISIBLE);
        // chargeList must be non-null; with no charges the total is shown as 0.00 and payAmount
        // keeps its initial "0".
        if (!chargeList.isEmpty()) {
            showFees();
        } else {
            feeBottomLayout.setVisibility(View.VISIBLE);
            totalFeeText.setText("0.00(元)");
        }
        onlinePayBlocked = HBSession.getResid().contains(ResInfoCache.getEsopResId());
        // The payment row is shown only when the session flag is "0".
        paymentLayout.setVisibility("0".equals(CRMSession.getShowOnLinePay()) ? View.VISIBLE : View.GONE);

        submitButton.setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(new View.OnClickListener() {//提交

            @Override
            public void onClick(View view) {
                // When not blocked the commit goes out directly, paid or not; when blocked the
                // toast depends on whether online payment is offered at all.
                if (!onlinePayBlocked) {
                    commitReward();
                    return;
                }
                if (!"0".equals(CRMSession.getShowOnLinePay())) {
                    ToastUtil.showTextToast(getString(R.string.can_not_onlinepay));
                } else {
                    ToastUtil.showTextToast("请先完成在线支付");
                }
            }
        });
    }

    private void addFeeItem(String chargeName, String charge) {
        // A new row is inflated for each charge and appended to the container in the order
        // showFees calls it.
        RelativeLayout relativelayout = (RelativeLayout) View.inflate(this, R.layout.activity_personal_sumit_child, null);
        TextView feeName = (TextView) relativelayout.findViewById(R.id.tv_fee_name);
        TextView feeCust = (TextView) relativelayout.findViewById(R.id.tv_fee_cust);
        feeName.setText(chargeName);
        feeCust.setText(charge + " (元)");
        feeContainer.addView(relativelayout);

    }

    private void commitReward() {
        showProgressDialog();
        ActrwdCommitReq commitReq = new ActrwdCommitReq();
        ActrwdCommitReq.Tagset tagset = new ActrwdCommitReq.Tagset();

        // 在线支付，填写对应流水
        if (TextUtils.isEmpty(onlinePayTaskoid)) {
            // Without an online payment the pay type is "4" with an empty task id.
            tagset.setPaytype("4");
            tagset.setTaskoid("");
        } else {
            tagset.setPaytype("1");
            tagset.setTaskoid(onlinePayTaskoid);
        }
        tagset.setTelnum(CRMSession.getUserMobile());
        tagset.setActid(actBatch.getActid());
        tagset.setLevelid(level.getLevelid());
        tagset.setAccessoryid("");
        tagset.setTotalfee(payAmount);
        // 添加TagSet
        commitReq.setTagset(tagset);
        ActrwdCommitReq.Crset crset = new ActrwdCommitReq.Crset();
        List<ActrwdCommitReq.Crset.Rwdinfo> rwdinfo = new ArrayList<ActrwdCommitReq.Crset.Rwdinfo>();
        // One Rwdinfo is built per selected reward, in list order.
        for (int i = 0; i < rewards.size(); i++) {
            QryRewardResp.Crset.RewardList l = rewards.get(i);
            ActrwdCommitReq.Crset.Rwdinfo rwd = new ActrwdCommitReq.Crset.Rwdinfo();
            rwd.setRwdid(l.getRewardid());
            rwd.setRewardquantity(l.getRewardquantity());

            // The serial number is sent only when needsn is "1", and is also written back onto the
            // reward, so the list passed to the finish screen carries it; a reward missing from
            // the map gets null.
            if ("1".equals(l.getNeedsn())) {
                rwd.setRewardsn(rewardSnMap.get(l.getRewardid()));

                l.setRewardsn(rewardSnMap.get(l.getRewardid()));
            } else {
                rwd.setRewardsn("");
            }
            if ("1".equals(l.getHaveapd())) {
                // A missing appendix or start date becomes an empty string, unlike the serial
                // number.
                rwd.setRewardapd(rewardApdMap.get(l.getRewardid()) == null ? "" : rewardApdMap.get(l.getRewardid()));
            } else {
                rwd.setRewardapd("");
            }
            if ("1".equals(l.getCanpostpone())) {
                rwd.setStartdate(rewardStartDateMap.get(l.getRewardid()) == null ? "" : rewardStartDateMap.get(l.getRewardid()));
            } else {
                rwd.setStartdate("");
            }
            // The draw type is copied straight from the type map and may be null for a reward id
            // it lacks.
            rwd.setRewarddrawtype(rewardModel.getTypeMap().get(l.getRewardid()));
            rwdinfo.add(rwd);
        }
        crset.setRwdinfo(rwdinfo);
        commitReq.setCrset(crset);
        launchRequest2(commitRequestId, commitReq, ActrwdCommitResp.class);
    }

    /**
     * Each chargemoney is in hundredths of a yuan; e.g. "1000" and "2550" give rows 10.00 and
     * 25.50, accum 35.5, the text "35.50 (元)" and payAmount "3550".
     */
    private void showFees() {
        feeContainer.setVisibility(View.VISIBLE);
        float accum = 0;
        for (Iterator i = chargeList.iterator(); i.hasNext(); ) {
            QueryRwdfeeResp.Crset.Charge charge = (QueryRwdfeeResp.Crset.Charge) i.next();
            Float f = Float.valueOf(charge.getChargemoney()) / 100;
            Float f2 = f.floatValue();
            accum += f2;
            addFeeItem(charge.getCharegename(), String.format("%.2f", f2));

        }
        feeBottomLayout.setVisibility(View.VISIBLE);

        String totalFeeStr = String.format("%.2f", accum);
        totalFeeText.setText(totalFeeStr + " (元)");

        // Scaling back from the two-decimal string keeps payAmount equal to the displayed total,
        // and the "#" pattern rounds away float residue such as 3549.9998.
        float result = Float.valueOf(totalFeeStr) * 100;
        DecimalFormat df = new DecimalFormat("#");
        payAmount = df.format(result);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INTENT_CODE_ONLINE_PAY:
                if (RESULT_OK == resultCode) {
                    // Only status "1" keeps the taskoid, disables the pay button and unblocks
                    // submit.
                    String onlinePayStatus = data.getStringExtra("onlinePayStatus");
                    // Any other status is ignored and leaves the screen blocked as before.
                    if ("1".equals(onlinePayStatus)) {
                        onlinePayTaskoid = data.getStringExtra("onlinePayTaskoid");
                        onlinePayStateText.setText("已完成支付请提交");
                        onlinePayButton.setEnabled(false);
                        onlinePayButton.setText("已支付");
                        onlinePayBlocked = false;
                    }
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back simply closes this screen, as does onCancel below.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    public void onCancel(View v) {
        finish();
    }

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.activity_personal_sumit);
        initTitleBar(getString(R.string.personal_marketing_fee));
        initView();
        setupStatusBar();
    }

    public void initTitleBar(String title) {
        CustomTitle titles = new CustomTitle(this);
        titles.setStyle(1);
        titles.setTitle(title);
        // The title bar's left button routes through onBackPressed, so it also just finishes.
        titles.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo request, Object response) {
        super.updateSuccess(requestId, request, response);
        // The response is cast without checking requestId; the commit is the only request launched
        // in this class.
        ActrwdCommitResp castResp = (ActrwdCommitResp) response;
        //暗埋流程办理信息上报
        MenuReporter.report(castResp.getTagset().getRecoid(), CRMSession.getUserMobile(), true);
        Intent intent = new Intent(this, PersonalMarketingFinishActivity.class);
        // These keys and values match what PersonalMarketingFinishActivity reads; mTotalFee is
        // payAmount in hundredths, which that screen divides by 100.
        intent.putExtra("recoid", castResp.getTagset().getRecoid());
        intent.putExtra("mReward", (Serializable) rewards);
        intent.putExtra("actbatch", (Serializable) actBatch);
        intent.putExtra("level", (Serializable) level);
        intent.putExtra("mTotalFee", payAmount);
        startActivity(intent);
    }

    /**
     * Binds the shared user bar view to this screen after the content view is set.
     */
    public void setupStatusBar() {
        UserBarHelper userBarHelper = new UserBarHelper();
        userBarHelper.bindView(this);

    }
}
