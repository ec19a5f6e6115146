/*
 * Hosts the workspace screen: a bottom tab grid and a non-swiping pager of function fragments,
 * with the tabs loaded either from one local workbench entry or from a server navigation query.
 * onInitView wires the views, registers for EventBus, and loads dictionaries and navigation;
 * setupFragments then builds the fragments, the adapters and the page listener. Tab changes from
 * grid taps, the home fragment, events and function calls all end in switchTab or selectFragment,
 * which keep currentIndex, the adapter highlight and the pager in step. A NAT notice dialog is
 * built once after init and is shown or dismissed later by events, while an operator check
 * refreshes session flags.
 */
package com.huawei.hebplatform.business.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.reqtask.DictRequests;
import com.huawei.g3crm.client.business.reqtask.RightChecker;
import com.huawei.g3crm.client.common.DictHelper;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.common.widget.NoScrollViewPager;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.HBConfig;
import com.huawei.hebplatform.business.base.web.WebFragment;
import com.huawei.hebplatform.business.lock.BaseFunctionFragment;
import com.huawei.hebplatform.business.lock.function.FunctionReply;
import com.huawei.hebplatform.business.main.WebActivity;
import com.huawei.hebplatform.business.main.WorkbenchType;
import com.huawei.hebplatform.business.main.MainFragmentFactory;
import com.huawei.hebplatform.business.main.adapter.AppPagerAdapter;
import com.huawei.hebplatform.business.main.adapter.BottomTitleAdapter;
import com.huawei.hebplatform.business.main.helper.NavigationConfigHelper;
import com.huawei.hebplatform.business.main.helper.ParamValueLoader;
import com.huawei.hebplatform.business.main.helper.QryOperatorListByIdHelper;
import com.huawei.hebplatform.business.main.helper.ZwPersonQuery;
import com.huawei.hebplatform.business.messagecenter.MessageManager;
import com.huawei.hebplatform.business.etas.FaceEnableChecker;
import com.huawei.hebplatform.business.etas.FaceState;
import com.huawei.hebplatform.common.EnabledFlag;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.eventbus.DoJumpToTabPageEvent;
import com.huawei.hebplatform.common.meta.eventbus.GotoSwitchAccountEvent;
import com.huawei.hebplatform.common.meta.eventbus.NotifyManageEvent;
import com.huawei.hebplatform.common.meta.eventbus.PermissionEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEventNew;
import com.huawei.hebplatform.common.meta.eventbus.ShowLocDialogEvent;
import com.huawei.hebplatform.common.meta.eventbus.StartCheckAreaEvent;
import com.huawei.hebplatform.common.meta.eventbus.TtZfbEvent;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.meta.resp.QryappnavigationbarResp;
import com.huawei.hebplatform.common.view.PrivacyPolicyDialog;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkSpaceFlag extends BaseFunctionFragment implements View.OnClickListener {
    private NoScrollViewPager viewPager;
    private ImageView imgLeft;
    private GridView bottomTitleGrid;


    /**
     * Log tag; the operator callback logs under it, and showPermissionDeniedView shadows it with a
     * local of the same name.
     */
    private String tag = WorkSpaceFlag.class.getSimpleName();
    /**
     * 当前选中的页面position
     */
    private int currentIndex = 0;
    /**
     * 是否可切换页面
     */
    private boolean switchEnabled = true;

    /**
     * Created in initBottomTitle; setupFragments fills it, and every tab switch sets its selected
     * index.
     */
    private BottomTitleAdapter bottomTitleAdapter;

    /**
     * 通过功能字符串获取的对应 fragment
     */
    private List<BaseFunctionFragment> fragmentList;
    /**
     * Time of the last tap on the already-selected tab, used by handleDoubleClick's 800 ms window.
     */
    private double lastClickTime;//双击时间记录
    /**
     * Built once by showNatDialog in a runnable posted from onInitView; the event handlers that
     * call isShowing on it rely on that runnable having run.
     */
    private DialogCustom dialog;//位置信息弹窗
    /**
     * Raw navigation entries: either the single local workbench entry or the full server list
     * before filtering.
     */
    private List<QryappnavigationbarResp.Navbarlist> navbarList = new ArrayList<>();
    /**
     * Created lazily by queryZwPerson and reused on later operator switches.
     */
    private ZwPersonQuery zwPersonHelper;
    /**
     * 柜员切换
     */
    private QryOperatorListByIdHelper operatorListHelper;

    /**
     * G3StandaloneCRMHomePage 是否有效
     */
    private boolean crm2021Ready = false;

    /**
     * Turns home-fragment tab requests into grid clicks, so they pass through the same item
     * listener as a user tap (switchTab plus notifyManageIfNeeded); msg.what is not read here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int pos = msg.arg1;
            bottomTitleGrid.performItemClick(bottomTitleGrid.getChildAt(pos), pos, bottomTitleGrid.getItemIdAtPosition(pos));
        }
    };

    /**
     * Result of the operator list query started by startCheckAreaUse; cancel and no-operator
     * results do nothing.
     */
    private QryOperatorListByIdHelper.OperatorSelectionListener operatorListCallback = new QryOperatorListByIdHelper.OperatorSelectionListener() {
        @Override
        public void onOperatorSelected(QryOperatorListByIdResp.Result selectedOperator) {
            // A null selection is ignored, so none of the follow-up session checks run.
            if (selectedOperator != null) {
                Logger.info(this, "onResult: 切换后 : " + selectedOperator.toString());
                // Refreshes the ZW person flag for the operator and region now in CRMSession.
                queryZwPerson(CRMSession.getOperId(), CRMSession.getAdminRegion());
                //检查人脸是否可用
                new FaceEnableChecker(parentActivity, new FaceEnableChecker.FaceEnableCallback() {
                    @Override
                    public void onResult(boolean isEnabled) {
                        Logger.debug(tag, "检查人脸是否可用 : " + isEnabled);
                        FaceState.setFaceRegistered(isEnabled);
                    }
                });
                // Stores the role check result globally and broadcasts it so other screens can
                // react.
                RightChecker.checkRole(CRMSession.getOperId(), "20200412014332", new RightChecker.ResultCallback() {
                    @Override
                    public void onResult(boolean hasRight) {
                        EnabledFlag.setEnabled(hasRight);
                        EventBus.getDefault().post(new TtZfbEvent(hasRight));
                    }
                });
            }
        }

        @Override
        public void onCancelled() {
        }

        @Override
        public void onNoOperator() {
        }
    };
    /**
     * Set by ShowLocDialogEvent; "location" sends the whitelist button to the area URL with
     * flag=1, and any other value, including the initial empty string, to the NAT URL.
     */
    private String paramValue = "";

    /**
     * 切换tab
     *
     * @param sender   :点击切换事件时发送的对象
     * @param position tab 的位置
     */
    private void switchTab(Object sender, int position) {
        // With switching disabled only the last tab may be opened; with 4 tabs, only position 3
        // passes.
        if (!switchEnabled && (position != bottomTitleAdapter.getCount() - 1)) {
            return;
        }

        // A repeat tap on the current tab comes only from a View sender; Integer or String senders
        // from reloadFirstPage or getFunctionsReply skip this and re-select directly.
        if (position == currentIndex && sender != null && sender instanceof View) {
            handleDoubleClick(position);
            return;
        }

        bottomTitleAdapter.setSelectedIndex(position);
        bottomTitleAdapter.notifyDataSetChanged();
        // Page change without animation; the pager listener then calls selectFragment, which
        // updates currentIndex.
        viewPager.setCurrentItem(position, false);
    }

    /**
     * Loads the dictionary groups listed in the dict_groupid resource and replaces the in-memory
     * dictionary on success.
     */
    private void requestDictGroup() {
        String[] groups = parentActivity.getResources().getStringArray(R.array.dict_groupid);
        DictRequests.queryDictByGroups(groups, new ResponseListener() {

            @Override
            public void updateSuccess(String tag, RequestInfo requestInfo, Object responseBody) {
                GetdictbygroupResp getdictbygroupResp = (GetdictbygroupResp) responseBody;
                // Old items are cleared only after a successful reply, so error and HTTP-failure
                // callbacks leave the current dictionary untouched.
                Session.getDictitem().clear();
                DictHelper.saveDictGroups(getdictbygroupResp); // 保存字典
                // Also keeps the reply as JSON in the dictionary cache.
                DictRequests.saveDictCache(JsonUtil.toJson(getdictbygroupResp));
            }

            @Override
            public void updateResponseError(String tag, RequestInfo requestInfo, String pMessage) {
            }

            @Override
            public void updateHttpFail(String tag) {
            }
        }, StringUtils.getSerialNumber());
    }

    /**
     * 加载底部导航栏数据
     */
    private void loadNavigation() {
        Logger.info(this, " isNewPlatform : " + HBSession.isNewPlatform());
        // A new workbench gets one local tab, except CRM_2021, which gets it only when
        // crm2021Ready is true; otherwise the navigation bar is queried from the server.
        if (isNewWorkbench() && (!WorkbenchType.CRM_2021.equals(HBSession.getWorkbenchType()) || crm2021Ready)) {
            WorkbenchType ct = HBSession.getWorkbenchType();

            // The single tab is built from the workbench type: its name as title, its code as id
            // and its tag as URL.
            QryappnavigationbarResp.Navbarlist navigation = new QryappnavigationbarResp.Navbarlist();
            navigation.title = ct.getName();
            navigation.navbarid = ct.getCode();
            navigation.url = ct.getTag();

            navbarList.clear();
            navbarList.add(navigation);

            // The local entry goes to setupFragments unfiltered; only the server list goes through
            // filterNavbarList.
            setupFragments(navbarList);
        } else {
            showProgressDialog();
            NavigationConfigHelper.doQryappnavigationbarReq(new NavigationConfigHelper.NavigationCallback() {
                @Override
                public void onDone(List<QryappnavigationbarResp.Navbarlist> navigations) {
                    dismissProgressDialog();
                    //将所得数据添加到 navbarList集合中
                    navbarList.clear();
                    navbarList.addAll(navigations);
                    //对navbarList按需筛选，并加载对应导航栏对应的功能fragment
                    setupFragments(filterNavbarList());
                }

                @Override
                public void onFailure(String retcode, String retmsg) {
                    dismissProgressDialog();
                    DialogCustom.Builder builder = new DialogCustom.Builder(WorkSpaceFlag.this.getActivity());
                    builder.setTitle("提示");
                    builder.setMessage("查询导航模块数据失败，请重试！");
                    builder.setCancelable(false);
                    // The dialog cannot be cancelled, so retrying the query is the only way out of
                    // a failed load.
                    builder.setPositiveButton("重新加载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            loadNavigation();
                        }
                    });
                    builder.create().show();
                }
            });
        }
    }

    /**
     * 根据机构是否有ESOP来过滤导航栏
     */
    private List<QryappnavigationbarResp.Navbarlist> filterNavbarList() {
        List<QryappnavigationbarResp.Navbarlist> tempList = new ArrayList<>();
        for (QryappnavigationbarResp.Navbarlist navbar : navbarList) {
            if (StringUtils.isNotEmpty(navbar.navbarid)) {
                if (HBSession.isHaveEsop() && navbar.navbarid.startsWith("20")) {
                    //有esop，获取20开头的导航栏
                    tempList.add(navbar);
                } else if (!HBSession.isHaveEsop() && HBSession.isNewPlatform() && navbar.navbarid.startsWith("10")) {
                    //无esop，获取10开头的导航栏
                    tempList.add(navbar);
                } else if (!HBSession.isHaveEsop() && !HBSession.isNewPlatform() && navbar.navbarid.startsWith("000")) {
                    //无esop，获取000开头的导航栏
                    tempList.add(navbar);
                }
            }
        }
        return tempList;
    }

    /**
     * NAT地址提示弹窗
     */
    private void showNatDialog() {
        DialogCustom.Builder builder = new DialogCustom.Builder(parentActivity);
        builder.setTitle("温馨提示");
        View contentView = LayoutInflater.from(parentActivity).inflate(R.layout.dialog_nat, null, false);
        TextView tvGotoAnalysis = contentView.findViewById(R.id.tv_goto_analysis);
        ipText = contentView.findViewById(R.id.tv_ip);
        ipTipsText = contentView.findViewById(R.id.tv_ip_tips);
        // At first the IP line shows only without ESOP; showNatDialogEvent later sets both lines
        // by whether an IP was sent.
        ipText.setVisibility(HBSession.isHaveEsop()?View.GONE:View.VISIBLE);
        ipTipsText.setVisibility(!HBSession.isHaveEsop()?View.VISIBLE:View.GONE);
        // The link text and target follow the platform: operating indicators on the new platform,
        // monitoring on the old.
        tvGotoAnalysis.setText(String.format(">>此处进入%s",HBSession.isNewPlatform()?"经营指标":"监控"));
        tvGotoAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url=HBSession.isNewPlatform()?HBConfig.getBaseUrlIndex():HBConfig.getBaseUrlProd();
                openWebPage(url,0);
            }
        });
        builder.setView(contentView);
        builder.setNegativeButton("设置白名单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String url = paramValue.equals("location") ? HBConfig.getLimitAreaUrl() + "?flag=1" : HBConfig.getLimitAreaUrlNat();
                openWebPage(url,1264);
            }
        });
        // This button does not dismiss the dialog; the PermissionEvent locks tab switching and
        // moves to the mine tab before the account switch is requested.
        builder.setPositiveButton("去切换账号", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                EventBus.getDefault().post(new PermissionEvent());
                EventBus.getDefault().post(new GotoSwitchAccountEvent(HBSession.isNewPlatform()));
            }
        });
        dialog = new DialogCustom(builder);
        //点击外部不可取消
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Gives the dialog window the ordinary application window type.
            dialogWindow.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        }

    }

    /**
     * 加载对应导航栏对应的功能fragment
     */
    private void setupFragments(List<QryappnavigationbarResp.Navbarlist> list) {
        // True only when the server list was used for a CRM_2021 workbench, meaning crm2021Ready
        // was false.
        final boolean newCrmEnabled = isNewWorkbench()
                && WorkbenchType.CRM_2021.equals(HBSession.getWorkbenchType())
                && !crm2021Ready;

        List<BottomTitleAdapter.Item> dataList = new ArrayList<>();
        HomeFragment homeFragment = null;

        for (QryappnavigationbarResp.Navbarlist navbarlist : list) {
            dataList.add(new BottomTitleAdapter.Item(MainFragmentFactory.getIconResId(navbarlist.navbarid), navbarlist.title));

            BaseFunctionFragment fragment = MainFragmentFactory.createFragment(navbarlist.navbarid);

            if (fragment instanceof WebFragment) {
                WebFragment webFragment = (WebFragment) fragment;
                // In that case the home page URL comes from StringUtils.nvl of the workbench tag
                // and the entry URL; every other web fragment uses the entry URL.
                if (newCrmEnabled && fragment instanceof HomeFragment) {
                    webFragment.setBaseUrl(StringUtils.nvl(HBSession.getWorkbenchType().getTag(), navbarlist.url));
                } else {
                    webFragment.setBaseUrl(navbarlist.url);
                }
                webFragment.setNewPlatform(HBSession.isNewPlatform());
            }
            // fragmentList is appended to, never cleared, so each position matches the grid item
            // added above.
            fragmentList.add(fragment);

            if (fragment instanceof HomeFragment) {
                homeFragment = (HomeFragment) fragment;
            }
        }

        // Only the last HomeFragment in the list gets the listener; both callbacks post to
        // handler, and the jump variant also sets the reload flag for the transaction fragment.
        if (homeFragment != null) {
            homeFragment.setFragChangeListener(new HomeFragment.FragChangeListener() {
                @Override
                public void onTabSwitched(int pos) {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = pos;
                    handler.sendMessage(msg);
                }

                @Override
                public void onTabJumpWithArg(int position, String msg) {
                    HBSession.setIsRelodeTranFrag(true);
                    Message msgjump = new Message();
                    msgjump.what = 2;
                    msgjump.arg1 = position;
                    handler.sendMessage(msgjump);
                }
            });
        }

        bottomTitleAdapter.setUseHexColor(HBSession.isNewPlatform());
        bottomTitleAdapter.setList(dataList);
        bottomTitleAdapter.notifyDataSetChanged();

        bottomTitleGrid.setNumColumns(fragmentList.size());
        // The grid is hidden for the single local workbench tab and shown for any server-loaded
        // list.
        bottomTitleGrid.setVisibility(isNewWorkbench() && !newCrmEnabled ? View.GONE : View.VISIBLE);

        FragmentManager fm = getActivity().getSupportFragmentManager();

        AppPagerAdapter pagerAdapter = new AppPagerAdapter(fm, fragmentList);
        // Keeps every page alive, so switching tabs never recreates a fragment.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(pagerAdapter);

        //viewpager滑动监听
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts at -1 so the first scroll or selection callback always reaches
            // selectFragment; later callbacks for the same page are ignored.
            private int currentPage = -1;

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPx) {
                // Scroll callbacks are treated as selections, so a page change is handled even if
                // onPageSelected is not called for it.
                if (currentPage != pos) {
                    onPageSelected(pos);
                }
            }

            @Override
            public synchronized void onPageSelected(int pos) {
                if (currentPage != pos) {
                    currentPage = pos;
                    selectFragment(pos);
                }
            }
        });


        boolean isCrmOrEsop = WorkbenchType.ESOP.equals(HBSession.getWorkbenchType())
                || HBSession.isHaveBigData();

        // ESOP workbench or big-data sessions open on tab 2; with only 2 fragments, index 2 is out
        // of range and tab 0 is used.
        final int defaultIndex = isCrmOrEsop ? 2 : 0;
        int selectedIndex = (defaultIndex < fragmentList.size()) ? defaultIndex : 0;

        // Selects directly instead of waiting for the pager listener, so currentIndex and the grid
        // highlight are set right away.
        selectFragment(selectedIndex);
        viewPager.setCurrentItem(selectedIndex, false);
    }

    /**
     * Needs the inflated view, so it runs from initData after onInitView has started.
     */
    private void initBottomTitle() {
        bottomTitleGrid = getView().findViewById(R.id.bottom_title_gridView);
        bottomTitleAdapter = new BottomTitleAdapter(getActivity());

        bottomTitleGrid.setAdapter(bottomTitleAdapter);
        bottomTitleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
                // Switch first, then post NotifyManageEvent if the tapped tab is a MineFragment.
                switchTab(v, pos);
                notifyManageIfNeeded(pos);
            }
        });
    }

    /**
     * Assumes position is within fragmentList; the grid and fragmentList have the same length
     * after setupFragments.
     */
    private void notifyManageIfNeeded(int position) {
        BaseFunctionFragment fragment = fragmentList.get(position);
        if (fragment instanceof MineFragment) {
            EventBus.getDefault().post(new NotifyManageEvent());
        }
    }

    /**
     * 首页和esop 重复点击刷新页面
     *
     * @param index 角标
     */
    private void handleDoubleClick(int index) {
        if (index == 0 || (HBSession.isHaveEsop() && index == 2)) {
            long clickTime = System.currentTimeMillis();
            // A tap at 1000 ms after one at 500 ms is 500 ms apart and opens the dialog; at 1400
            // ms it is 900 ms apart and only records the new time.
            if (clickTime - lastClickTime > 800) {
                lastClickTime = clickTime;
            } else {
                String jumpTitle = bottomTitleAdapter.getItem(index).title;
                Logger.debug("WorkspaceFlag", jumpTitle + "按钮双击了");
                DialogCustom.Builder builder = new DialogCustom.Builder(getActivity());
                builder.setMessage(String.format(getString(R.string.is_jump_to_this_page),
                        jumpTitle));
                builder.setNegativeButton(getString(R.string.text_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.setPositiveButton(getString(R.string.text_sure),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Tab 0 posts the event type for the current platform; the ESOP
                                // tab always posts the new event with flag 2, and tab 0 uses flag
                                // 1.
                                if (index == 0) {
                                    if (HBSession.isNewPlatform()){
                                        EventBus.getDefault().post(new ReloadFirstPageEventNew(1));
                                    }else {
                                        EventBus.getDefault().post(new ReloadFirstPageEvent(1));
                                    }
                                } else {
                                    EventBus.getDefault().post(new ReloadFirstPageEventNew(2));
                                }
                                dialog.dismiss();
                            }
                        });
                builder.create().show();

            }
        }
    }

    /**
     * Opens the URL in WebActivity, started for result from the parent activity with the given
     * request code.
     */
    private void openWebPage(String url,int reqCode) {
        Intent intent = new Intent(parentActivity, WebActivity.class);
        intent.putExtra("url", url);
        parentActivity.startActivityForResult(intent, reqCode);
    }

    private void queryZwPerson(String operid, String operflag) {
        if (zwPersonHelper == null) {
            zwPersonHelper = new ZwPersonQuery();
        }
        zwPersonHelper.queryIsZWPerson(operid, operflag, new ZwPersonQuery.Callback() {
            @Override
            public void onResult(String userFlag) {
                // An empty result leaves the previous ZW person flag in the session.
                if (!TextUtils.isEmpty(userFlag)) {
                    HBSession.setIsZwPerson(userFlag);
                }
            }
        });
    }

    /**
     * 重新加载第一页
     */
    private void reloadFirstPage(int actionFlag) {
        Logger.debug("WorkSpaceFlag ", "重新加载第一页");
        switchEnabled = true;
        if (2 == actionFlag && bottomTitleGrid != null) {
            // Sends the Integer flag as sender, so switchTab does not run the double-click check
            // even if that tab is already selected.
            switchTab(actionFlag, !HBSession.isHaveEsop() ? 0 : 2);
            MessageManager.getInstance(parentActivity).tryEstablishConnection();
        }
    }

    /**
     * 设置切换页面时 想对应fragment跳转
     */
    private void selectFragment(int pos) {
        bottomTitleAdapter.setSelectedIndex(pos);
        bottomTitleAdapter.notifyDataSetChanged();

        currentIndex = pos;
        // A fragment that is not yet attached is not told it was selected.
        if (fragmentList.get(pos).isAdded()) {
            fragmentList.get(pos).onFragmentSelected();
        }
    }

    private void initData() {
        // Must exist before loadNavigation, whose setupFragments appends to it.
        fragmentList = new ArrayList<>();
        initBottomTitle();
    }

    private void initView() {
        viewPager = getView().findViewById(R.id.ra_viewpager);
        // Turns off swiping, so pages change only through the tab logic.
        viewPager.setNoScroll(true);
        imgLeft = getView().findViewById(R.id.img_left);
        imgLeft.setOnClickListener(this);
    }

    /**
     * 获取当前显示的fragment
     */
    public BaseFunctionFragment getCurrentFragment() {
        // Returns null when no fragments have been loaded yet.
        return currentIndex <= fragmentList.size() && fragmentList.size() != 0 ? fragmentList.get(currentIndex) : null;
    }

    /**
     * 获取切换Fragment的viewpager
     */
    public NoScrollViewPager getViewPager() {
        return viewPager;
    }

    /**
     * 是否新工作台
     */
    public boolean isNewWorkbench() {
        // True when the new ZST version flag is on and the workbench type has a non-empty tag.
        return HBSession.isNewVersionZST() && !StringUtils.isEmpty(HBSession.getWorkbenchType().getTag());
    }

    @Override
    public int getContentView() {
        return R.layout.frag_home_page;
    }

    @Override
    public FunctionReply getFunctionsReply() {
        FunctionReply reply = new FunctionReply();
        reply.addParamOnlyFunction(new FunctionReply.ParamOnlyFunction() {

            @Override
            public void run(Object param) {
                // Only the key_backnum caller is handled: its param is cast to Integer as a tab
                // position and passed through switchTab, so the switch lock still applies.
                if ("key_backnum".equals(callerTag)) {
                    switchTab(callerTag, (Integer) param);
                }
            }
        });
        return reply;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                // Asks the host, through the function dispatcher, to open the left menu; no result
                // is expected.
                functions.setExtra("openLeftMenu");
                functions.dispatch("HAS_PARAM_NO_RESULT", null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registration happened, since onInitView registers.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDoJumpToTabPageEvent(DoJumpToTabPageEvent event) {
        int position = event.getPosition();
        final int itemCount = bottomTitleAdapter.getCount();
        // Ignores positions outside the grid; with 4 tabs, position 4 or -1 does nothing.
        if (position < 0 || position >= itemCount) {
            return;
        }

        AdapterView.OnItemClickListener listener = bottomTitleGrid.getOnItemClickListener();
        if (listener != null) {
            // Calls the item listener directly with the position also as id, so the jump goes
            // through switchTab and notifyManageIfNeeded like a tap.
            listener.onItemClick(bottomTitleGrid, bottomTitleGrid.getChildAt(position), position, position);
        }
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();
        // Passes selection on to the current child only once fragments exist.
        if (currentIndex < fragmentList.size()) {
            fragmentList.get(currentIndex).onFragmentSelected();
        }
    }

    @Override
    public void onInitView() {
        // Views first, then data: initBottomTitle and setupFragments use the views found here.
        initView();
        initData();
        EventBus.getDefault().register(this);
        requestDictGroup();
        // A CRM_2021 new workbench first loads the G3StandaloneCRMHomePage parameter, and
        // loadNavigation runs only in its callback, so crm2021Ready is known before the tab source
        // is chosen.
        if (isNewWorkbench() && WorkbenchType.CRM_2021.equals(HBSession.getWorkbenchType())) {
            showProgressDialog();
            new ParamValueLoader("G3StandaloneCRMHomePage", new ParamValueLoader.OnParamValueListener() {
                @Override
                public void onParamValue(boolean success, String value) {
                    dismissProgressDialog();
                    crm2021Ready = success && "1".equals(value);
                    loadNavigation();
                }
            });
        } else {
            loadNavigation();
        }
        // Posted so it runs after onInitView returns; the NAT dialog and operator helper exist
        // only from then on.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                showNatDialog();
                operatorListHelper = new QryOperatorListByIdHelper(parentActivity);
                // The operator check starts only when both slave account and resid are set;
                // StartCheckAreaEvent can start it again later.
                if (StringUtils.isNotEmpty(HBSession.getSlaveAccount()) && StringUtils.isNotEmpty(HBSession.getResid())) {
                    startCheckAreaUse(new StartCheckAreaEvent());
                }
            }
        });
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                PrivacyPolicyDialog.showIfNotAgreed(parentActivity);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEvent event) {
        reloadFirstPage(event.getActionFlag());
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Found in showNatDialog's layout; they stay null until that runnable runs, so the event
     * handler checks ipText first.
     */
    private TextView ipText;
    private TextView ipTipsText;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNatDialogEvent(ShowLocDialogEvent event) {
        // Stored before showing, so the whitelist button picks the URL that matches this event.
        this.paramValue = event.getParamvalue();
        if (ipText != null) {
            ipText.setText(String.format("区域限制IP:%s",event.getIp()));
            ipText.setVisibility(StringUtils.isNotEmpty(event.getIp())?View.VISIBLE:View.GONE);
            ipTipsText.setVisibility(StringUtils.isNotEmpty(event.getIp())?View.VISIBLE:View.GONE);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Locks tab switching and clicks each mine tab; while locked, switchTab lets only the last tab
     * through, so the click takes effect only if that tab is last.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPermissionDeniedView(PermissionEvent event) {
        Logger.info(this, "Permission Denied");
        switchEnabled = false;
        for (int i = 0; i < fragmentList.size(); i++) {
            String tag = fragmentList.get(i).fragmentTag();
            if ("FRAG_MINE".equals(tag) || "FRAG_MINE_NEW".equals(tag)) {
                bottomTitleGrid.performItemClick(bottomTitleGrid.getChildAt(i), i, bottomTitleGrid.getItemIdAtPosition(i));
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void startCheckAreaUse(StartCheckAreaEvent event) {
        // Needs operatorListHelper from the posted init runnable; session operators are cleared
        // after the query is sent.
        operatorListHelper.queryOperatorList(HBSession.getSlaveAccount(), HBSession.getResid(), operatorListCallback);
        HBSession.clearOperators();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEventNew event) {
        // The new-style event reloads only on the new platform, but it closes the NAT dialog on
        // any platform.
        if (HBSession.isNewPlatform()){
            reloadFirstPage(event.getActionFlag());
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public String fragmentTag() {
        // Tag other code compares with, like the FRAG_MINE checks in showPermissionDeniedView.
        return "FRAG_WORKSPACE";
    }
}
