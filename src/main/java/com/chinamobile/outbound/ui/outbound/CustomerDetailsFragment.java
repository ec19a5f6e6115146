/*
 * Shows one customer's detail page and runs the call-and-confirm sequence for that customer.
 * onCreateView reads customer and session state from Hawk, using marketingQuestBean when contact
 * is "1" and marketingQuestBean2 when it is "2". initData then starts several RxJava requests
 * whose replies fill the header, the profile tabs and the recommended-business list. The tv_3 and
 * tv_4 buttons place a call through callout, which stores callIdentifier and type; the business
 * rows use those values to confirm with the customer by IVR or SMS code, and both confirm paths
 * start the two-second poll that waits for status "5" or "6". That result sets isSuscessFull,
 * which the adapter reads to switch each row's button from confirmation to ordering, leading to a
 * web page built from the package info or to the older web flow.
 */
package com.chinamobile.outbound.ui.outbound;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinamobile.outbound.R;
import com.chinamobile.outbound.base.BaseFragment;
import com.chinamobile.outbound.base.OBCustomViewPager;
import com.chinamobile.outbound.base.WebViewActivity;
import com.chinamobile.outbound.model.BannerBean;
import com.chinamobile.outbound.model.CallBean;
import com.chinamobile.outbound.model.CallOutBean;
import com.chinamobile.outbound.model.CallResultBean;
import com.chinamobile.outbound.model.CustomerDetailsBean;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.MarketingBean;
import com.chinamobile.outbound.model.MarketingQuestBean;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.OrderAssignConfigBean;
import com.chinamobile.outbound.model.QueryCustomContactBean;
import com.chinamobile.outbound.model.QueryPackageInfoBean;
import com.chinamobile.outbound.model.QueryUserInfoBean;
import com.chinamobile.outbound.model.SMSTemplateBean;
import com.chinamobile.outbound.model.SendSMSOrVerifySBean;
import com.chinamobile.outbound.model.SmsConfirmBean;
import com.chinamobile.outbound.model.secureStr;
import com.chinamobile.outbound.remote.DataManager;
import com.chinamobile.outbound.remote.DataStringManager;
import com.chinamobile.outbound.remote.config.RequestParam;
import com.chinamobile.outbound.remote.config.XSubscriber;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.chinamobile.outbound.utils.AndroidDes3UtilNew;
import com.chinamobile.outbound.utils.CommonDialog;
import com.chinamobile.outbound.utils.DisplayUtils;
import com.chinamobile.outbound.utils.GlideUtil;
import com.chinamobile.outbound.utils.ToastUtils;
import com.chinamobile.outbound.utils.sign.RegularUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.orhanobut.hawk.Hawk;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The fragment is itself the click listener for the two call buttons and the header arrow. Its
 * fields carry state between the asynchronous replies and the click handlers, so each reply or
 * click reads whatever the previous step left behind.
 */
public class CustomerDetailsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * mTv_1 is the package line in the list header; the mTwo_ views are bound from a second
     * inflated layout.
     */
    private TextView mTv_1, mTv_2, mTwo_1, mTwo_2, mTwo_3;
    private View mView;
    private Context mContext;
    TextView mTv_3;
    TextView mTv_4;
    private AlertDialog mAlertDialog_loading;
    private AlertDialog mAlertDialog_loading2;
    private AlertDialog mAlertDialog_loading3;
    /**
     * Header labels for rank, masked phone, remaining GPRS amount, balance, package tier and
     * billing day, filled by getUserInfo and userProfilePage.
     */
    private TextView tv_rank, tv_phone, tv_fee, tv_money, tv_dangci, tv_zhangqi;
    private ImageView iv_right;
    /**
     * Backing list of the adapter; getCustomerInfo replaces it with the server list only when that
     * list is non-empty.
     */
    public List<CustomerDetailsBean.ActivityListInfoBean> data = new ArrayList<>();
    /**
     * Activity and business record of the row whose order button was tapped last. The confirm,
     * poll, package and web-page calls read these fields, so a row must be tapped before any of
     * them runs.
     */
    private CustomerDetailsBean.ActivityListInfoBean mPageDataItem;
    private CustomerDetailsBean.ActivityListInfoBean.RecordsBean mRecordsBean;
    RecyclerView recyclerView;
    /**
     * contact and mStatus start equal; mStatus becomes "2" after a final poll status and is sent
     * as customerType when the list is reloaded for contact "1".
     */
    private String mStatus, contactStatus, customerType;
    private String contact, activityId, mActivityName, modifyPhone;
    /**
     * Both flags come from Hawk in onCreateView; mIsneedPhone decides whether the confirmed state
     * is preset there.
     */
    private boolean isVisiAlbe, mIsneedPhone;
    private MarketingQuestBean marketingQuestBean;
    private QueryCustomContactBean marketingQuestBean2;
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();
    /**
     * Sent as sendNumber while polling; callout resets it to 1 and each poll round that ends
     * without a final status adds one.
     */
    private int dex = 1;
    SlidingTabLayout tabLayout;
    OBCustomViewPager viewPager;
    /**
     * Adapter position of the expanded row, or -1 when none; the value 1 starts the first data row
     * expanded because the header occupies position 0.
     */
    private int curPosition = 1;
    private int mLimitNameint;
    /**
     * Defaults of 999 and 600 are replaced by queryType when the RecallTime value parses;
     * clickTotal is read from Hawk in onCreateView.
     */
    private int clickNum = 999;
    private int clickTime = 600;
    private int clickTotal = 0;
    /**
     * Call type sent to callout: "1" after the tv_3 button, "2" after tv_4, or the value restored
     * by checkDist for contact "2".
     */
    String type = "";
    /**
     * Empty until callout succeeds or checkDist restores it; while empty, tapping a
     * customer-confirm button only shows a toast.
     */
    private String callIdentifier = "";
    private String talkTime = "";
    private TextView btn_get;
    /**
     * Sixty-second countdown for the SMS code button, ticking once a second; btn_get must already
     * be bound by the SMS dialog when setTimer starts it.
     */
    CountDownTimer timer2 = new CountDownTimer(60000, 1000) {
        @Override
        public void onFinish() {
            // onFinish restores the original label and re-enables the button that setTimer
            // disabled.
            btn_get.setText("获取验证码");
            btn_get.setClickable(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59500 ms left shows 59s.
            btn_get.setText("重新获取" + String.valueOf(millisUntilFinished / 1000) + "s");
        }
    };
    /**
     * Count of non-final poll replies in the current round; reset to 0 whenever a round ends.
     */
    int pollCount = 0;
    // Polls the call result every 2 seconds
    CountDownTimer timer = new CountDownTimer(86400000, 2000) {
        @Override
        public void onTick(long l) {
            // The 24-hour span with a 2-second interval allows up to 43200 ticks; obTainResult
            // cancels the timer once a round ends.
            obTainResult();
        }

        @Override
        public void onFinish() {

        }

    };
    /**
     * When true the rows offer ordering instead of customer confirmation; set after a successful
     * SMS confirm, after a final poll status, or in onCreateView when needPhone is on and
     * Contact_Status is not "1".
     */
    private boolean isSuscessFull = false;
    private boolean isChangeColor = true;
    /**
     * Set by initUpdateTab when the banner list holds the matching urlAddr values; nothing resets
     * them, so once true they stay true for later replies.
     */
    boolean tag10085 = false;
    boolean tagSign = false;
    /**
     * A poll round ends after this many non-final replies, about 20 seconds at the 2-second
     * interval.
     */
    private static final int POLL_COUNT = 10;
    /**
     * Template list whose values are the address fragments toH5 accepts; null until getTemplate
     * succeeds.
     */
    private List<SMSTemplateBean> mPageData;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and mContext are set first because the later steps inflate layouts and start
        // requests with them.
        mView = inflater.inflate(R.layout.customer_details_activityob, container, false);
        mContext = getActivity();
        recyclerView = mView.findViewById(R.id.recyclerView);
        viewPager = (OBCustomViewPager) mView.findViewById(R.id.viewPager);
        tabLayout = (SlidingTabLayout) mView.findViewById(R.id.tabLayout);
        mTv_3 = mView.findViewById(R.id.tv_3);
        mTv_4 = mView.findViewById(R.id.tv_4);
        // Customer and session state arrive through Hawk keys; the defaults given here apply when
        // a key is absent.
        clickTotal = (int) Hawk.get("ClickDetailNum", 0);
        contact = Hawk.get("CONTACT", "");
        contactStatus = Hawk.get("Contact_Status", "");
        mStatus = contact;
        customerType = Hawk.get("customerType", "");
        isVisiAlbe = Hawk.get("ISVISIBLE", false);
        mIsneedPhone = Hawk.get("needPhone", false);
        // Only the bean matching contact is loaded, so the other one stays null for the life of
        // the fragment.
        if ("2".equals(contact)) {
            marketingQuestBean2 = Hawk.get("marketingQuestBean2", null);
        } else if ("1".equals(contact)) {
            marketingQuestBean = Hawk.get("marketingQuestBean", null);
        }
        // With needPhone on, any Contact_Status other than "1" starts the page confirmed, and the
        // tab message is posted at once.
        if (mIsneedPhone) {
            if (!TextUtils.equals(contactStatus, "1")) {
                isSuscessFull = true;
            }
            controlTab();
        }
        // LimitName is stored as text; the default "30" parses to 30, and a non-numeric value
        // throws NumberFormatException here.
        mLimitNameint = Integer.parseInt(Hawk.get("LimitName", "30"));
        mActivityName = Hawk.get("ActivityName", "");
        activityId = Hawk.get("activityId", "");
        // activityIdNew follows the same rule as callout: a contact-"1" customer with a customerId
        // takes the bean's activity, otherwise the stored activityId; contact "2" takes the stored
        // one only when customerType is "1".
        if ("1".equals(contact)) {
            if (!TextUtils.isEmpty(marketingQuestBean.getCustomerId())) {
                Hawk.put("activityIdNew", marketingQuestBean.getActivityId());
            } else {
                Hawk.put("activityIdNew", activityId);
            }
        } else if ("2".equals(contact)) {
            if ("1".equals(customerType)) {
                Hawk.put("activityIdNew", activityId);
            } else {
                Hawk.put("activityIdNew", marketingQuestBean2.getActivityId());
            }
        }
        // initView must run before initData, since the replies write into the header views and
        // adapter that initView creates.
        initView();
        initData();
        return mView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both branches reach showTips, because obTain only forwards to it.
        if (id == R.id.tv_3) {
            if (contact.equals("1")) {
                obTain(R.id.tv_3, null);
            } else {
                showTips(R.id.tv_3, null);
            }

        } else if (id == R.id.tv_4) {
            if (contact.equals("1")) {
                obTain(R.id.tv_4, null);
            } else {
                showTips(R.id.tv_4, null);

            }

        } else if (id == R.id.iv_right) {
            // The unmasked number is passed on; it stays empty when contact is neither "1" nor
            // "2".
            String phone = "";
            if ("1".equals(contact)) {
                phone = marketingQuestBean.getPhone();
            } else if ("2".equals(contact)) {
                phone = marketingQuestBean2.getPhone();
            }
            Intent intent = new Intent(mContext, CustomerRecordDetailsActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("flag", "1");
            startActivity(intent);
        }
    }

    /**
     * The requests run in parallel, so their replies can arrive in any order; the activity list
     * itself is first loaded by onResume, not here.
     */
    private void initData() {
        userProfilePage();
        getTemplate(null);
        // checkDisturb decides which call buttons are selected, and showTips lets only a selected
        // button start a call.
        checkDisturb();
        getUserInfo();
        mTv_3.setVisibility(View.VISIBLE);
        queryType("RecallTime");
        // For contact "2" the call type and identifier are restored from the stored bean.
        if ("2".equals(contact)) {
            checkDist();
        }
    }

    private void getUserInfo() {
        // The user id and phone are serialized to JSON with Gson, encoded by AndroidDes3UtilNew
        // and stripped of line breaks; if any step throws, the request still goes out without
        // secureStr.
        VpRequestParams params = new RequestParam();
        LoginBean_New lbn = Hawk.get("VpLoginData", null);
        try {
            secureStr secureStr = new secureStr();
            if (lbn != null && lbn.getUser() != null) {
                secureStr.setUserId(lbn.getUser().getId());
            }
            if ("2".equals(contact)) {
                secureStr.setTelNum(marketingQuestBean2.getPhone());
            } else if ("1".equals(contact)) {
                secureStr.setTelNum(marketingQuestBean.getPhone());
            }
            String str = new com.google.gson.Gson().toJson(secureStr);
            String s = AndroidDes3UtilNew.encode(str).trim().replace("\n", "");
            params.put("secureStr", s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply is read as a raw string because its dataInfo field is itself encoded.
        DataStringManager.XsbServ().queryUserInfo111(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<String>(mContext, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            // dataInfo is decoded and parsed into QueryUserInfoBean; any decode or
                            // parse exception is caught, leaving the header as it was.
                            JSONObject jsonObject = new JSONObject(s);
                            String dataInfo1 = jsonObject.getString("dataInfo");
                            dataInfo1 = AndroidDes3UtilNew.decode(dataInfo1).trim();
                            QueryUserInfoBean dataInfo = new com.google.gson.Gson().fromJson(dataInfo1, QueryUserInfoBean.class);
                            if (dataInfo != null) {
                                mTv_1.setText("套餐：" + dataInfo.getProductName());
                                tv_money.setText(dataInfo.getBalance());
                                if (dataInfo.getUserComboInfos() != null) {
                                    // Each GPRS entry overwrites tv_fee, so the last one in the
                                    // list wins.
                                    for (QueryUserInfoBean.UserComboInfosBean userComboInfo : dataInfo.getUserComboInfos()) {
                                        if (userComboInfo.getType().equals("GPRS")) {
                                            tv_fee.setText(userComboInfo.getLeftNumString());
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uses the banner list as a switch for the two call buttons: tv_3 needs an entry with urlAddr
     * 10085NumberCall and tv_4 one with CheckNumberCall. A failed request or an empty list hides
     * both.
     */
    private void initUpdateTab() {
        VpRequestParams requestParams = new RequestParam();
        requestParams.put("pageNumber", "1");
        requestParams.put("pageSize", "20");
        requestParams.put("advertType", "170");
        requestParams.put("showPlatform", "2");
        DataManager.XsbServ().advertPage(requestParams.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<BannerBean>>>(mContext, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mTv_4.setVisibility(View.GONE);
                        mTv_3.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<BannerBean>> listNewNetResultBean) {
                        super.onNext(listNewNetResultBean);
                        if (listNewNetResultBean.isSuccess() && listNewNetResultBean.records != null && listNewNetResultBean.records.size() > 0) {
                            List<BannerBean> records = listNewNetResultBean.records;
                            for (int i = 0; i < records.size(); i++) {
                                if ("CheckNumberCall".equals(records.get(i).getUrlAddr())) {
                                    tagSign = true;
                                }
                                if ("10085NumberCall".equals(records.get(i).getUrlAddr())) {
                                    tag10085 = true;
                                }
                            }
                            if (tag10085) {
                                mTv_3.setVisibility(View.VISIBLE);
                            } else {
                                mTv_3.setVisibility(View.GONE);
                            }

                            if (tagSign) {
                                mTv_4.setVisibility(View.VISIBLE);
                            } else {
                                mTv_4.setVisibility(View.GONE);
                            }
                        } else {
                            mTv_4.setVisibility(View.GONE);
                            mTv_3.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Builds the adapter before attaching it to the RecyclerView, then resets the pager height for
     * each selected page, starting with page 0.
     */
    private void initView() {
        initAdapter();
        initRecyclerView();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                viewPager.resetHeight(arg0);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        viewPager.resetHeight(0);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // setHasFixedSize tells the RecyclerView that item changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
    }

    private void initAdapter() {
        // The header carries the customer summary and the footer titles the profile area; both are
        // added to the adapter below.
        mAdapter = new CustomerDetailsAdapter(data);
        mAdapter.openLoadAnimation(1);
        View loadingview = LayoutInflater.from(mContext).inflate(R.layout.view_empty_messageob, (ViewGroup) recyclerView.getParent(), false);
        View headerview = LayoutInflater.from(mContext).inflate(R.layout.item_customer_oneob, (ViewGroup) recyclerView.getParent(), false);
        View twoview = LayoutInflater.from(mContext).inflate(R.layout.item_customer_twoob, (ViewGroup) recyclerView.getParent(), false);
        View threeview = LayoutInflater.from(mContext).inflate(R.layout.item_customer_footerob, (ViewGroup) recyclerView.getParent(), false);
        mTv_1 = headerview.findViewById(R.id.tv_1);
        // The header's tv_3 is the rank label, a different view from mTv_3, the call button found
        // in the fragment layout.
        tv_rank = headerview.findViewById(R.id.tv_3);
        tv_phone = headerview.findViewById(R.id.tv_phone);
        tv_fee = headerview.findViewById(R.id.tv_fee);
        tv_money = headerview.findViewById(R.id.tv_money);
        tv_dangci = headerview.findViewById(R.id.tv_dangci);
        tv_zhangqi = headerview.findViewById(R.id.tv_zhangqi);
        iv_right = headerview.findViewById(R.id.iv_right);
        // When phone stays empty, the length check below leaves tv_phone as laid out.
        String phone = "";
        if ("2".equals(contact)) {
            phone = marketingQuestBean2.getPhone();
        } else if ("1".equals(contact)) {
            phone = marketingQuestBean.getPhone();
        }
        modifyPhone = phone;
        // Numbers longer than 8 characters get characters 3 to 6 masked, e.g. "13800001111"
        // becomes "138****1111". Only those four positions are masked.
        // Shorter numbers leave tv_phone unchanged. modifyPhone keeps the unmasked number.
        if (phone.length() > 8) {
            tv_phone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
        }
        // onClick routes these three views by id.
        mTv_3.setOnClickListener(this);
        mTv_4.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        mTwo_1 = twoview.findViewById(R.id.tv_1);
        mTwo_2 = twoview.findViewById(R.id.tv_2);
        mTwo_3 = twoview.findViewById(R.id.tv_3);
        mTwo_3 = twoview.findViewById(R.id.tv_3);
        // The header is added before the footer and takes adapter position 0, which is why
        // curPosition counts data rows from 1.
        mAdapter.addHeaderView(headerview);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_customer_threeob, (ViewGroup) recyclerView.getParent(), false);
        TextView tvName = inflate.findViewById(R.id.tv_1);
        tvName.setText("客户画像");
        mAdapter.addFooterView(inflate);
    }

    public CustomerDetailsAdapter mAdapter;

    /**
     * Each item is one activity with a collapsible list of business records, and the record
     * buttons move the call flow forward.
     */
    public class CustomerDetailsAdapter extends BaseQuickAdapter<CustomerDetailsBean.ActivityListInfoBean, com.chad.library.adapter.base.BaseViewHolder> {
        public CustomerDetailsAdapter(List<CustomerDetailsBean.ActivityListInfoBean> data) {
            super(R.layout.adapter_detailob, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, CustomerDetailsBean.ActivityListInfoBean item) {
            LinearLayout llFoot = helper.getView(R.id.llFoot);
            LinearLayout llContains = helper.getView(R.id.llContains);
            TextView tvTitle = helper.getView(R.id.tvTitle);
            TextView tvStatus = helper.getView(R.id.tvStatus);
            TextView tv1 = helper.getView(R.id.tv_1);
            ImageView imgArrow = helper.getView(R.id.imgArrow);
            tvTitle.setText("推荐业务：来自" + item.getActivityName());
            tv1.setText(item.getMarketingWords());
            // Only the row at curPosition is expanded; for example, with curPosition 1 the first
            // data row shows its records and the label 收起, and the rest show 展开.
            int adapterPosition = helper.getAdapterPosition();
            if (curPosition == adapterPosition) {
                tvStatus.setText("收起");
                imgArrow.setRotation(180f);
                llFoot.setVisibility(View.VISIBLE);
            } else {
                tvStatus.setText("展开");
                imgArrow.setRotation(0f);
                llFoot.setVisibility(View.GONE);
            }
            // The listeners capture the position seen at bind time; changeStatus toggles it and
            // rebinds the whole list.
            tvStatus.setOnClickListener(v -> changeStatus(tvStatus, adapterPosition));
            imgArrow.setOnClickListener(v -> changeStatus(tvStatus, adapterPosition));

            List<CustomerDetailsBean.ActivityListInfoBean.RecordsBean> records = item.getRecords();
            if (records != null && records.size() > 0) {
                // Old record views are removed before new ones are inflated, so a reused holder
                // does not keep the records of another item.
                llContains.removeAllViews();
                for (int i = 0; i < records.size(); i++) {
                    CustomerDetailsBean.ActivityListInfoBean.RecordsBean recordsBean = records.get(i);
                    if (recordsBean != null) {
                        View v = View.inflate(mContext, R.layout.item_customer_fourob, null);
                        ImageView iv_img = v.findViewById(R.id.iv_img);
                        GlideUtil.showNetImage(recordsBean.getBusinessImg(), iv_img, mContext);
                        TextView tv_1 = v.findViewById(R.id.tv_1);
                        tv_1.setText(recordsBean.getBusinessName());
                        TextView tv_order = v.findViewById(R.id.tv_order);
                        String contactState = recordsBean.getContactState();
                        // The first record hides its top separator view.
                        if (i == 0) {
                            v.findViewById(R.id.view).setVisibility(View.INVISIBLE);
                        }
                        // Before confirmation every record offers 客户确认; afterwards contactState 5
                        // or 6 shows 立即办理, 7 and 4 show a grey, disabled label, and any other
                        // state also shows 立即办理.
                        if (!isSuscessFull) {
                            tv_order.setText("客户确认");
                        } else {
                            if (TextUtils.equals(contactState, "5") || TextUtils.equals(contactState, "6")) {
                                tv_order.setText("立即办理");
                            } else if (TextUtils.equals(contactState, "7")) {
                                tv_order.setText("订单生成");
                                tv_order.setBackgroundResource(R.drawable.bg_border_c2c2c2_14);
                                tv_order.setTextColor(Color.parseColor("#c2c2c2"));
                                tv_order.setEnabled(false);
                            } else if (TextUtils.equals(contactState, "4")) {
                                tv_order.setText("已办理");
                                tv_order.setBackgroundResource(R.drawable.bg_border_c2c2c2_14);
                                tv_order.setTextColor(Color.parseColor("#c2c2c2"));
                                tv_order.setEnabled(false);
                            } else {
                                tv_order.setText("立即办理");
                            }
                        }
                        // The tapped row is saved to mPageDataItem and mRecordsBean before
                        // branching, because the later dialogs, requests and polling read these
                        // fields rather than their own arguments.
                        tv_order.setOnClickListener(v1 -> {
                            mPageDataItem = item;
                            mRecordsBean = recordsBean;
                            // The branch follows the button label: 立即办理 with item type "1" opens
                            // the older web flow and other types look up the package first; any
                            // other label runs customer confirmation, which needs a call
                            // identifier.
                            if (TextUtils.equals(tv_order.getText().toString(), "立即办理")) {
                                if (TextUtils.equals(mPageDataItem.getType(), "1")) {
                                    toOldH5();
                                } else {
                                    queryPackageInfo();
                                }
                            } else {
                                if (TextUtils.isEmpty(callIdentifier)) {
                                    ToastUtils.show(mContext, "请先拨打电话");
                                    return;
                                }
                                Hawk.put("recomandType", item.getType());
                                showgGrabSingleComplete(recordsBean);
                            }
                        });
                        llContains.addView(v);
                    }
                }
            }
        }
    }

    /**
     * Confirming disables the selected button for the chosen type, posts a FirstEvent, then calls
     * callout; the button becomes clickable again when callout's reply or error arrives.
     */
    void showgGrabSingleComplete() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_grab_single_new_showob, null, false);
        inflate.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog_loading.dismiss();
            }
        });
        TextView tvName = inflate.findViewById(R.id.tv_name);
        tvName.setText("当您点击确定后，会收到签入号码或10085来电，请用签入号码手机接听，您接通后系统自动拨打客户号码，通话全程录音，请注意服务质量！");
        inflate.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("1")) {
                    if (mTv_3.isSelected()) {
                        mTv_3.setClickable(false);
                    }
                } else {
                    if (mTv_4.isSelected()) {
                        mTv_4.setClickable(false);
                    }
                }
                EventBus.getDefault().post(new FirstEvent("刷新"));
                callout();
                mAlertDialog_loading.dismiss();
            }
        });
        AlertDialog.Builder build = new AlertDialog.Builder(mContext, R.style.dialog1);
        build.setView(inflate);
        // The width is set after show, once the dialog window exists; 290 dp is converted to
        // pixels for the current screen.
        mAlertDialog_loading = build.show();
        getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = mAlertDialog_loading.getWindow().getAttributes();
        params.width = DisplayUtils.dp2px(getActivity(), 290f);
        mAlertDialog_loading.getWindow().setAttributes(params);
    }

    /**
     * The get button requests a code, and the confirm button sends the entered code with bean,
     * refusing an empty entry; the dialog cannot be cancelled by back or outside touch.
     */
    void showgGrabSmsComplete(CustomerDetailsBean.ActivityListInfoBean.RecordsBean bean) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sms_comfirm_complete_tipsob, null, false);
        // btn_get is kept in a field so timer2 can relabel it; each new dialog rebinds it.
        btn_get = inflate.findViewById(R.id.btn_get);
        EditText smscode = inflate.findViewById(R.id.smscode);
        inflate.findViewById(R.id.btn_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSms();
            }
        });
        inflate.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog_loading3.dismiss();
            }
        });
        inflate.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sms = RegularUtil.getEtContent(smscode);
                if (!TextUtils.isEmpty(sms)) {
                    smsCallConfirm(sms, bean);
                } else {
                    ToastUtils.show(mContext, "验证码不能为空");
                }
            }
        });
        AlertDialog.Builder build = new AlertDialog.Builder(mContext, R.style.dialog1);
        build.setView(inflate);
        build.setCancelable(false);
        mAlertDialog_loading3 = build.show();
    }

    /**
     * The button stays blocked until timer2's onFinish makes it clickable again.
     */
    private void setTimer() {
        if (timer2 != null) {
            timer2.start();
        }
        btn_get.setClickable(false);
    }

    /**
     * Sends the SMS code with the current call identifier and the remembered row. On success it
     * marks the page confirmed, rebinds the rows, posts the tab message, saves business id,
     * recommend type and business type to Hawk and starts polling; the server message is shown
     * whether or not it succeeded.
     */
    private void smsCallConfirm(String smscode, CustomerDetailsBean.ActivityListInfoBean.RecordsBean bean) {
        VpRequestParams params = new RequestParam();
        if ("2".equals(contact)) {
            params.put("phone", marketingQuestBean2.getPhone());
        } else if ("1".equals(contact)) {
            params.put("phone", marketingQuestBean.getPhone());
        }
        params.put("smsCode", smscode);
        params.put("callIdentifier", callIdentifier);
        // activityId and businessId come from the remembered row, not from the bean argument.
        params.put("activityId", mPageDataItem.getActivityId());
        params.put("businessId", mRecordsBean.getBusinessId());
        DataManager.XsbServ().smsCallConfirm(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<SmsConfirmBean>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<SmsConfirmBean> listNewNetResultBean) {
                        super.onNext(listNewNetResultBean);
                        if (listNewNetResultBean.isSuccess()) {
                            isSuscessFull = true;
                            mAdapter.notifyDataSetChanged();
                            controlTab();
                            mAlertDialog_loading3.dismiss();
                            mAlertDialog_loading3.dismiss();
                            isChangeColor = false;
                            Hawk.put("callBussinessId", mRecordsBean.getBusinessId());
                            Hawk.put("recomandType", mPageDataItem.getType());
                            Hawk.put("marketeBussinessType", mRecordsBean.getBusinessType());
                            start();
                        }
                        ToastUtils.show(mContext, listNewNetResultBean.message);
                    }
                });
    }

    /**
     * The dialog text is the exchange_txt_hint8 string formatted with the business name and
     * rendered as HTML.
     */
    void showgGrabSingleComplete(CustomerDetailsBean.ActivityListInfoBean.RecordsBean bean) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_show_complete_tipsob, null, false);
        String string = getString(R.string.exchange_txt_hint8);
        TextView tvSms = inflate.findViewById(R.id.tv_sms);
        TextView tvName = inflate.findViewById(R.id.tvName);
        tvName.setText(Html.fromHtml(String.format(string, bean.getBusinessName())));
        // The underlined tv_sms text switches to the SMS-code dialog and closes this one.
        tvSms.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        inflate.findViewById(R.id.tv_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showgGrabSmsComplete(bean);
                mAlertDialog_loading2.dismiss();
            }
        });
        inflate.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog_loading2.dismiss();
            }
        });
        inflate.findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming stores the business id and type in Hawk, then asks for IVR
                // confirmation through checkNew.
                isChangeColor = false;
                mAdapter.notifyDataSetChanged();
                Hawk.put("callBussinessId", bean.getBusinessId());
                Hawk.put("marketeBussinessType", bean.getBusinessType());
                checkNew(bean);
                mAlertDialog_loading2.dismiss();
            }
        });
        AlertDialog.Builder build = new AlertDialog.Builder(mContext, R.style.dialog1);
        build.setView(inflate);
        build.setCancelable(false);
        mAlertDialog_loading2 = build.show();
    }

    /**
     * Requests an SMS code for the customer's number; the countdown starts only when the server
     * reports success.
     */
    private void getSms() {
        VpRequestParams params = new RequestParam();
        if ("2".equals(contact)) {
            params.put("telNum", marketingQuestBean2.getPhone());
        } else if ("1".equals(contact)) {
            params.put("telNum", marketingQuestBean.getPhone());
        }
        DataManager.XsbServ().sendSMSOrVerify(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<SendSMSOrVerifySBean>>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<SendSMSOrVerifySBean>> listNewNetResultBean) {
                        super.onNext(listNewNetResultBean);
                        if (listNewNetResultBean.isSuccess()) {
                            setTimer();
                        }
                        ToastUtils.show(mContext, listNewNetResultBean.message);
                    }
                });

    }

    /**
     * status "1" uses marketingQuestBean, and any other value is treated as contact "2" and uses
     * marketingQuestBean2 when it is loaded; otherwise nothing is requested. onResume calls this,
     * so the list reloads every time the page returns.
     */
    public void getCustomerInfo(String status) {
        VpRequestParams params = new RequestParam();
        if ("1".equals(status)) {
            params.put("phone", marketingQuestBean.getPhone());
            params.put("type", 1);
            // customerType comes from Hawk with an empty default, so the comparison is false when
            // nothing was stored.
            if (customerType.equals("1")) {
                params.put("activityId", activityId);
            } else {
                if (marketingQuestBean != null) {
                    params.put("activityId", marketingQuestBean.getActivityId());
                }
            }
            params.put("customerType", mStatus);
            if (marketingQuestBean != null) {
                // The customer id is the bean's id, or its customerId when id is empty.
                params.put("customerId", TextUtils.isEmpty(marketingQuestBean.getId()) ? marketingQuestBean.getCustomerId() : marketingQuestBean.getId());
            }
        } else if (marketingQuestBean2 != null) {
            params.put("phone", marketingQuestBean2.getPhone());
            // type 1 is sent for contact "2" only when Contact_Status is "1".
            if (TextUtils.equals(contactStatus, "1")) {
                params.put("type", 1);
            }
            if (customerType.equals("1")) {
                params.put("activityId", activityId);
            } else {
                params.put("activityId", marketingQuestBean2.getActivityId());
                params.put("businessId", marketingQuestBean2.getBusinessId());
            }
            // This branch sends status itself as customerType, while the "1" branch sends mStatus.
            params.put("customerType", status);
            params.put("customerId", marketingQuestBean2.getCustomerId());
        } else {
            return;
        }
        DataManager.XsbServ().getCustomerInfo(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<CustomerDetailsBean>>(mContext, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<CustomerDetailsBean> customerDetailsBeanNewNetResultBean) {
                        super.onNext(customerDetailsBeanNewNetResultBean);
                        if (customerDetailsBeanNewNetResultBean.isSuccess() && customerDetailsBeanNewNetResultBean.dataInfo != null) {
                            List<CustomerDetailsBean.ActivityListInfoBean> activityListInfo = customerDetailsBeanNewNetResultBean.dataInfo.getActivityListInfo();
                            // An empty or missing list keeps the rows already shown; a non-empty
                            // one replaces data and the adapter contents.
                            if (activityListInfo != null && activityListInfo.size() > 0) {
                                data = activityListInfo;
                                mAdapter.setNewData(activityListInfo);
                            }
                        } else {
                            // Only returnCode 1010 opens a message dialog; other failures show
                            // nothing here.
                            if (customerDetailsBeanNewNetResultBean.returnCode == 1010) {
                                showMessage(customerDetailsBeanNewNetResultBean.message);
                            }
                        }
                    }
                });
    }

    /**
     * A call starts only from a selected button, which checkDisturb sets; type records which
     * button was used so callout can send it.
     */
    private void showTips(int id, CustomerDetailsBean.ActivityListInfoBean bean) {
        if (id == R.id.tv_3) {
            if (mTv_3.isSelected()) {
                type = "1";
                showgGrabSingleComplete();
            } else {
                ToastUtils.show(mContext, "抱歉，为避免频繁打扰客户，每个号码限拨打一次");
            }
        } else if (id == R.id.tv_4) {
            if (mTv_4.isSelected()) {
                type = "2";
                showgGrabSingleComplete();
            } else {
                ToastUtils.show(mContext, "抱歉，为避免频繁打扰客户，每个号码限拨打一次");

            }
        }
    }

    private void obTain(int id, CustomerDetailsBean.ActivityListInfoBean bean) {
        showTips(id, bean);
    }

    /**
     * The request body depends on contact and on whether a customerId exists, and activityIdNew in
     * Hawk is rewritten with the activity that is sent.
     */
    public void callout() {
        LoginBean_New lbn = Hawk.get("VpLoginData");
        String platForm = Hawk.get("platForm", "");
        VpRequestParams params = new RequestParam();
        if ("1".equals(contact)) {
            params.put("phone", marketingQuestBean.getPhone());
            // For example, a contact-"1" bean with customerId "C1" sends C1, customerType "2" and
            // the bean's activity; without a customerId it sends the bean's id, customerType "1"
            // and the stored activityId.
            if (!TextUtils.isEmpty(marketingQuestBean.getCustomerId())) {
                params.put("customerId", marketingQuestBean.getCustomerId());
                params.put("customerType", "2");
                params.put("activityId", marketingQuestBean.getActivityId());
                Hawk.put("activityIdNew", marketingQuestBean.getActivityId());
            } else {
                params.put("customerId", marketingQuestBean.getId());
                params.put("customerType", "1");
                params.put("activityId", activityId);
                Hawk.put("activityIdNew", activityId);
            }
        } else if ("2".equals(contact)) {
            params.put("phone", marketingQuestBean2.getPhone());
            params.put("customerId", marketingQuestBean2.getCustomerId());
            params.put("customerType", contact);
            if ("1".equals(customerType)) {
                params.put("activityId", activityId);
                Hawk.put("activityIdNew", activityId);
            } else {
                params.put("activityId", marketingQuestBean2.getActivityId());
                Hawk.put("activityIdNew", marketingQuestBean2.getActivityId());
            }
        }
        params.put("platForm", platForm);
        params.put("callType", type);
        DataManager.XsbServ().callout(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<CallOutBean>>(mContext, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both buttons become clickable again on error and on reply, undoing the
                        // lock set in the confirm dialog.
                        mTv_3.setClickable(true);
                        mTv_4.setClickable(true);
                        // Reads isCall with default false and writes it back, so a missing key
                        // becomes false and an existing value is unchanged.
                        boolean isCall = Hawk.get("isCall", false);
                        Hawk.put("isCall", isCall);
                        ToastUtils.show(mContext, "服务器异常，请稍后再试");
                    }

                    @Override
                    public void onNext(NewNetResultBean<CallOutBean> listNewNetResultBean) {
                        super.onNext(listNewNetResultBean);
                        mTv_3.setClickable(true);
                        mTv_4.setClickable(true);
                        // A successful call resets dex to 1 for the coming polls and keeps the new
                        // identifier when the server sends dataInfo.
                        if (listNewNetResultBean.isSuccess()) {
                            ToastUtils.show(mContext, listNewNetResultBean.message);
                            Hawk.put("isCall", true);
                            dex = 1;
                            if (listNewNetResultBean.dataInfo != null) {
                                callIdentifier = listNewNetResultBean.dataInfo.getCalliDentIfier();
                            }
                        } else {
                            if (listNewNetResultBean.returnCode == 1010) {
                                showMessage(listNewNetResultBean.message);
                            } else {
                                ToastUtils.show(mContext, listNewNetResultBean.message);
                            }
                            boolean isCall = Hawk.get("isCall", false);
                            Hawk.put("isCall", isCall);
                        }
                    }
                });
    }

    // Takes the call type and call identifier over from the stored contact
    public void checkDist() {
        // A non-empty identifier from the bean lets the record buttons open customer confirmation
        // without calling first.
        type = marketingQuestBean2.getCallNumberType();
        callIdentifier = marketingQuestBean2.getCallIdentifier();
    }

    /**
     * Each call button is selected only when its code in the reply is "2"; an unselected button
     * makes showTips show the one-call-per-number toast instead of calling.
     */
    public void checkDisturb() {
        VpRequestParams params = new RequestParam();
        if ("1".equals(contact)) {
            params.put("phone", marketingQuestBean.getPhone());
        } else if ("2".equals(contact)) {
            params.put("phone", marketingQuestBean2.getPhone());
        }
        DataManager.XsbServ().checkDisturb(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<CallBean>>(mContext, true) {
                    @Override
                    public void onNext(NewNetResultBean<CallBean> listNewNetResultBean) {
                        super.onNext(listNewNetResultBean);
                        if (listNewNetResultBean.isSuccess() && listNewNetResultBean.dataInfo != null) {
                            if (listNewNetResultBean.dataInfo.getCheckAssignCode().equals("2")) {
                                mTv_4.setSelected(true);
                            }
                            if (listNewNetResultBean.dataInfo.getCheckCode().equals("2")) {
                                mTv_3.setSelected(true);
                            }
                        } else {
                            listNewNetResultBean.showErrorMsg();
                        }
                    }
                });
    }

    /**
     * Reads a value such as "5,300" and splits it at the comma, giving clickNum 5 and clickTime
     * 300; a value without a comma, or one that splits into a single part, keeps the defaults.
     */
    public void queryType(String paramLable) {
        VpRequestParams params = new RequestParam();
        params.put("paramLable", paramLable);
        params.put("functionType", "10086");
        params.put("pageNumber", "1");
        params.put("pageSize", "10");
        DataManager.XsbServ().orderAssignConfig(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<OrderAssignConfigBean>>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<OrderAssignConfigBean>> listNewNetResultBean) {
                        super.onNext(listNewNetResultBean);
                        if (listNewNetResultBean.isSuccess() && listNewNetResultBean.records != null && listNewNetResultBean.records.size() > 0) {
                            String paramValue = listNewNetResultBean.records.get(0).getParamValue();
                            if (!TextUtils.isEmpty(paramValue) && paramValue.contains(",")) {
                                String[] split = paramValue.split(",");
                                if (split.length > 1) {
                                    clickNum = Integer.parseInt(split[0]);
                                    clickTime = Integer.parseInt(split[1]);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * On success this starts polling for the result; activityId comes from mPageDataItem, so a row
     * must have been tapped first.
     */
    public void checkNew(CustomerDetailsBean.ActivityListInfoBean.RecordsBean recordsBean) {
        VpRequestParams params = new RequestParam();
        params.put("activityId", mPageDataItem.getActivityId());
        params.put("businessId", recordsBean.getBusinessId());
        params.put("callIdentifier", callIdentifier);
        if ("2".equals(contact)) {
            params.put("phone", marketingQuestBean2.getPhone());
        } else if ("1".equals(contact)) {
            params.put("phone", marketingQuestBean.getPhone());
        }
        DataManager.XsbServ().ivrConfirm(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<String>>(mContext, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<String> listNewNetResultBean) {
                        super.onNext(listNewNetResultBean);
                        if (listNewNetResultBean.isSuccess()) {
                            start();
                        } else {
                            listNewNetResultBean.showErrorMsg();
                        }
                    }
                });
    }

    /**
     * The same timer object is reused for each poll round.
     */
    private void start() {
        if (timer != null) {
            timer.start();
        }
    }

    /**
     * Each poll sends the remembered row, the call identifier and dex as sendNumber; the round
     * ends on a final status, after POLL_COUNT non-final replies, on a failed reply or on an
     * error.
     */
    private void obTainResult() {
        VpRequestParams params = new RequestParam();
        params.put("activityId", mPageDataItem.getActivityId());
        params.put("businessId", mRecordsBean.getBusinessId());
        params.put("callIdentifier", callIdentifier);
        params.put("sendNumber", dex + "");
        if ("2".equals(contact)) {
            params.put("phone", marketingQuestBean2.getPhone());
        } else if ("1".equals(contact)) {
            params.put("phone", marketingQuestBean.getPhone());
        }
        DataManager.XsbServ().confirmResult(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<CallResultBean>>(mContext, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends the round: the count resets, dex moves to the next round
                        // and the timer stops.
                        pollCount = 0;
                        dex++;
                        if (timer != null) {
                            timer.cancel();
                        }
                    }

                    @Override
                    public void onNext(NewNetResultBean<CallResultBean> listNewNetResultBean) {
                        super.onNext(listNewNetResultBean);
                        if (listNewNetResultBean.isSuccess() && listNewNetResultBean.dataInfo != null) {
                            String status = listNewNetResultBean.dataInfo.getStatus();
                            // Status 5 or 6 is final: polling stops, the page switches to
                            // confirmed, mStatus becomes "2" for later list reloads and the rows
                            // rebind to show ordering buttons.
                            if (TextUtils.equals(status, "5") || TextUtils.equals(status, "6")) {
                                pollCount = 0;
                                if (timer != null) {
                                    timer.cancel();
                                }
                                controlTab();
                                mStatus = "2";
                                isSuscessFull = true;
                                mAdapter.notifyDataSetChanged();
                                return;
                            } else {
                                // For example, the tenth non-final reply reaches POLL_COUNT, so
                                // the round ends with dex raised by one and the timer cancelled.
                                pollCount++;
                                if (pollCount >= POLL_COUNT) {
                                    pollCount = 0;
                                    dex++;
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                }
                            }
                            return;
                        } else {
                            // A failed reply ends the round the same way and shows the server's
                            // error.
                            pollCount = 0;
                            dex++;
                            if (timer != null) {
                                timer.cancel();
                            }
                            listNewNetResultBean.showErrorMsg();
                        }
                    }
                });
    }

    /**
     * One-button reminder showing the server message; the button's listener is empty.
     */
    private void showMessage(String message) {
        CommonDialog.with(getActivity())
                .setNewOneItem("提醒", message, "知道了", new CommonDialog.OneItemClickListence() {
                    @Override
                    public void OneItemClickSure() {
                    }
                })
                .cancelBackKey(true).builder()
                .show();
    }

    /**
     * Tapping the expanded row, whose label reads 收起, collapses all rows with -1; tapping any
     * other row expands it and collapses the previous one. The whole list is rebound because two
     * rows can change.
     */
    private void changeStatus(TextView tvStatus, int position) {
        if (curPosition == position && TextUtils.equals(tvStatus.getText().toString(), "收起")) {
            curPosition = -1;
        } else {
            curPosition = position;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取用户画像数据
     */
    public void userProfilePage() {
        // When lbn is null the userId is sent as an empty string.
        LoginBean_New lbn = Hawk.get("VpLoginData");
        VpRequestParams params = new RequestParam();
        if ("1".equals(contact)) {
            params.put("telNum", marketingQuestBean.getPhone());
        } else if ("2".equals(contact)) {
            params.put("telNum", marketingQuestBean2.getPhone());
        }
        params.put("userId", lbn == null ? "" : lbn.getUser().getId());
        params.put("TYPE", "M");
        params.put("VERSION", "1.0.0");
        params.put("operType", "4");
        DataManager.XsbServ().userProfilePage(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<MarketingBean>>>(mContext, false) {

                    @Override
                    public void onNext(NewNetResultBean<List<MarketingBean>> marketingBeanNewNetResultBean) {
                        super.onNext(marketingBeanNewNetResultBean);
                        // Titles are rebuilt in record order, one per record, and later become the
                        // tab titles.
                        if (marketingBeanNewNetResultBean.isSuccess() && marketingBeanNewNetResultBean.records != null) {
                            mTitle.clear();
                            for (int i = 0; i < marketingBeanNewNetResultBean.records.size(); i++) {
                                mTitle.add(marketingBeanNewNetResultBean.records.get(i).getItemTypeValue());
                            }
                            for (int i = 0; i < marketingBeanNewNetResultBean.records.size(); i++) {
                                if (marketingBeanNewNetResultBean.records.get(i).getItemList() != null && marketingBeanNewNetResultBean.records.get(i).getItemList().size() > 0) {
                                    List<MarketingBean.ItemListBean> itemList = marketingBeanNewNetResultBean.records.get(i).getItemList();
                                    for (int j = 0; j < itemList.size(); j++) {
                                        // Header labels are matched by item label name; a later
                                        // match overwrites an earlier one.
                                        if ("全球通用户级别".equals(itemList.get(j).getItemLableName())) {
                                            tv_rank.setText(itemList.get(j).getItemValue());
                                        }
                                        if ("统一套餐档次".equals(itemList.get(j).getItemLableName())) {
                                            tv_dangci.setText("档次：" + itemList.get(j).getItemValue());
                                        }
                                        if ("账期日".equals(itemList.get(j).getItemLableName())) {
                                            String zhangqi = "";
                                            // The billing day keeps the part before the first dot,
                                            // so "15.0" becomes "15"; a value without a dot leaves
                                            // nothing after the label.
                                            if (itemList.get(j).getItemValue().contains(".")) {
                                                zhangqi = itemList.get(j).getItemValue();
                                                zhangqi = zhangqi.substring(0, zhangqi.indexOf("."));
                                            }
                                            tv_zhangqi.setText("账期日：" + zhangqi);
                                        }
                                    }
                                }
                            }
                            // The records are stored in Hawk before the pages are built.
                            Hawk.put("MarketingBean", marketingBeanNewNetResultBean.records);
                            initPortrait();
                        }
                    }
                });
    }

    /**
     * Skipped when the fragment has no activity, since a reply can arrive after it is detached.
     */
    private void initPortrait() {
        if (getActivity() != null) {
            initFragments();
            // The offscreen limit equals the page count, so every page is kept alive.
            viewPager.setOffscreenPageLimit(mFragments.size());
            // getChildFragmentManager is used because the pages are nested inside this fragment.
            android.support.v4.app.FragmentPagerAdapter adapter = new android.support.v4.app.FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return mFragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return mFragments.get(position);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return mTitle.get(position);
                }
            };
            viewPager.setAdapter(adapter);
            tabLayout.setViewPager(viewPager);
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * One page per title, each created with its index and given the pager; the list is cleared
     * first so repeated replies do not add duplicate pages.
     */
    private void initFragments() {
        mFragments.clear();
        for (int i = 0, len = mTitle.size(); i < len; i++) {
            MarketingAssistantFragmentNew marketingAssistantFragmentNew = MarketingAssistantFragmentNew.newInstance(i);
            marketingAssistantFragmentNew.SecurityInfoFragment(viewPager);
            mFragments.add(marketingAssistantFragmentNew);
        }
    }

    /**
     * Looks up the package for the remembered record: urlType 18 or 93 with an address goes to
     * toH5, loading the template list first if it is still null; any other type uses the older web
     * flow.
     */
    private void queryPackageInfo() {
        VpRequestParams params = new RequestParam();
        params.put("id", mRecordsBean.getBusinessId());
        DataManager.XsbServ().queryPackageInfo(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<QueryPackageInfoBean>>(mContext, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(mContext, "业务包查询失败");
                    }

                    @Override
                    public void onNext(NewNetResultBean<QueryPackageInfoBean> listNewNetResultBean) {
                        super.onNext(listNewNetResultBean);
                        if (listNewNetResultBean.isSuccess() && listNewNetResultBean.dataInfo != null) {
                            QueryPackageInfoBean dataInfo = listNewNetResultBean.dataInfo;
                            String urlType = dataInfo.getUrlType();
                            String addr = dataInfo.getUrlAddr();
                            if (TextUtils.equals(urlType, "18") || TextUtils.equals(urlType, "93")) {
                                if (TextUtils.isEmpty(addr)) {
                                    ToastUtils.show(mContext, "页面地址配置为空");
                                } else {
                                    if (mPageData == null) {
                                        getTemplate(dataInfo);
                                    } else {
                                        toH5(dataInfo);
                                    }
                                }
                            } else {
                                toOldH5();
                            }
                        } else {
                            ToastUtils.show(mContext, "业务包查询失败");
                        }
                    }
                });
    }

    /**
     * Saves the row, activity, call identifier and call type to Hawk and posts a FirstEvent; the
     * intent itself carries only fixed flags.
     */
    private void toOldH5() {
        Hawk.put("callBussinessId", mRecordsBean.getBusinessId());
        Hawk.put("activityIdNew", mPageDataItem.getActivityId());
        Hawk.put("recomandType", mPageDataItem.getType());
        Hawk.put("marketeBussinessType", mRecordsBean.getBusinessType());
        Hawk.put("callIdentifier", callIdentifier);
        Hawk.put("callType", type);
        EventBus.getDefault().post(new FirstEvent("刷新"));
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("url_type", "16");
        intent.putExtra("url_environment", "1");
        intent.putExtra("need_header", false);
        startActivity(intent);
    }

    /**
     * Opens the package page only when its address contains one of the template values; otherwise
     * a toast says the setting forbids it. For example, with a template value "pkg" and an address
     * containing "pkg", the check passes.
     */
    private void toH5(QueryPackageInfoBean dataInfo) {
        boolean flag = false;
        String addr = dataInfo.getUrlAddr();
        for (int i = 0, len = mPageData.size(); i < len; i++) {
            if (addr.contains(mPageData.get(i).getValue())) {
                flag = true;
                break;
            }
        }
        if (flag) {
            EventBus.getDefault().post(new FirstEvent("刷新"));
            // The route and query string are built from the package, the remembered row and the
            // current call, then passed as url with url type 124.
            StringBuffer sb = new StringBuffer("/#/transition/tojump?");
            sb.append("urlType=" + dataInfo.getUrlType())
                    .append("&url=" + dataInfo.getUrlAddr())
                    .append("&id=" + mRecordsBean.getBusinessId())
                    .append("&type=" + mPageDataItem.getType())
                    .append("&telNum=" + mRecordsBean.getPhone())
                    .append("&customerid=" + mRecordsBean.getCustomerId())
                    .append("&customertype=" + mRecordsBean.getCustomerType())
                    .append("&activityid=" + mPageDataItem.getActivityId())
                    .append("&calltype=" +type)
                    .append("&plateformFlag=all")
                    .append("&callidentifier=" + callIdentifier);
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url_type", "124");
            intent.putExtra("url", sb.toString());
            intent.putExtra("url_environment", "48");
            intent.putExtra("need_header", false);
            startActivity(intent);
        } else {
            ToastUtils.show(mContext, "后台配置不允许打开当前页面");
        }
    }

    // Posts the tab control message on the event bus
    private void controlTab() {
        // The Message is used only as the event object; it is posted on the bus, not through a
        // Handler.
        Message msg = new Message();
        msg.what = 19891011;
        EventBus.getDefault().post(msg);
    }

    /**
     * This is also where the list is first loaded, since initData does not request it.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCustomerInfo(contact);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isCall is reset, and both timers are cancelled so no tick touches this fragment's views
        // or starts requests after it is gone.
        Hawk.put("isCall", false);
        if (timer != null) {
            timer.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
    }

    /**
     * With a non-null dataInfo it continues to toH5 once the list arrives, which is how
     * queryPackageInfo resumes when mPageData was still null.
     */
    public void getTemplate(QueryPackageInfoBean dataInfo) {
        VpRequestParams requestParams = new RequestParam();
        requestParams.put("type", 3114);
        DataManager.XsbServ().getTemplate(requestParams.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<SMSTemplateBean>>>(mContext, false) {

                    @Override
                    public void onNext(NewNetResultBean<List<SMSTemplateBean>> listNewNetResultBean) {
                        if (listNewNetResultBean.isSuccess() && listNewNetResultBean.pageData != null) {
                            mPageData = listNewNetResultBean.pageData;
                            // Only a successful reply with pageData continues; otherwise the
                            // package page is not opened and mPageData keeps its previous value.
                            if (dataInfo != null)
                                toH5(dataInfo);
                        }
                    }
                });
    }
}
