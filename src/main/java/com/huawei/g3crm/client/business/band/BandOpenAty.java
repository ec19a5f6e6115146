/*
 * Runs a two-step broadband ordering screen. On creation it requests the user's current broadband
 * info and runs a right check; when the info arrives it adds an info-edit fragment and then
 * requests the server time. The step button acts on whichever fragment is visible. From the edit
 * step it shows a product fragment built from the fetched data. From the product step it collects
 * product, broadband property and other property lists, stores them in DataRes, and requests a fee
 * calculation. The fee response opens FeeShowAty, and every network callback is matched to its
 * request by the stored request id.
 */
package com.huawei.g3crm.client.business.band;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.g3crm.client.business.band.fragment.BandInfoEditFrag;
import com.huawei.g3crm.client.business.reqtask.RightChecker;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Bandpropertylist;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ObtainservertimeReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.Orderprodlist;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.OtherPropertyList;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QrymBandfeeReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QrysubsmbandinfoReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.HaveRightResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.ObtainservertimeResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandfeeResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandprodinfoResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrysubsmbandinfoResp;
import com.huawei.gdesoptype.client.common.base.BaseFragmentActivity;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.core.net.RequestInfo;
import app.log.Logger;
import com.huawei.hebplatform.business.customerinfo10085.ResultCallback;
import com.huawei.hebplatform.common.view.UserBarHelper;
import com.huawei.hebplatformmix.R;
import app.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 宽带开户业务主页面
 */

public class BandOpenAty extends BaseFragmentActivity implements ResultCallback {
  /**
   * Ids returned by launchRequest3, plus one generated for the right check. updateSuccess,
   * updateHttpFail and updateResponseError compare against them to tell which response arrived.
   */
  private String subsmbandRequestId;
  private String feeRequestId;
  private String serverTimeRequestId;
  private String haveRightRequestId;
  /** 预约联系电话 */
  private String contactPhone;
  /** 宽带安装地址 */
  private String address;
  /**
   * Set by the server-time response and passed to the product fragment in showFeeStep; it is null
   * if that response has not arrived.
   */
  private String serverTime;

  /**
   * Both come from the broadband info response tagset and are passed to the edit fragment and the
   * product fragment.
   */
  private String hasMband;
  private String bandStatus;
  /**
   * Set through setBandAddress and passed on only in the product step's bundle.
   */
  private String bandAddress;
  /**
   * Exactly one of these becomes visible once the info or time request finishes; both stay hidden
   * until then.
   */
  private LinearLayout successLayout;
  private RelativeLayout failLayout;

  /**
   * Copied into an ArrayList because putParcelableArrayList needs that concrete type.
   */
  private ArrayList<QrysubsmbandinfoResp.Crset.Subsmbandinfo> subsmbandInfoList;
  /**
   * Tags of the fragments added here; hideFragments hides each of them before another fragment is
   * added or shown.
   */
  private List<String> fragmentTags;
  private Button stepBtn;
  /**
   * Kept by reference from setMbandProdInfo and put into the product step's bundle as a
   * Serializable.
   */
  private HashMap<String, QrymBandprodinfoResp.Crset.Mbandprodinfo> mbandProdInfoMap;
  /**
   * These three start as empty strings and are forwarded to FeeShowAty as extras.
   */
  private String idCardPath = "";
  private String cardName = "";
  private String cardNo = "";
  /**
   * Becomes true once the broadband info response is handled; it decides which request the retry
   * layout repeats.
   */
  private boolean subsmbandSucFlag = false;

  /**
   * Wires the step button and the retry layout; both result layouts start hidden.
   */
  private void initView() {
    /* 下一步/算费 按钮 */
    stepBtn = (Button) findViewById(R.id.band_open_step_btn);
    stepBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submitStep();
      }
    });
    /* 请求成功页面显示 */
    successLayout = (LinearLayout) findViewById(R.id.lly_request_success);
    /* 请求失败页面显示 */
    failLayout = (RelativeLayout) findViewById(R.id.rly_request_fail);
    // The whole fail area acts as a retry. If the info request never succeeded it is repeated, and
    // its success chains the time request again; otherwise only the time request is repeated.
    failLayout.setClickable(true);
    failLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (!subsmbandSucFlag) {
          requestSubsmbandInfo();
        } else {
          refreshServerTime();
        }

      }
    });

    successLayout.setVisibility(View.GONE);
    failLayout.setVisibility(View.GONE);
  }

  /**
   * Shows progress and records the id. Success reveals successLayout; failure shows failLayout.
   */
  private void refreshServerTime() {
    showProgressDialog();
    final ObtainservertimeReq obtainservertimeReq = new ObtainservertimeReq();
    serverTimeRequestId = launchRequest3(obtainservertimeReq, ObtainservertimeResp.class);
  }

  /**
   * Must run before the first fragment switch, which happens when the info response arrives.
   */
  private void initData() {
    fragmentTags = new ArrayList<>();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 自定义标题栏
    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    // The content view is set only after the custom-title feature is requested, because Android
    // refuses feature requests once content has been added.
    this.setContentView(R.layout.band_open_aty);
    initTitle("宽带业务开户");
    initStatusBar();
    // initView runs before the requests so that the callbacks find the layouts already bound.
    initView();
    initData();
    // The two requests run independently; the right check only updates a session flag.
    requestSubsmbandInfo();
    requestHaveRight();
  }

  /**
   * Builds the fee request from DataRes with the phone number and record type "ChangeProduct".
   * When a DataRes list is null or empty, a new empty list is sent in its place, so none of the
   * three lists is ever null. Non-empty DataRes lists are passed by reference.
   */
  private void requestBandFee() {
    showProgressDialog();
    final QrymBandfeeReq req = new QrymBandfeeReq();
    req.tagset.telnum = CRMSession.getUserMobile();
    req.tagset.recType = "ChangeProduct";
    //  bandpropertylist
    if (DataRes.getInstance().getPropertylist() != null
        && DataRes.getInstance().getPropertylist().size() > 0) {
      req.crset.bandpropertylist = DataRes.getInstance().getPropertylist();
    } else {
      final ArrayList<Bandpropertylist> propertyList =
          ListFactory.newArrayList();
      req.crset.bandpropertylist = propertyList;
    }

    //  olist
    if (DataRes.getInstance().getProdlist() != null
        && DataRes.getInstance().getProdlist().size() > 0) {
      req.crset.orderprodlist = DataRes.getInstance().getProdlist();
    } else {
      final ArrayList<Orderprodlist> olist = ListFactory.newArrayList();
      req.crset.orderprodlist = olist;
    }

    //   otherpropertylist
    if (DataRes.getInstance().getIptvlist() != null
        && DataRes.getInstance().getIptvlist().size() > 0) {
      req.crset.otherpropertylist = DataRes.getInstance().getIptvlist();
    } else {
      final ArrayList<OtherPropertyList> otherList = ListFactory.newArrayList();
      req.crset.otherpropertylist = otherList;
    }
    // This id is matched in updateSuccess to open FeeShowAty with the response.
    feeRequestId = launchRequest3(req, QrymBandfeeResp.class);
  }

  /**
   * The request carries only the session phone number in its tagset.
   */
  private void requestSubsmbandInfo() {
    showProgressDialog();
    final QrysubsmbandinfoReq req = new QrysubsmbandinfoReq();

    final QrysubsmbandinfoReq.Tagset tagset = new QrysubsmbandinfoReq.Tagset();
    tagset.setTelnum(CRMSession.getUserMobile());

    req.setTagset(tagset);
    subsmbandRequestId = launchRequest3(req, QrysubsmbandinfoResp.class);
  }

  private void requestHaveRight() {
    // The id is generated locally because RightChecker is handed it together with this activity;
    // updateSuccess compares it to recognise the right check's response.
    haveRightRequestId = StringUtils.generateRequestId();
    final String rightCode = "chooseCloseVodRight";
    RightChecker.checkRight(haveRightRequestId, rightCode, this);
  }

  /** 显示算费阶段Fragment */
  private void showFeeStep() {
    // Ticking the step-2 indicator and relabelling the button mark the product stage.
    final CheckBox stepBand2 = (CheckBox) findViewById(R.id.band_step_2);
    stepBand2.setChecked(true);
    stepBtn.setText("算费");

    // The bundle holds everything fetched so far. serverTime and mbandProdInfoMap can be null if
    // their response or setter has not run yet.
    final Bundle bundle = new Bundle();
    bundle.putString("hasmband", hasMband);
    bundle.putString("bandstatus", bandStatus);
    bundle.putString("bandAddress", bandAddress);
    bundle.putString("serverTime", serverTime);
    bundle.putParcelableArrayList("subsmbandinfo", subsmbandInfoList);
    bundle.putSerializable("Mbandprodinfo", mbandProdInfoMap);

    final BandProdInfoFragment prodInfoFragment = BandProdInfoFragment.newInstance();
    prodInfoFragment.setArguments(bundle);
    // 此处为防止重复添加
    final Fragment fragment = getSupportFragmentManager().findFragmentByTag(prodInfoFragment.toString());

    // An existing fragment with the same tag is removed in the same transaction before the new one
    // is added, so repeating this step replaces the fragment instead of stacking it.
    final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    if (fragment != null) {
      ft.remove(fragment);
    }

    // Hides every tracked fragment, including the edit one, so only the new product fragment is
    // visible after commit.
    hideFragments(ft);

    ft.add(R.id.band_parent, prodInfoFragment, prodInfoFragment.toString());
    // The tag is recorded so that later switches hide this fragment.
    fragmentTags.add(prodInfoFragment.toString());
    ft.commit();
  }

  /**
   * The fee response is passed whole as a Serializable extra. contactPhone and address are set by
   * submitStep's property scan; they stay null when no matching items were seen, for example in
   * view mode 1 without broadband.
   */
  private void startFeeShowActivity(Serializable qrymbandfeeresp, boolean isphotoUploadWay) {
    final Intent intent = new Intent(this, FeeShowAty.class);
    intent.putExtra("qrymbandfeeresp", qrymbandfeeresp);
    intent.putExtra("idCardPath", idCardPath);
    intent.putExtra("KDcontactPhone", contactPhone);
    intent.putExtra("address", address);
    intent.putExtra("cardName", cardName);
    intent.putExtra("cardNo", cardNo);
    intent.putExtra("photoUploadWay", isphotoUploadWay);
    startActivity(intent);
  }

  /**
   * Each recorded tag is looked up again and its hide is queued on the caller's transaction; the
   * hides take effect at commit.
   */
  private void hideFragments(FragmentTransaction transaction) {
    for (int i = 0; i < fragmentTags.size(); i++) {
      transaction.hide(getSupportFragmentManager().findFragmentByTag(fragmentTags.get(i)));
    }
  }

  /**
   * 下一步/算费 按钮点击
   */
  public void submitStep() {

    // Dispatches on the visible fragment. If the edit fragment is visible, its input is validated
    // and the product step is shown. If the product fragment is visible, the lists are collected
    // and fees are requested.
    final Fragment infoFrag = getSupportFragmentManager().findFragmentByTag("BandInfoEditFrag");
    final Fragment prodFrag = getSupportFragmentManager().findFragmentByTag("BandProdInfoFrag");
    if (infoFrag.isVisible()) {
      final BandInfoEditFrag infoFragment = (BandInfoEditFrag) infoFrag;
      if (!infoFragment.validateInput()) {
        return;
      }
      showFeeStep();

    } else if (prodFrag.isVisible()) {
      // 拿到bandProdInfoFragment，拿到三个List<>
      final BandProdInfoFragment bandProdInfoFrag = (BandProdInfoFragment) prodFrag;
      // 判断办理哪种业务
      final int viewMode = bandProdInfoFrag.getViewMode();
      /** 订单产品列表 */
      List<Orderprodlist> prodList = ListFactory.newArrayList();
      /** 宽带属性列表 */
      List<Bandpropertylist> bandPropertyList = ListFactory.newArrayList();
      /** 其他属性列表 */
      List<OtherPropertyList> otherPropertyList = ListFactory.newArrayList();
      // In mode 1 the main product list needs at least two entries: a list of size 1 shows a
      // toast, and null returns silently. After that, broadband properties are required when
      // broadband is chosen; otherwise other properties are required.
      if (1 == viewMode) {
        // 1:看是否需要宽带；
        final boolean needBand = bandProdInfoFrag.hasBandService();
        // 1:提取产品列表
        prodList = bandProdInfoFrag.getMainOrderProdList();
        // 产品列表为null
        if (prodList == null) {
          return;
        } else if (prodList.size() <= 1) {
          // 产品列表长度不足两个
          ToastUtil.show("请选择增值产品");
          return;
        }
        // 2:提取宽带属性列表
        // 2-1:先判断有没有宽带，有宽带就拿宽带属性列表
        if (needBand) {
          bandPropertyList = bandProdInfoFrag.getBandPropertyList();
          if (bandPropertyList == null) {
            return;
          } else if (bandPropertyList.isEmpty()) {
            ToastUtil.show("请填写宽带属性");
            return;
          }
          // Scans the property items for contact phone and address; when an item id repeats, the
          // last value wins.
          for (final Bandpropertylist bandPropertyBean : bandPropertyList) {
            if ("KDcontactPhone".equals(bandPropertyBean.itemid)) {
              this.contactPhone = bandPropertyBean.itemvalue;
            } else if ("address".equals(bandPropertyBean.itemid)) {
              this.address = bandPropertyBean.itemvalue;
            }
          }
        }
        // 2-2:没有宽带时提取其他属性列表
        if (!needBand) {
          otherPropertyList = bandProdInfoFrag.getOtherPropertyList();
          if (otherPropertyList == null) {
            return;
          } else if (otherPropertyList.isEmpty()) {
            ToastUtil.show("请填写宽带属性");
            return;
          }
        }
      }

      // In mode 2 the existing list and the custom list each need two or more entries. For
      // example, 2 existing plus 3 custom gives 5 combined entries. addAll appends to the list
      // object returned by getTempOrderProdList.
      if (2 == viewMode) {
        // 提取已有产品
        prodList = bandProdInfoFrag.getTempOrderProdList();
        // 产品列表为null
        if (prodList == null) {
          return;
        } else if (prodList.size() <= 1) {// 2.2 产品列表长度不能为1，最少两个
          ToastUtil.show("请选择增值产品");
          return;
        }

        // 提取用户自定义添加的产品
        final List<Orderprodlist> customProdList = bandProdInfoFrag.getMainOrderProdList();
        if (customProdList == null) {
          // 没得到产品列表
          return;
        } else if (customProdList.size() <= 1) {
          ToastUtil.show("请选择增值产品");
          return;
        }
        // 合成列表
        prodList.addAll(customProdList);

        // 提取宽带属性列表
        bandPropertyList = bandProdInfoFrag.getBandPropertyList();
        if (bandPropertyList == null) {
          return;
        } else if (bandPropertyList.isEmpty()) {
          ToastUtil.show("请填写宽带属性");
          return;
        }
        for (final Bandpropertylist bandPropertyBean : bandPropertyList) {
          if ("KDcontactPhone".equals(bandPropertyBean.itemid)) {
            this.contactPhone = bandPropertyBean.itemvalue;
          } else if ("address".equals(bandPropertyBean.itemid)) {
            this.address = bandPropertyBean.itemvalue;
          }
        }
        // Unlike mode 1, mode 2 requires both broadband and other properties.
        otherPropertyList = bandProdInfoFrag.getOtherPropertyList();
        if (otherPropertyList == null) {
          return;
        } else if (otherPropertyList.isEmpty()) {
          ToastUtil.show("请填写宽带属性");
          return;
        }
      }
      // 填入地址类型
      for (final Bandpropertylist bandPropertyBean : bandPropertyList) {
        if ("addresstype".equals(bandPropertyBean.itemid)) {
          bandPropertyBean.itemvalue = DataRes.getInstance().getAddrInfo().addresstype;
        }
      }

      // The DataRes setters copy the contents into its own lists, and requestBandFee reads them
      // back. For a view mode other than 1 or 2, all three lists stay empty and are stored that
      // way.
      DataRes.getInstance().setProdlist(prodList);
      DataRes.getInstance().setPropertylist(bandPropertyList);
      DataRes.getInstance().setIptvlist(otherPropertyList);
      requestBandFee();
    }

  }

  /**
   * 设置宽带安装地址。
   *
   * @param flag        地址标识
   * @param bandAddress 宽带安装地址
   */
  public void setBandAddress(int flag, String bandAddress) {
    // The address is stored for the next showFeeStep bundle.
    this.bandAddress = bandAddress;
    fragmentTags.size();
  }

  public void setMbandProdInfo(HashMap<String, QrymBandprodinfoResp.Crset.Mbandprodinfo> mbandProdInfoMap) {
    this.mbandProdInfoMap = mbandProdInfoMap;
  }

  public void initStatusBar() {
    new UserBarHelper().bindView(this);
  }

  /**
   * With isShowFlag true, any same-tag fragment is removed and the target is added without
   * recording its tag. With false, the target is added and recorded the first time; if it already
   * exists it is simply shown. Either way every tracked fragment is hidden first.
   */
  public void switchFragment(int containerId, Fragment targetFragment, boolean isShowFlag) {

    // 查找已添加的同名Fragment
    final Fragment tempfragment = getSupportFragmentManager().findFragmentByTag(targetFragment.toString());

    final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    if (isShowFlag) {
      // 移除旧实例后重新添加
      ft.remove(tempfragment);
      hideFragments(ft);
      ft.add(containerId, targetFragment, targetFragment.toString());
    } else {
      // 第一次添加进模块
      if (tempfragment == null) {
        hideFragments(ft);
        ft.add(containerId, targetFragment, targetFragment.toString());
        fragmentTags.add(targetFragment.toString());
      } else {
        hideFragments(ft);
        ft.show(tempfragment);
      }
    }
    ft.commit();
  }

  /**
   * 结果回调，成功时进入算费步骤
   *
   * @param showFee 是否进入算费步骤
   */
  @Override
  public void onResult(final boolean showFee) {
    if (showFee) {
      showFeeStep();
    }
  }

  @Override
  public void onBackPressed() {

    final Fragment infoFragment = getSupportFragmentManager().findFragmentByTag("BandInfoEditFrag");
    final Fragment prodFragment = getSupportFragmentManager().findFragmentByTag("BandProdInfoFrag");

    if (null != infoFragment && infoFragment.isVisible()) {
      finish();
      return;
    } else if (null != prodFragment && prodFragment.isVisible()) {
      final CheckBox stepBand2 = (CheckBox) findViewById(R.id.band_step_2);
      stepBand2.setChecked(false);
      switchFragment(R.id.band_parent,
          getSupportFragmentManager().findFragmentByTag("BandInfoEditFrag"), false);
      final Button stepBtn = (Button) findViewById(R.id.band_open_step_btn);
      stepBtn.setText("下一步");
    } else if (null == infoFragment) {
      finish();
      return;
    }
  }

  public void initTitle(String title) {
    final CustomTitle titlebar = new CustomTitle(this);
    titlebar.setStyle(1);
    titlebar.setTitle(title);
    // The title's left button goes through onBackPressed, so it behaves exactly like the hardware
    // back key.
    titlebar.setLeftButton(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
  }

  /**
   * 重写设置错误消息请求网络错误
   *
   * @param requestId 请求id
   */
  @Override
  public void updateHttpFail(String requestId) {
    super.updateHttpFail(requestId);
    // Only info or time failures switch to the retry layout; fee and right-check failures leave
    // the layouts unchanged after the base handling.
    if (requestId.equals(subsmbandRequestId) || requestId.equals(serverTimeRequestId)) {
      successLayout.setVisibility(View.GONE);
      failLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 重写设置错误消息返回消息错误
   *
   * @param requestId   请求id
   * @param netInfo     网络请求信息
   * @param errorPrompt 请求失败提示
   */
  @Override
  public void updateResponseError(String requestId,
                                  RequestInfo netInfo,
                                  String errorPrompt) {
    super.updateResponseError(requestId, netInfo, errorPrompt);
    // Same rule as for HTTP failures: only info and time errors reveal the retry layout.
    if (requestId.equals(subsmbandRequestId) || requestId.equals(serverTimeRequestId)) {
      successLayout.setVisibility(View.GONE);
      failLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * 更新view元素，处理回调。
   *
   * @param requestId   请求id
   * @param netInfo     网络请求信息
   * @param responseObj 返回结果对象
   */
  @Override
  public void updateSuccess(final String requestId,
                            final RequestInfo netInfo,
                            final Object responseObj) {
    super.updateSuccess(requestId, netInfo, responseObj);
    // The photo-upload flag passed to FeeShowAty comes from the edit fragment's getDone.
    if (requestId.equals(feeRequestId)) {
      final BandInfoEditFrag bandInfoEditFrag = (BandInfoEditFrag) getSupportFragmentManager()
          .findFragmentByTag("BandInfoEditFrag");
      startFeeShowActivity((Serializable) responseObj,
          bandInfoEditFrag.getDone());
    } else if (requestId.equals(subsmbandRequestId)) {
      // On info success, the status is stored, the edit fragment is built and added, and the time
      // request follows. The flag is set so that a later retry repeats only the time request.
      final QrysubsmbandinfoResp responseBean = (QrysubsmbandinfoResp) responseObj;
      bandStatus = responseBean.getTagset().getBandstatus();
      hasMband = responseBean.getTagset().getHasmband();

      subsmbandInfoList = new ArrayList<>(responseBean.getCrset().getSubsmbandinfo());

      final Bundle bundle = new Bundle();
      bundle.putString("hasmband", hasMband);
      bundle.putString("bandstatus", bandStatus);
      bundle.putParcelableArrayList("subsmbandinfo", subsmbandInfoList);

      final Fragment fragment = BandInfoEditFrag.newInstance();
      fragment.setArguments(bundle);
      switchFragment(R.id.band_parent, fragment, false);

      //获取服务器时间
      refreshServerTime();
      subsmbandSucFlag = true;
    } else if (requestId.equals(serverTimeRequestId)) {
      // Main content becomes visible only here, so the user sees it after both the info and the
      // time requests have succeeded.
      successLayout.setVisibility(View.VISIBLE);
      failLayout.setVisibility(View.GONE);
      final ObtainservertimeResp testResp = (ObtainservertimeResp) responseObj;
      serverTime = testResp.getTagset().getServertime();
      Logger.log("BandOpenAty", "获取时间:  " + serverTime);
    } else if (requestId.equals(haveRightRequestId)) {
      final HaveRightResp testResp = (HaveRightResp) responseObj;
      // Only a haveright value of "1" sets the session flag; any other value or a null response
      // leaves it unchanged.
      if (testResp != null && testResp.getTagset() != null
          && "1".equals(testResp.getTagset().getHaveright())) {
        CRMSession.setHaveRightIPTV(true);
      }
    }
  }
}
