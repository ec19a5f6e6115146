/*
 * Builds the "mine" settings screen and routes its clicks and account switches. onInitView fills
 * every settings row from a shared row layout (rl_item_setting, imgv_head_icon, tv_title,
 * tv_content) and wires its click target. Most row clicks reach onClick, which picks the action by
 * the row's parent id. The fragment is registered with EventBus from onCreate to onDestroy, and
 * its subscriber methods run on the main thread. Each selection of the fragment refreshes the KPI
 * counts over the network and the TtZfb row visibility. An account switch runs from the
 * slave-account dialog through an operator query into switchAccount, which rewrites the session
 * and posts ReloadFirstPageEvent(2).
 */
package com.huawei.hebplatform.business.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.g3crm.client.business.reqtask.RightChecker;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.base.web.WebClearUtils;
import com.huawei.hebplatform.business.etas.FaceEnableChecker;
import com.huawei.hebplatform.business.etas.FaceState;
import com.huawei.hebplatform.business.gesturepwd.CheckAccountPwdActivity;
import com.huawei.hebplatform.business.main.UserSettingFragment;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.adapter.MoreSettingAdapter;
import com.huawei.hebplatform.business.main.helper.QryOperatorListByIdHelper;
import com.huawei.hebplatform.business.notify.NotifyManageHelper;
import com.huawei.hebplatform.business.usercenter.MoreSettingActivity;
import com.huawei.hebplatform.business.usercenter.ShareActivity;
import com.huawei.hebplatform.business.usercenter.VersionUpdateActivity;
import com.huawei.hebplatform.common.EnabledFlag;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.UpdatelastslaveaccountReqHelper;
import com.huawei.hebplatform.common.meta.eventbus.GotoSwitchAccountEvent;
import com.huawei.hebplatform.common.meta.eventbus.NotifyManageEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEvent;
import com.huawei.hebplatform.common.meta.eventbus.TtZfbEvent;
import com.huawei.hebplatform.common.meta.req.QueryKpiSumListReq;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.meta.resp.QueryKpiSumListResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.view.SlaveAccountDialog;
import com.huawei.hebplatform.common.view.dialog.QrCodeDialog;
import com.huawei.hebplatformmix.R;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.log.Logger;

public class MineFragment extends UserSettingFragment {
    /**
     * Content text of the account row, assigned in onInitView; the null checks cover calls that
     * arrive before the view exists.
     */
    private TextView accountText;
    /**
     * Lets onFragmentSelected refresh the account text only on the first selection; later changes
     * arrive through switchAccount.
     */
    private boolean accountShown = false;
    /**
     * True when the installed versionCode is below the version held in HBSession; it drives the
     * new-version badge.
     */
    private boolean newVersionAvailable = false;
    /**
     * Assigned in onInitView; shown or hidden by ttZfbEvent and loadTtZfbRight.
     */
    private View ttZfbItem;
    private NotifyManageHelper notifyManageHelper;
    /**
     * Starts GONE and is made visible only by a true right-check result; this class never hides it
     * again.
     */
    private View notifyManageItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the guarded unregister in onDestroy, so subscriptions last for the whole
        // fragment lifetime, not just the view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public String fragmentTag() {
        return "FRAG_MINE";
    }

    @Override
    public int getContentView() {
        return R.layout.frag_mine;
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // Example: session version "120" and installed code 118 give 118 < 120, so the badge below
        // is shown.
        int curVersion = StringUtils.getInteger(HBSession.getVersion());
        int localVersion = DeviceUtil2.getVersionCode(getActivity());
        newVersionAvailable = localVersion < curVersion;
        // 账号切换
        View item = getView().findViewById(R.id.item_account_setting);
        // Rows that use `this` as listener are dispatched in onClick via v.getParent(), so
        // rl_item_setting must be a direct child of the item view whose id is switched on.
        RelativeLayout rlItem = item.findViewById(R.id.rl_item_setting);
        rlItem.setOnClickListener(this);
        ImageView iv = item.findViewById(R.id.imgv_head_icon);
        iv.setImageResource(R.drawable.icon_slave_switch_new);
        TextView tv = item.findViewById(R.id.tv_title);
        tv.setText(getActivity().getString(R.string.title_account_setting));
        accountText = item.findViewById(R.id.tv_content);
        accountText.setText(HBSession.getSlaveAccount());
        // 分享配置
        item = getView().findViewById(R.id.item_share_setting);
        rlItem = item.findViewById(R.id.rl_item_setting);
        rlItem.setOnClickListener(this);
        iv = item.findViewById(R.id.imgv_head_icon);
        iv.setImageResource(R.drawable.left_share_new);
        tv = item.findViewById(R.id.tv_title);
        tv.setText(getActivity().getString(R.string.title_share_setting));
        // 消息通知
        notifyManageItem = getView().findViewById(R.id.item_notify_manage);
        rlItem = notifyManageItem.findViewById(R.id.rl_item_setting);
        rlItem.setOnClickListener(this);
        iv = notifyManageItem.findViewById(R.id.imgv_head_icon);
        iv.setImageResource(R.drawable.action_more_nor);
        tv = notifyManageItem.findViewById(R.id.tv_title);
        tv.setText(getActivity().getString(R.string.notify_manage));
        // Stays hidden until notifyManageHelper reports the menu right as true.
        notifyManageItem.setVisibility(View.GONE);
        // 手势密码
        updateGesturePwdItem(FaceState.getFaceRegistered());
        // 版本更新
        item = getView().findViewById(R.id.item_updagrade_setting);
        rlItem = item.findViewById(R.id.rl_item_setting);
        rlItem.setOnClickListener(this);
        iv = item.findViewById(R.id.imgv_head_icon);
        iv.setImageResource(R.drawable.download_icon_new);
        ImageView imgvNewVersion = item.findViewById(R.id.imgv_new_version);
        // The badge is only ever set visible; when no update is available, the layout's default
        // visibility applies.
        if (newVersionAvailable) {
            imgvNewVersion.setVisibility(View.VISIBLE);
        }
        tv = item.findViewById(R.id.tv_title);
        tv.setText(getActivity().getString(R.string.title_updagrade_setting));
        tv = item.findViewById(R.id.tv_content);
        tv.setText(formatVersionName());
        // 更多设置
        item = getView().findViewById(R.id.item_more_setting);
        rlItem = item.findViewById(R.id.rl_item_setting);
        // This row, and the rows below, use their own listeners, so onClick's switch has no case
        // for them.
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMoreSetting();
            }
        });
        iv = item.findViewById(R.id.imgv_head_icon);
        iv.setImageResource(R.drawable.more_setting_icon);
        tv = item.findViewById(R.id.tv_title);
        tv.setText(getActivity().getString(R.string.item_str_more_setting));

        // 和生活
        View view = getView().findViewById(R.id.item_heshenghuo);
        rlItem = view.findViewById(R.id.rl_item_setting);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new QrCodeDialog(getActivity()).show();
            }
        });
        iv = view.findViewById(R.id.imgv_head_icon);
        iv.setImageResource(R.drawable.icon_heshenghuo);
        tv = view.findViewById(R.id.tv_title);
        tv.setText(getActivity().getString(R.string.item_str_heshenghuo));

        ttZfbItem = getView().findViewById(R.id.item_tt_zfb);
        rlItem = ttZfbItem.findViewById(R.id.rl_item_setting);
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as openWebPage except that it builds the Intent from parentActivity rather
                // than getActivity().
                Intent intent = new Intent(parentActivity, WebActivity.class);
                intent.putExtra("url", HBConfig.getTtZfbUrl());
                startActivity(intent);
            }
        });
        iv = ttZfbItem.findViewById(R.id.imgv_head_icon);
        iv.setImageResource(R.drawable.icon_tt_zfb);
        tv = ttZfbItem.findViewById(R.id.tv_title);
        tv.setText(getActivity().getString(R.string.item_tt_zfb));

        // 主人信息
        bindSettingItem(R.id.item_master_info, R.drawable.icon_master_info, 
                R.string.item_master_info, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(HBConfig.getMineMasterInfoUrl());
            }
        });
        // 共享清单
        bindSettingItem(R.id.item_share_list, R.drawable.icon_share_list, 
                R.string.item_share_list, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(HBConfig.getMineShareListUrl());
            }
        });
        // 权限清单
        bindSettingItem(R.id.item_permission_list, R.drawable.icon_permission_list, 
                R.string.item_permission_list, null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWebPage(HBConfig.getMinePermissionListUrl());
            }
        });

        View btnMore = getView().findViewById(R.id.img_setting);
        btnMore.setOnClickListener(this);

        // The helper must exist before refreshNotifyState below, which reads it. Its listener only
        // ever turns the row on.
        notifyManageHelper = new NotifyManageHelper(getContext());
        notifyManageHelper.setOnCheckMenuRightListener(new NotifyManageHelper.CheckMenuRightListener() {
            @Override
            public void onCheckResult(boolean result) {
                if (result) {
                    notifyManageItem.setVisibility(View.VISIBLE);
                }
            }
        });
        refreshNotifyState();

        // A shortcut that opens the same account dialog as the account row.
        getView().findViewById(R.id.tv_switch_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSwitchAccountDialog();
            }
        });

    }

    /**
     * Fills one shared-layout row. A zero icon or title id, or a null content or listener, leaves
     * that part untouched. requireNonNull throws NullPointerException if the view has not been
     * created yet.
     */
    private void bindSettingItem(int layoutResId, int iconResId, int titleResId, String content, View.OnClickListener onClickListener) {
        View item = Objects.requireNonNull(getView()).findViewById(layoutResId);
        if (iconResId != 0) {
            ImageView iv = item.findViewById(R.id.imgv_head_icon);
            iv.setImageResource(iconResId);
        }
        if (titleResId != 0) {
            TextView tv = item.findViewById(R.id.tv_title);
            tv.setText(getActivity().getString(titleResId));
        }
        if (content != null) {
            TextView tv = item.findViewById(R.id.tv_content);
            tv.setText(content);
        }
        if (onClickListener != null) {
            View  rlItem = item.findViewById(R.id.rl_item_setting);
            rlItem.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only while a registration is present.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        if (!accountShown && accountText != null) {
            accountText.setText(HBSession.getSlaveAccount());
            accountShown = true;
        }
        // Runs on every selection, so the counts reflect the current operator, for example after
        // an account switch.
        loadKpiSummary();
        // Calls the subscriber method directly with the current EnabledFlag instead of posting to
        // the bus, so each selection resets the row. A later loadTtZfbRight result can override
        // it.
        ttZfbEvent(new TtZfbEvent(EnabledFlag.isEnabled()));
    }

    /**
     * 查询放号等数据汇总
     */
    private void loadKpiSummary() {
        QueryKpiSumListReq reqCmd = new QueryKpiSumListReq();
        // The request is keyed by the current CRM operator id, set as ORGID.
        reqCmd.setORGID(CRMSession.getOperId());
        RequestParamsOpen paramsOpen = new RequestParamsOpen(reqCmd);
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateSuccess(String serialNumber, RequestInfo requestInfo, Object object) {
                // Drops the response if the view was destroyed while the request was in flight.
                if (object instanceof QueryKpiSumListResp && getView() != null) {
                    QueryKpiSumListResp resp = (QueryKpiSumListResp) object;
                    // Only res_code "0000" (any case) updates the labels. Other codes, response
                    // errors and HTTP failures leave the previous text, since both error callbacks
                    // are empty.
                    if (("0000").equalsIgnoreCase(resp.getRes_code())) {
                        String fqhycnt = resp.getFQHYCNT();
                        String kacnt = resp.getKACNT();
                        String tccnt = resp.getTCCNT();
                        String kdcnt = resp.getKDCNT();
                        ((TextView)getView().findViewById(R.id.tv_KACNT)).setText(String.format("放号量：%s",kacnt));
                        ((TextView)getView().findViewById(R.id.tv_FQHYCNT)).setText(String.format("分期合约：%s",fqhycnt));
                        ((TextView)getView().findViewById(R.id.tv_KDCNT)).setText(String.format("宽带：%s",kdcnt));
                        ((TextView)getView().findViewById(R.id.tv_TCCNT)).setText(String.format("套餐：%s",tccnt));
                    }
                }
            }

            @Override
            public void updateResponseError(String serialNumber, RequestInfo requestInfo, String desc) {

            }

            @Override
            public void updateHttpFail(String msg) {

            }
        }, StringUtils.getSerialNumber(),paramsOpen,QueryKpiSumListResp.class);
    }

    private void checkFaceAvailable() {
        // The check's result arrives through the callback and is both stored and painted by
        // updateGesturePwdItem.
        new FaceEnableChecker(parentActivity, new FaceEnableChecker.FaceEnableCallback() {
            @Override
            public void onResult(boolean result) {
                Logger.debug("MineFrag", "检查人脸是否可用 : " + result);
                updateGesturePwdItem(result);
            }
        });
    }

    /**
     * 格式化版本, 统一小写和大写
     */
    private String formatVersionName() {
        // Example: "2.1.0" becomes "V2.1.0", while "V2.1.0" is lowercased to "v2.1.0" and kept
        // with its lowercase prefix.
        String curVerName = DeviceUtil2.getVersionName(getActivity()).toLowerCase();
        if (!curVerName.startsWith("v")) {
            curVerName = "V" + curVerName;
        }
        return curVerName;
    }

    private void openMoreSetting() {
        Intent intent = new Intent(getActivity(), MoreSettingActivity.class);
        intent.putExtra("appstart", true);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Every row using `this` has the id rl_item_setting, so the row is identified by its
        // parent's id.
        super.onClick(v);
        if (v.getId() == R.id.img_setting) {
            openMoreSetting();
        } else if (v.getId() == R.id.rl_item_setting) {
            View pv = (View) v.getParent();
            switch (pv.getId()) {
                case R.id.item_updagrade_setting:
                    // 跳转到版本更新
                    Intent intent = new Intent(getActivity(), VersionUpdateActivity.class);
                    startActivity(intent);
                    break;
                case R.id.item_account_setting:
                    showSwitchAccountDialog();
                    break;
                case R.id.item_share_setting:
                    // 分享设置
                    intent = new Intent(getActivity(), ShareActivity.class);
                    startActivity(intent);
                    break;
                case R.id.item_gesturepwd_setting:
                    // 手势密码设置
                    intent = new Intent(getActivity(), CheckAccountPwdActivity.class);
                    startActivity(intent);
                    break;
                case R.id.item_notify_manage:
                    // Opens the link URL that checkMenuRight loaded into the helper.
                    notifyManageHelper.openLinkUrl();
                    break;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parentView, View v, int position, long id) {
        // List items of type 5 are handled here; every other type goes to the superclass.
        MoreSettingAdapter.SettingItem selectedItem = (MoreSettingAdapter.SettingItem) parentView.getAdapter().
                getItem(position);
        if (selectedItem.type == 5) {
            Logger.debug("onItemClick:", "从帐号切换");
            final SlaveAccountDialog accountDiolog = new SlaveAccountDialog(getActivity(), true);
            List<UserLoginResp.Slave> slaves = HBSession.getMultiSlaveList();
            // With no slave list, no dialog is shown.
            if (slaves == null) {
                return;
            }
            // Resets isCheck on the objects returned by getMultiSlaveList so the dialog opens with
            // nothing selected.
            for (int i = 0; i < slaves.size(); i++) {
                slaves.get(i).isCheck = false;
            }
            accountDiolog.setAccounts(slaves);
            accountDiolog.setOnAccountSeletedListener(new SlaveAccountDialog.OnAccountSelectedListener() {
                @Override
                public void onAccountSelected(UserLoginResp.Slave selectedSlave) {
                    // This path switches directly, without the operator query, ticket clearing,
                    // stored operator-info reset or CRM logout done in switchAccount. It also
                    // updates the list item's subtitle instead of accountText.
                    Logger.debug("onselected:", selectedSlave.toString());
                    String slaveAcc = selectedSlave.slaveAcc;
                    String resid = selectedSlave.resId;
                    HBSession.setSlaveAccount(slaveAcc);
                    HBSession.setResid(resid);
                    WebClearUtils.clearCache();
                    WebClearUtils.clearCookies(getContext());
                    // Action flag 2 makes MineWebFragment mark its page as not loaded, so the page
                    // reloads on its next selection.
                    EventBus.getDefault().post(new ReloadFirstPageEvent(2));
                    new UpdatelastslaveaccountReqHelper().doUpdatelastslaveaccountReq(resid, slaveAcc);
                    selectedItem.subtitle = slaveAcc;
                    ToastUtil.show("账号已切换！");
                }
            });
            accountDiolog.show();
        } else {
            super.onItemClick(parentView, v, position, id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchAccountEvent(GotoSwitchAccountEvent event) {
        // New-platform switch requests are left to MineWebFragment, which forwards them to its JS
        // object.
        if (event.isNewPlatform()) {
            return;
        }
        showSwitchAccountDialog();
    }

    private void showSwitchAccountDialog() {
        Logger.debug("onItemClick:", "从帐号切换");
        final SlaveAccountDialog accountDiolog = new SlaveAccountDialog(getActivity(), true);
        List<UserLoginResp.Slave> slaves = HBSession.getMultiSlaveList();
        if (slaves == null) {
            return;
        }
        for (int i = 0; i < slaves.size(); i++) {
            slaves.get(i).isCheck = false;
        }
        accountDiolog.setAccounts(slaves);
        accountDiolog.setOnAccountSeletedListener(new SlaveAccountDialog.OnAccountSelectedListener() {
            @Override
            public void onAccountSelected(UserLoginResp.Slave selectedSlave) {
                Logger.debug("onselected:", selectedSlave.toString());
                final String slaveAcc = selectedSlave.slaveAcc;
                final String resid = selectedSlave.resId;

                // Every outcome (cancel, a non-null operator, no operator) ends in one switch. A
                // null operator result switches nothing.
                final QryOperatorListByIdHelper qryOperatorListByIdHelper = new QryOperatorListByIdHelper(parentActivity);
                qryOperatorListByIdHelper.queryOperatorList(slaveAcc, resid, new QryOperatorListByIdHelper.OperatorSelectionListener() {

                    // One flag per listener instance. The synchronized check-and-set makes only
                    // the first outcome switch; for example, onOperatorSelected followed by
                    // onCancelled runs switchAccount once.
                    private boolean switched = false;

                    private synchronized void switchAccountOnce(String resid, String slaveAcc) {
                        if (switched) {
                            return;
                        }
                        switched = true;
                        switchAccount(resid, slaveAcc);
                    }

                    @Override
                    public void onCancelled() {
                        switchAccountOnce(resid, slaveAcc);
                    }

                    @Override
                    public void onOperatorSelected(QryOperatorListByIdResp.Result result) {
                        if (result != null) {
                            Logger.debugFor(this, "onResult: 切换后 : " + result.toString());
                            switchAccountOnce(resid, slaveAcc);
                            // Only an explicitly chosen operator reruns the face check and the
                            // TtZfb right lookup.
                            checkFaceAvailable();
                            loadTtZfbRight();
                        }
                    }

                    @Override
                    public void onNoOperator() {
                        switchAccountOnce(resid, slaveAcc);
                    }
                });
            }
        });
        accountDiolog.show();
    }

    private void switchAccount(String resid, String slaveAcc) {
        // Session values are written first so that the reload and the server update below see the
        // new account. Tickets, web cache, cookies and the CRM login are then cleared before
        // reload pages are requested.
        HBSession.setSlaveAccount(slaveAcc);
        HBSession.setResid(resid);
        PrefsUtil.getInstance().putString("H5DATAoperatorInfo", "");
        HBSession.clearTickets();
        WebClearUtils.clearCache();
        WebClearUtils.clearCookies(getContext());
        CRMSession.userLoginOut();

        EventBus.getDefault().post(new ReloadFirstPageEvent(2));
        new UpdatelastslaveaccountReqHelper().doUpdatelastslaveaccountReq(resid, slaveAcc);
        // accountText is null before onInitView, so the label is only updated once the view
        // exists.
        if (accountText != null) {
            accountText.setText(HBSession.getSlaveAccount());
        }
        ToastUtil.show(getActivity().getString(R.string.account_change_tips));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ttZfbEvent(TtZfbEvent rfpe) {
        // A true right shows the row; a false one removes it from the layout.
        ttZfbItem.setVisibility(rfpe.isHaveRight() ? View.VISIBLE : View.GONE);
    }

    // 手势密码设置 - 根据人脸识别结果切换图标和标题
    private void updateGesturePwdItem(final boolean faceRegistered) {
        // Stored before painting so the next onInitView reads the same state. In both cases the
        // row still opens CheckAccountPwdActivity.
        FaceState.setFaceRegistered(faceRegistered);
        View item = getView().findViewById(R.id.item_gesturepwd_setting);
        RelativeLayout rlItem = item.findViewById(R.id.rl_item_setting);
        rlItem.setOnClickListener(this);
        ImageView iv = item.findViewById(R.id.imgv_head_icon);
        iv.setImageResource(faceRegistered ?
                R.drawable.switch_login_type : R.drawable.gesture_icon_new);
        TextView tv = item.findViewById(R.id.tv_title);
        tv.setText(getActivity().getString(faceRegistered ?
                R.string.account_switch_login_type : R.string.account_Gesture4a));
    }

    /**
     * 加载ttzfb权限，如果没有权限则不显示相关入口
     */
    private void loadTtZfbRight() {
        // The progress dialog stays up until the role check calls back; its boolean then decides
        // the row's visibility.
        showProgressDialog();
        RightChecker.checkRole(CRMSession.getOperId(), "20200412014332", new RightChecker.ResultCallback() {
            @Override
            public void onResult(boolean result) {
                dismissProgressDialog();
                ttZfbItem.setVisibility(result ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyDialogEvent(NotifyManageEvent rfpe) {
        refreshNotifyState();
    }

    private void refreshNotifyState() {
        // The right is rechecked only while the link URL is unknown or the row is still hidden.
        // Example: on the first call the URL is empty, so a check runs; once it succeeds, the row
        // is visible and later events skip the request.
        if (StringUtils.isEmpty(notifyManageHelper.getLinkUrl()) || notifyManageItem.getVisibility() == View.GONE) {
            // refresh item state
            notifyManageHelper.checkMenuRight();
        }
    }

    private void openWebPage(String url) {
        // Used by the rows set up with bindSettingItem, each passing its configured URL.
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

}
