/*
 * Shows a fixed list of broadband menus in a vertical list and opens the chosen one. onCreate sets
 * up the title, the list and the menu data in that order, and a tap reaches onProductClick through
 * ProductAdapter. Menus whose id is in menuIds first send an agent account deduction request, are
 * remembered in selectedMenu, and open only when updateSuccess sees a result of "0" or "1"; other
 * menus open at once. openMenu either goes straight to the target screen or, when isMenuVisible
 * says so, through a customer check-in step.
 */
package com.huawei.g3crm.client.business.broadarea;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;

import com.huawei.g3crm.client.business.band.BandOpenAty;
import com.huawei.g3crm.client.business.customerinfo.CustomerInfoConfirmActivity;
import com.huawei.g3crm.client.checkin.CheckinDialog;
import com.huawei.g3crm.client.checkin.LoginModeView;
import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.AgentaccountdeductReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.AgentaccountdeductResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;
import com.huawei.hebplatform.common.view.UserBarHelper;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 宽带专区
 */
public class BroadAreaActivity extends BaseActivity2 implements ProductAdapter.OnProductClickListener,
        ResponseListener {

    private RecyclerView recyclerView;

    /**
     * Menu ids that need the deduction request before opening; filled in initMenuList.
     */
    private List<String> menuIds;

    /**
     * Menu tapped while the deduction request runs; read back in updateSuccess.
     */
    private MenuidQryResp.Crset.Menu selectedMenu;

    private void initTitle() {
        CustomTitle titleView = new CustomTitle(this);
        titleView.setStyle(1);
        titleView.setTitle("宽带专区");
        titleView.setLeftButton(new View.OnClickListener() {
            public void onClick(View v) {
                // The title's left button closes this screen.
                finish();
            }
        });
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }
    
    /**
     * Decides whether a menu goes through customer check-in, with checks in order and the first
     * match winning: ifvalidate other than "1" returns false; no user mobile in the session
     * returns true; otherwise id-card verification, the login mode check and isAuthorizedMenu can
     * each return false. E.g. the 宽带移机 entry (ifvalidate "1") with no mobile in the session
     * returns true.
     */
    private boolean isMenuVisible(MenuidQryResp.Crset.Menu menu) {
        if (!"1".equals(menu.getIfvalidate())) {
            return false;
        }
        if (StringUtils.isEmpty(CRMSession.getUserMobile())) {
            return true;
        }
        if (CRMSession.isVerifyTypeContainIdCard()) {
            return false;
        }
        if (!LoginModeView.isMenuAllowed(menu, this)) {
            return false;
        }
        if (!isAuthorizedMenu(menu)) {
            return false;
        }
        return true;
    }

    private void deductAgentAccount() {
        showProgressDialog();
        AgentaccountdeductReq req = new AgentaccountdeductReq();
        AgentaccountdeductReq.Tagset tagset = req.getTagset();
        // The request carries only the session's org id and admin region; the reply comes back in
        // updateSuccess under the action name "agentaccountdeduct".
        tagset.setOrgid(CRMSession.getOrgid());
        tagset.setRegion(CRMSession.getAdminRegion());
        launchRequest("agentaccountdeduct", req, AgentaccountdeductResp.class);
    }

    private void openMenu(MenuidQryResp.Crset.Menu menu) {
        Class cls = WebActivity.class;
        // The default target is the web screen; only this menu id uses the native broadband
        // screen.
        if ("ANDROID_HEB_MBANDINSTALL".equals(menu.getMenuid())) {
            cls = BandOpenAty.class;
        }

        boolean checkIn = isMenuVisible(menu);
        // When check-in applies, targetCls is not used; the check-in branch below picks its own
        // screen.
        Class targetCls = checkIn ? CustomerInfoConfirmActivity.class : cls;
        // Menus without ifvalidate "1" turn on the user bar lock; e.g. the entries left without
        // ifvalidate in initMenuList give null, so the lock is enabled.
        boolean isLBS = !"1".equals(menu.getIfvalidate());
        UserBarHelper.setLockEnabled(isLBS);
        final Class fCls = cls;

        MenuReporter.setMenu(menu);

        if (checkIn) {
            // The loaded parameter decides whether to skip the dialog: the value "1" goes straight
            // to customer info confirmation with the real target passed as "class"; a failed load
            // or any other value shows the check-in dialog.
            new ParamValueLoader("G3DisableCheckInDialog", new ParamValueLoader.OnParamValueListener() {
                public void onParamValue(boolean success, String value) {
                    boolean disable = false;
                    if (success) {
                        disable = "1".equals(value);
                    }
                    if (disable) {
                        Intent intent = new Intent(BroadAreaActivity.this,
                                CustomerInfoConfirmActivity.class);
                        intent.putExtra("class", fCls);
                        intent.putExtra("menu", menu);
                        startActivity(intent);
                    } else {
                        new CheckinDialog(BroadAreaActivity.this, menu, fCls, null, null).show();
                    }
                }
            });
        } else {
            // Here checkIn is false, so targetCls is the same as cls.
            Intent intent = new Intent(this, targetCls);
            intent.putExtra("class", fCls);
            intent.putExtra("menu", menu);
            startActivity(intent);
        }
    }

    private boolean isAuthorizedMenu(MenuidQryResp.Crset.Menu menu) {
        // Only auth modes "1" and "-1" can authorize, and even then the seven listed menu ids
        // return false; any other mode returns false.
        if ("1".equals(CRMSession.getOpenNEWAuth())
                || "-1".equals(CRMSession.getOpenNEWAuth())) {
            if (!"ANDROID_HEB_CHANGEPRODUCT".equals(menu.getMenuid())
                    && !"ANDROID_HEB_MBANDINSTALL".equals(menu.getMenuid())
                    && !"ANDROID_NX_CHANGEPRODUCTMAIN".equals(menu.getMenuid())
                    && !"ANDROID_REWARDACTIVITY".equals(menu.getMenuid())
                    && !"ANDROID_HEB_BARETERMINALSALE".equals(menu.getMenuid())
                    && !"ANDROID_HEB_BANDMOVE".equals(menu.getMenuid())
                    && !"ANDROID_REWARDACTIVITYNEW".equals(menu.getMenuid())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private void initMenuList() {
        // The menu list is built here, not fetched; only the second entry sets ifvalidate, which
        // changes both the check-in decision and the user bar lock in openMenu.
        List<MenuidQryResp.Crset.Menu> list = new ArrayList<MenuidQryResp.Crset.Menu>();
        // 订单跟踪
        MenuidQryResp.Crset.Menu manaFee = new MenuidQryResp.Crset.Menu();
        manaFee.setNeedrandpass("0");
        manaFee.setMenuname("订单跟踪");
        manaFee.setMenuid("ANDROID_HEB_DDGZ");
        manaFee.setRectype("OrderTracking");
        list.add(manaFee);
        // 宽带移机
        MenuidQryResp.Crset.Menu broadband = new MenuidQryResp.Crset.Menu();
        broadband.setNeedrandpass("0");
        broadband.setMenuname("宽带移机");
        broadband.setIfvalidate("1");
        broadband.setMenuid("ANDROID_HEB_KDYJ");
        broadband.setRectype("MobileBroadband");
        list.add(broadband);
        // 意愿客户信息录入
        MenuidQryResp.Crset.Menu willingness = new MenuidQryResp.Crset.Menu();
        willingness.setNeedrandpass("0");
        willingness.setMenuname("意愿客户信息录入");
        willingness.setMenuid("ANDROID_HEB_KHXXLR");
        willingness.setRectype("WillingCustomerEntry");
        list.add(willingness);

        ProductAdapter adapter = new ProductAdapter(this, list);
        adapter.setOnProductClickListener(this);
        recyclerView.setAdapter(adapter);

        // 需先校验代理商账户的菜单
        menuIds = new ArrayList<String>();
        menuIds.add("ANDROID_HEB_INSTALL");
        menuIds.add("ANDROID_HEB_AGENCYINSTALL");
        menuIds.add("ANDROID_HEB_BANDINSTALL");
        menuIds.add("ANDROID_HEB_CHANGEPRODUCT");
        menuIds.add("ANDROID_REWARDACTIVITY");
        menuIds.add("ANDROID_NX_CHANGEPRODUCTMAIN");
        menuIds.add("ANDROID_NX_CHARGE");
        menuIds.add("ANDROID_HEB_MBANDINSTALL");
        menuIds.add("ANDROID_HEB_BARETERMINALSALE");
        menuIds.add("ANDROID_HEB_CHANGECARD");
        menuIds.add("ANDROID_HEB_DRKD");
    }

    @Override
    public void onProductClick(MenuidQryResp.Crset.Menu menu) {
        String menuId = menu.getMenuid();
        // Ids in the list go through the deduction request first, and the menu opens only from
        // updateSuccess.
        boolean need = menuIds.contains(menuId);
        if (need) {
            selectedMenu = menu;
            deductAgentAccount();
        } else {
            openMenu(menu);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.broad_area_aty);

        initTitle();
        initView();
        initMenuList();
    }

    @Override
    public void updateSuccess(String actionDesc, RequestInfo requestInfo, Object responseInfo) {
        // The base class handling runs first; only the deduction reply is handled here, and other
        // actions pass through untouched.
        super.updateSuccess(actionDesc, requestInfo, responseInfo);
        if ("agentaccountdeduct".equals(actionDesc)) {
            dismissProgressDialog();
            AgentaccountdeductResp response = (AgentaccountdeductResp) responseInfo;
            String result = response.getTagset().getResult();
            // Results "0" and "1" both open the remembered menu; any other result shows a tip and
            // nothing opens.
            if ("0".equals(result) || "1".equals(result)) {
                openMenu(selectedMenu);
            } else {
                ToastUtil.show(getString(R.string.tips));
            }
        }
    }
}
