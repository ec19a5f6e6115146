/*
 * Shows the customer an electronic service agreement and an on-site registration form, with an
 * optional good-number agreement, high-risk-user commitment letter and broadband registration
 * layout. It fills them from the launching Intent, collects a handwritten signature and submits a
 * snapshot of the whole page. onCreate runs parseIntent, then initView, then requestServerTime, so
 * the views and page-load listeners see the Intent data and server dates replace the device-clock
 * dates. SignActivity returns the signature, which is pasted into every signature slot that was
 * set up, and the agree button unlocks after two seconds. Agreeing renders the scroll view to
 * Base64. The image then goes back to an H5 caller, or is uploaded and followed by a
 * transaction-log request whose success finishes with RESULT_OK.
 */
package com.huawei.g3crm.client.business.protocolnew;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.huawei.g3crm.client.business.protocol.SignActivity;
import com.huawei.g3crm.client.business.protocol.SystemShare;
import com.huawei.g3crm.client.business.protocolnew.agreement.AgreementWebView;
import com.huawei.g3crm.client.business.protocolnew.agreement.ViewSnapshotter;
import com.huawei.g3crm.client.business.protocolnew.agreementlayout.LayoutRegistrationInstall;
import com.huawei.g3crm.client.business.protocolnew.bean.ProGoodNumData;
import com.huawei.g3crm.client.business.protocolnew.bean.SrviceAgreementInfo;
import com.huawei.g3crm.client.business.reqtask.ObtainservertimeTask;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.ELEFileUploadReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.WriteELETransLogReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.LocqrynetprotocalResp;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.customerinfo10085.presenter.SaveG3PhotosReqHelper;
import com.huawei.hebplatform.business.reqtask.EncryptResultListener;
import com.huawei.hebplatform.common.meta.eventbus.FinishSignActivityEvent;
import com.huawei.hebplatform.common.meta.req.SaveG3PhotosReq;
import com.huawei.hebplatformmix.R;

import org.greenrobot.eventbus.EventBus;

import app.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Network replies come back through the base class callbacks updateSuccess, updateHttpFail and
 * updateResponseError. Each is keyed by the action string given to RequestManager.createRequest,
 * so these strings must match exactly.
 */
public class ProtocolAndHighnumNewAty extends BaseActivity2 implements View.OnClickListener {

	/**
	 * Time of the last click that onClick accepted. Starting at 0 lets the first click pass the
	 * 3-second debounce.
	 */
	private long lastClickTime = 0l;

	protected String clientName = "";// 姓名
	/**
	 * Taken in parseIntent from the RegistrationInfo item whose element id is numOfCard. It is
	 * left unset when that item is missing.
	 */
	private String idCardNumber;// 身份证号
	protected String mobileNumber = "";// 移动电话
	/**
	 * Both sign dates start from the device clock in parseIntent and are replaced with the server
	 * date in onServerTime. The page-finished listeners copy whichever value they hold when the
	 * page finishes loading.
	 */
	private String signDateCn;// 签订时间--yyyy年M月d日
	private String signDateIso;// 签订时间--yyyy-MM-dd

	private SrviceAgreementInfo agreementInfo;

	protected LinearLayout registrationContainer;// 现场登记表
	private TextView registrationDateText;// 电子协议时间抬头
	private TextView registrationDateTitle;// 电子协议 右时间
	private RelativeLayout registrationDateLayout;
	private TextView registrationDateBottomText;// 电子协议手签时间
	private TextView registrationLogoTopText;
	private TextView registrationLogoBottomText;// 落款签章
	private TextView acceptPersonText;// 受理人签章
	private TextView acceptUnitText;// 受理单位
	private TextView clientNameText;// 用户姓名
	private TextView mobileNumText;// 电子协议中部
	private TextView partyBText;// 电子协议乙方抬头
	protected TextView partyALabel;
	protected TextView partyASignText;
	private TextView dateText;
	private TextView signDateText;// 签订日期
	private TextView partyBStampText;
	private TextView certIdText;// 证件号码
	private TextView protocolTitleText;// 协议大标题

	private WebView protocolWebView;// 电子协议
	private WebView registrationWebView;// 现场登记表

	protected ImageView stampImage;

	protected ImageView registrationStampImage;// 现场登记表签章

	private ScrollView scrollView;// 整个界面
	private LinearLayout parentLayout;

	private Button signButton;// 电子签名
	protected Button agreeButton;// 同意

	protected LinearLayout protocolContainer;

	protected LinearLayout bottomContainer;

	protected boolean isBroad;
	protected LayoutRegistrationInstall broadLayout;

	protected SpannableString signDateSpannable;// 签订时间

	/**
	 * When true, formNumber is not read from the agreement info, and processSignBitmap hands the
	 * image back to the caller instead of uploading it.
	 */
	private boolean isH5Use = false;// H5
	protected boolean isAllProtocolType = false;// 全部协议类型
	protected boolean useComplianceCommitment = false;// 是否使用高风险用户承诺函.默认不使用
	private boolean isNumPortability = false;// 是否号码携带

	private String callbackFunction;// 成功回调方法
	/**
	 * A non-empty value makes exitWithResult return result code 3003 carrying this callback name
	 * instead of a plain finish.
	 */
	protected String otherCallback = "";// 回退方式回调方法
	protected String flag = "";// 协议类型标识
	/**
	 * Read from the asset file agreementstamp/<name> in parseIntent. It stays null when the region
	 * has no stamp name, and it is passed to the good-number page.
	 */
	protected String stampBase64;// 签章图片

	private String broadRegistration = "";// 宽带登记信息
	/**
	 * Written by bitmapToBase64 and compared with CRMSession.getCheckMinSizePic() in
	 * processSignBitmap, so encoding must happen before that check.
	 */
	private double imageSizeKb = 0.0;
	/**
	 * Empty unless a non-H5 launch supplies agreement info. It is sent as the form number in the
	 * photo-save, upload and log requests.
	 */
	private String formNumber = "";
	/**
	 * Read only in the H5 branch of processSignBitmap, so setEventBusEnabled must be called before
	 * the customer agrees.
	 */
	private boolean eventBusEnabled;
	private List<ProGoodNumData> goodNumInfos;
	protected List<ProGoodNumData> registrationInfos;

	protected AgreementWebView goodNumWebView;// 靓号靓费基础版
	protected ImageView goodNumCommonSignView;
	protected ImageView goodNumCommonStampView;
	protected ImageView portabilitySignView;

	protected LinearLayout complianceContainer;// 高风险用户承诺函
	protected AgreementWebView complianceWebView;
	protected ImageView complianceSignView;
	protected ImageView complianceStampView;
	protected TextView complianceSignDateText;
	protected TextView complianceStampDateText;

	/**
	 * Created in onActivityResult after a non-empty signature and released by cancelLoadingTimer
	 * once it fires.
	 */
	private TimerTask loadingTimerTask;// 延时关闭加载提示定时器
	private Timer loadingTimer;

	/**
	 * Copied from SignActivity's isempty extra. When true, the agree button stays disabled.
	 */
	protected boolean signEmpty;
	protected Bitmap signBitmap;

	/**
	 * Checked in onCreate right after setContentView, so disableTitleBar only has an effect if it
	 * is called before onCreate reaches that check.
	 */
	private boolean showTitle = true;// 是否显示TitleBar

	/**
	 * 实例化视图
	 */
	@SuppressLint("WrongConstant")
	protected void initView() {
		// 根据屏幕密度调整字号

		float screenRatio = 2.5f / DeviceUtil2.getDisplayMetrics().density;
		float zoomSize;

		// Ratio is 2.5 divided by screen density. For example, density 1.0 gives 2.5 and zoom 1.6.
		// Density 1.25 gives 2.0, which falls to the 1.7 branch and zoom 1.0. Density 2.0 gives
		// 1.25 and zoom 0.8. Density 3.0 gives about 0.83 and zoom 1.0.
		if (screenRatio > 2.3) {
			zoomSize = 1.6f;
		} else if (screenRatio > 2.0f) {
			zoomSize = 1.5f;
		} else if (screenRatio > 1.7) {
			zoomSize = 1.0f;
		} else if (screenRatio > 1.6) {
			zoomSize = 1.1f;
		} else if (screenRatio > 0.9) {
			zoomSize = 0.8f;
		} else {
			zoomSize = 1.0f;
		}

		// Body text size is 12 times the zoom, for example 12 × 0.8 = 9.6 on a density-2.0 screen.
		float defaultFontSize = 12f;
		float changeFontSize;
		changeFontSize = defaultFontSize * zoomSize;

		// 获取地市签章
		Drawable stampDrawable = StampHelper.getStampDrawable(this, CRMSession.getAdminRegion());

		// 现场登记表
		registrationContainer = (LinearLayout) findViewById(R.id.ll_registration_new);
		registrationDateTitle = (TextView) findViewById(R.id.tv_registration_date_title_new);
		registrationDateTitle.setTextSize(changeFontSize);
		registrationDateText = (TextView) findViewById(R.id.tv_registration_date_new);
		registrationDateText.setTextSize(changeFontSize);
		registrationDateLayout = (RelativeLayout) findViewById(R.id.re_registration_date);

		acceptPersonText = (TextView) findViewById(R.id.tv_accept_person_registration_new);
		acceptPersonText.setTextSize(changeFontSize);
		// Shows the logged-in operator's name with the operator id in brackets.
		acceptPersonText.setText("受理人签章：    " + CRMSession.getOpername() + "(" + CRMSession.getOperId() + ")");

		acceptUnitText = (TextView) findViewById(R.id.tv_accept_unit_registration_new);
		acceptUnitText.setTextSize(changeFontSize);
		registrationStampImage = (ImageView) findViewById(R.id.iv_stamp_registration_new);
		registrationDateBottomText = (TextView) findViewById(R.id.tv_registration_date_bottom_new);
		registrationDateBottomText.setTextSize(changeFontSize);
		registrationLogoTopText = (TextView) findViewById(R.id.tv_registration_logo_top_new);
		registrationLogoTopText.setTextSize(changeFontSize);
		registrationLogoBottomText = (TextView) findViewById(R.id.tv_registration_logo_bottom_new);
		registrationLogoBottomText.setTextSize(changeFontSize);
		// The company-name string resource is formatted with the city name resolved from the admin
		// region.
		registrationLogoBottomText.setText(getString(R.string.company_name_notitle, getCityName()));

		// 现场登记表网页
		registrationWebView = (WebView) findViewById(R.id.webview_registration_new);
		registrationWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// PageLoadWebViewClient writes registrationInfos into the form's elements once this page
		// has loaded.
		registrationWebView.setWebViewClient(new PageLoadWebViewClient());
		registrationWebView.getSettings().setJavaScriptEnabled(true);// 加载脚本
		registrationWebView.loadUrl("file:///android_asset/registrationForm.html");

		certIdText = (TextView) findViewById(R.id.tv_certid);
		certIdText.setText("甲方证件号码:" + idCardNumber);
		certIdText.setTextSize(changeFontSize);

		// 电子协议
		protocolContainer = (LinearLayout) findViewById(R.id.ll_protocol_new);
		// 电子协议大标题
		protocolTitleText = (TextView) findViewById(R.id.tv_pro_title_new);
		// The title scales from 16 rather than from the 12 used for body text.
		protocolTitleText.setTextSize(16f * zoomSize);
		// 电子协议抬头甲方用户
		clientNameText = (TextView) findViewById(R.id.tv_client_new);
		clientNameText.setText("甲方（客户）：" + clientName);
		clientNameText.setTextSize(changeFontSize);
		// 电子协议乙方抬头
		partyBText = (TextView) findViewById(R.id.tv_pro_b_new);
		partyBText.setTextSize(changeFontSize);
		partyBText.setText(getString(R.string.company_name, getCityName()));
		// 甲方签字
		partyASignText = (TextView) findViewById(R.id.tv_part_a_new);
		partyASignText.setTextSize(changeFontSize);
		// 电子协议中部移动号码
		mobileNumText = (TextView) findViewById(R.id.tv_numb_new);
		mobileNumText.setText("甲方移动号码:" + mobileNumber);
		mobileNumText.setTextSize(changeFontSize);
		dateText = (TextView) findViewById(R.id.tv_date_new);
		dateText.setTextSize(changeFontSize);
		// 乙方签字
		partyBStampText = (TextView) findViewById(R.id.tv_part_b_new);
		partyBStampText.setTextSize(changeFontSize);
		partyBStampText.setText(getString(R.string.company_name_stamp, getCityName()));
		signDateText = (TextView) findViewById(R.id.tv_sign_date_new);
		signDateText.setTextSize(changeFontSize);
		stampImage = (ImageView) findViewById(R.id.iv_stamp_new);
		// 甲方签章
		partyALabel = (TextView) findViewById(R.id.iv_part_a_new);
		// 电子协议
		protocolWebView = (WebView) findViewById(R.id.webview_protocol_new);
		protocolWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		protocolWebView.getSettings().setJavaScriptEnabled(true);// 加载脚本
		// Flag "4" selects the family-zone template, hides the mobile-number line and swaps the
		// headings. Any other flag loads protocol2.html.
		if ("4".equals(flag)) {
			protocolWebView.loadUrl("file:///android_asset/protocol_family_zone.html");
			protocolTitleText.setText(getString(R.string.family_zone_title));
			mobileNumText.setVisibility(View.GONE);
			SpannableString sp = new SpannableString(getString(R.string.family_zone_client_name, clientName));
			// The underline covers characters 3 through 3 + clientName.length(). For example, a
			// two-character name underlines indices 3 to 5. It lines up only when the resource
			// string puts the name right after three characters.
			sp.setSpan(new UnderlineSpan(), 3, clientName.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			clientNameText.setText(sp);
			partyBText.setText(getString(R.string.family_zone_party_b, getCityName()));
		} else {
			protocolWebView.loadUrl("file:///android_asset/protocol2.html");
		}


		// The good-number agreement is set up only when the caller asked for all protocol types.
		// Otherwise goodNumWebView and its sign and stamp views stay null.
		if (isAllProtocolType) {//全部协议类型
			LinearLayout goodNumContainer = (LinearLayout) findViewById(R.id.container_goodnum);
			goodNumContainer.setVisibility(View.VISIBLE);
			//靓号联系基础版
			goodNumWebView = (AgreementWebView) findViewById(R.id.webview_good_num);
			goodNumWebView.setVisibility(View.VISIBLE);

			// Runs after the template finishes loading. The ids written here must exist in the
			// template. Caller-supplied items are written first, so the fixed ids below overwrite
			// any with the same id.
			goodNumWebView.setOnPageFinishedListener(new AgreementWebView.OnPageFinishedListener() {
				@Override
				public void onPageFinished(WebView webView, String url) {
					if (goodNumInfos != null) {
						for (ProGoodNumData item : goodNumInfos) {
							String elementId = item.getElementId();
							String elementValue = item.getElementValue();
							goodNumWebView.setHtmlById(elementId, elementValue);
						}
					}
					goodNumWebView.setHtmlById("partyb", getCityName());

					goodNumWebView.setHtmlById("partyb2", getCityName());

					goodNumWebView.setHtmlById("username2", clientName);
					goodNumWebView.setHtmlById("part_a_idcard_num", idCardNumber);
					// The Chinese-style date goes to the customer's sign date and the ISO date to
					// the operator's sign date.
					goodNumWebView.setHtmlById("part_a_sign_date", signDateCn);
					goodNumWebView.setHtmlById("part_b_sign_date", signDateIso);

					// Draws the regional stamp from stampBase64, which is null when the region has
					// no stamp file.
					goodNumWebView.setStampData(stampBase64);

					//号码携带
					if (isNumPortability) {
						LinearLayout mContainer = (LinearLayout) findViewById(R.id.container_goodnum_portability);
						mContainer.setVisibility(View.VISIBLE);
						portabilitySignView = (ImageView) findViewById(R.id.signview_goodnum_portability);

						TextView usernameText = (TextView) findViewById(R.id.username_goodnum_portability);
						usernameText.setText("甲方：" + clientName);
						usernameText.setTextSize(changeFontSize);

						TextView reccodenameText = (TextView) findViewById(R.id.recname_goodnum_portability);
						reccodenameText.setText(String.format("乙方：示例企业%1$s分支机构", getCityName()));
						reccodenameText.setTextSize(changeFontSize);

						TextView signdateText = (TextView) findViewById(R.id.signdate_goodnum_portability);
						signdateText.setText("签约日期：" + signDateCn);
						signdateText.setTextSize(changeFontSize);
					} else {//非携号转靓
						LinearLayout mContainer = (LinearLayout) findViewById(R.id.container_goodnum_common);
						mContainer.setVisibility(View.VISIBLE);
						goodNumCommonSignView = (ImageView) findViewById(R.id.signview_goodnum_common);
						goodNumCommonStampView = (ImageView) findViewById(R.id.stampview_goodnum_common);

						goodNumCommonStampView.setBackgroundDrawable(stampDrawable);

						TextView usernameText = (TextView) findViewById(R.id.username_goodnum_common);
						usernameText.setTextSize(changeFontSize);
						TextView reccodenameText = (TextView) findViewById(R.id.recname_goodnum_common);
						reccodenameText.setTextSize(changeFontSize);
						TextView signdateText = (TextView) findViewById(R.id.signdate_goodnum_common);
						signdateText.setText("签署日期：" + signDateCn);
						signdateText.setTextSize(changeFontSize);
					}
				}
			});

			// The template and its container are chosen here before the page loads. The
			// page-finished listener shows the same container again and fills its texts.
			if (isNumPortability) {
				goodNumWebView.loadUrl("file:///android_asset/agreements/template_goodNumber_carrier.html");
				LinearLayout mContainer = (LinearLayout) findViewById(R.id.container_goodnum_portability);
				mContainer.setVisibility(View.VISIBLE);
			} else {
				goodNumWebView.loadUrl("file:///android_asset/agreements/template_goodNumber3.html");
				LinearLayout mContainer = (LinearLayout) findViewById(R.id.container_goodnum_common);
				mContainer.setVisibility(View.VISIBLE);
			}

		}


		/******************* 小微高风险用户承诺函 *********************/
		if (useComplianceCommitment) {//允许加载高风险用户承诺函

			// The commitment letter is set up only when the caller enabled it. Otherwise
			// complianceWebView and its views stay null.
			complianceContainer = (LinearLayout) findViewById(R.id.container_compliance_commitment);
			complianceContainer.setVisibility(View.VISIBLE);

			complianceWebView = (AgreementWebView) findViewById(R.id.webview_compliance_commitment);
			// Fills the letter's partyb, username, idnumber and telnumber elements once its page
			// has loaded.
			complianceWebView.setOnPageFinishedListener(new AgreementWebView.OnPageFinishedListener() {
				@Override
				public void onPageFinished(WebView webView, String s) {

					complianceWebView.setHtmlById("partyb", getCityName());
					complianceWebView.setHtmlById("username", clientName);

					complianceWebView.setHtmlById("idnumber", idCardNumber);
					complianceWebView.setHtmlById("telnumber", mobileNumber);
				}
			});
			complianceWebView.loadUrl("file:///android_asset/compliance_commitment.html");

			complianceSignView = (ImageView) findViewById(R.id.signview_compliance_commitment);
			complianceStampView = (ImageView) findViewById(R.id.stampview_compliance_commitment);
			complianceStampView.setBackground(stampDrawable);

			TextView reccodenameText = (TextView) findViewById(R.id.username_compliance_commitment);
			reccodenameText.setTextSize(changeFontSize);
			TextView recCodeNameText = (TextView) findViewById(R.id.recname_compliance_commitment);
			recCodeNameText.setTextSize(changeFontSize);
			complianceSignDateText = (TextView) findViewById(R.id.signdate_compliance_commitment);
			complianceSignDateText.setText("日期：" + signDateCn);
			complianceSignDateText.setTextSize(changeFontSize);
			complianceStampDateText = (TextView) findViewById(R.id.stampdate_compliance_commitment);
			complianceStampDateText.setText("受理日期：" + signDateCn);
			complianceStampDateText.setTextSize(changeFontSize);
		}
		/******************* 小微高风险用户承诺函 end *********************/

		scrollView = (ScrollView) findViewById(R.id.scr_higtnum_pro_protocol_new);
		bottomContainer = (LinearLayout) findViewById(R.id.ll_highnum_pro_bottom_new);
		parentLayout = (LinearLayout) findViewById(R.id.lly_parent);
		signButton = (Button) findViewById(R.id.bt_highnum_pro_sign_new);
		signButton.setOnClickListener(this);
		agreeButton = (Button) findViewById(R.id.bt_highnum_pro_agree_new);
		// Agree stays disabled until a non-empty signature comes back and the two-second loading
		// timer in onActivityResult fires.
		agreeButton.setEnabled(false);
		agreeButton.setOnClickListener(this);

		broadLayout = (LayoutRegistrationInstall) findViewById(R.id.llyBroad);

		// The broadband layout is shown only for broadband orders. It is later snapshotted and
		// removed when the customer agrees.
		if (isBroad) {
			broadLayout.setVisibility(View.VISIBLE);
			broadLayout.setAgreementInfo(getString(R.string.family_zone_title), clientName, getCityName());
		}

	}

	/**
	 * 是否使用EventBus传递回调结果
	 */
	protected void setEventBusEnabled(boolean eventBusEnabled) {
		this.eventBusEnabled = eventBusEnabled;
	}

	/**
	 * 禁用 TitleBar
	 */
	protected void disableTitleBar() {
		showTitle = false;
	}

	/**
	 * 请求服务器时间
	 */
	private void requestServerTime() {
		// The task calls back into onServerTime with the server's date-time string.
		ObtainservertimeTask task = new ObtainservertimeTask(this);
		task.setOnGetServertimeListener(new ObtainservertimeTask.ServerTimeListener() {
			@Override
			public void onServerTime(String severDate) {
				ProtocolAndHighnumNewAty.this.onServerTime(severDate);
			}
		});
		task.requestServerTime();
	}

	/**
	 * Expects severDate in DateUtil.dateTimePattern with a space before the time. Both sign-date
	 * fields are rebuilt from it.
	 */
	protected void onServerTime(String severDate) {
		final SimpleDateFormat format =
				new SimpleDateFormat(DateUtil.dateTimePattern);
		final SimpleDateFormat cnFormat =
				new SimpleDateFormat("yyyy年M月d日");
		final SimpleDateFormat isoFormat =
				new SimpleDateFormat("yyyy-MM-dd");

		signDateCn = DateUtil.convertFormat(severDate, format, cnFormat);
		signDateIso = DateUtil.convertFormat(severDate, format, isoFormat);

		// The date part before the space, yyyy-MM-dd, becomes yyyy年MM月dd日 through two replaceFirst
		// calls and an appended 日.
		String signDate = "签署日期：" + severDate.split(" ")[0];
		signDate = signDate.replaceFirst("-", "年");
		signDate = signDate.replaceFirst("-", "月");
		signDate += "日";
		signDateSpannable = new SpannableString(signDate);
		// The prefix 签署日期： is five characters, so indices 5–9 cover the year, 10–12 the month and
		// 13–15 the day. These offsets match only when month and day are two digits.
		signDateSpannable.setSpan(new ForegroundColorSpan(Color.BLACK), 5, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		signDateSpannable.setSpan(new ForegroundColorSpan(Color.BLACK), 10, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		signDateSpannable.setSpan(new ForegroundColorSpan(Color.BLACK), 13, 15, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		// Stripping the prefix leaves the bare yyyy年MM月dd日 text, which is used for the
		// registration-form headings.
		String sign = signDateSpannable.toString().trim().replace("签署日期：", "");
		registrationDateText.setText("      " + sign);// 电子协议抬头时间
		registrationDateBottomText.setText("签字日期：    " + sign);// 电子协议手签日期
		dateText.setText(signDateSpannable);// 电子协议中间甲乙双方签章时间
		signDateText.setText(signDateSpannable);// 落款保留原有时间

		// The broadband layout gets the raw server string. Its registration text is set only on
		// Android 5.0 and above.
		if (isBroad) {
			broadLayout.setDate(severDate);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				broadLayout.setRegistration(broadRegistration);
			}
		}

	}

	/**
	 * 获取城市名称
	 */
	public String getCityName() {
		return StampHelper.getCityName(this, CRMSession.getAdminRegion());
	}

	/**
	 * 将view绘制成bitmap，绘制完成后在子线程中处理
	 */
	protected Bitmap captureView(final View v) {
		// For a ScrollView, the height is the sum of its children's heights, so the full scrolled
		// content is rendered, not just the visible area. The returned bitmap is filled only when
		// the posted runnable runs. submitAgreement ignores it, and the work continues in
		// processSignBitmap.
		Bitmap b;
		if (v instanceof ScrollView) {
			final ScrollView view = (ScrollView) v;
			int h = 0;

			for (int i = 0; i < view.getChildCount(); i++) {
				h += view.getChildAt(i).getHeight();
			}
			b = Bitmap.createBitmap(v.getWidth(), h, Bitmap.Config.ARGB_8888);
		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		}
		final Bitmap bitmap = b;
		final Canvas c = new Canvas(bitmap);
		// The white background keeps transparent areas from coming out transparent in PNG or black
		// in JPEG.
		c.drawColor(Color.WHITE);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Drawing happens on the UI thread, and the encoding and upload then move to a new
				// thread so the UI is not blocked.
				v.draw(c);
				new Thread(new Runnable() {
					@Override
					public void run() {
						processSignBitmap(bitmap);
					}
				}).start();
			}
		});
		return bitmap;
	}

	/**
	 * Bitmap转base64字符串
	 */
	public String bitmapToBase64(Bitmap bitmap) {
		// Tries PNG first. While the output is over 500 KB, it re-encodes as JPEG at quality 98,
		// 96 and so on down to 0, and it stops after quality 0 whatever the size.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 压缩位图
		int options = 100;
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		// The size uses integer kilobytes, so 512,999 bytes counts as 500 and passes.
		while ((baos.toByteArray().length / 1024) > 500) {
			baos.reset();
			options -= 2;
			if (options < 0) {
				options = 0;
				bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
				break;
			}
			bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
		}
		byte[] byteArray = baos.toByteArray();
		// Stored as fractional kilobytes for the minimum-size check in processSignBitmap.
		imageSizeKb = byteArray.length / 1024.0;
		// NO_WRAP yields a single line with no inserted line breaks.
		return Base64.encodeToString(byteArray, Base64.NO_WRAP);
	}

	/**
	 * Runs on the worker thread started by captureView. It scales to width 720 and keeps the
	 * aspect ratio, for example 1080×5400 becomes 720×3600.
	 */
	final void processSignBitmap(Bitmap bitmap) {
		final int height = bitmap.getHeight();
		int w = 720;
		float h = w * 1.0f / bitmap.getWidth() * height;
		String base64 = bitmapToBase64(BitmapUtils.scaleBitmap(bitmap, w, h));
		// The Base64 is stored under ProAndGoodNumBase64 before either branch, so it is kept even
		// when the upload is skipped.
		SystemShare.getInstance().storeString("ProAndGoodNumBase64", base64);
		// The result Intent carries no image. The Base64 is available only through the stored key
		// above and, when enabled, the posted event.
		if (isH5Use) {
			Intent intent = new Intent();
			intent.putExtra("filetype", "ACCEPT");
			intent.putExtra("callbackFunction", callbackFunction);
			intent.putExtra("othercallbackFunction", "");
			intent.putExtra("isBroad", isBroad);
			setResult(3003, intent);
			dismissProgressDialog();
			finish();
			if (eventBusEnabled) {
				FinishSignActivityEvent event = new FinishSignActivityEvent();
				event.setFileType("ACCEPT");
				event.setIsbroad(isBroad);
				event.setCallback(callbackFunction);
				event.setCallbackOther("");
				event.setBase64(base64);
				EventBus.getDefault().post(event);
			}
		} else {
			// An image at or below the configured minimum is treated as too small. The agree
			// button is re-enabled with a tip instead of uploading.
			if (imageSizeKb > CRMSession.getCheckMinSizePic()) {
				// 上传前是否先保存图片
				if (CRMSession.isOpenLocSavePhoto()) {
					savePhotoAndUpload(base64);
				} else {//直接上传
					uploadEleFile(base64);
				}
			} else {
				// Posting to the UI thread is required because this method runs on a worker
				// thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						dismissProgressDialog();
						agreeButton.setEnabled(true);
						ToastUtil.show(getString(R.string.img_minsize_tips, "" + CRMSession.getCheckMinSizePic()));
					}
				});
			}
		}
	}

	private void savePhotoAndUpload(String base64) {
		SaveG3PhotosReqHelper helper = new SaveG3PhotosReqHelper(this);
		SaveG3PhotosReq req = new SaveG3PhotosReq();
		req.custName = clientName;
		req.busiType = "AgentAppendInfo";
		req.channelId = "bsacG3CRM";
		req.formnum = formNumber;
		req.operid = CRMSession.getOperId();
		req.region = CRMSession.getAdminRegion();
		req.servnumber = mobileNumber;
		req.fileType = "ACCEPT";
		req.photo = base64;
		helper.setReq(req);
		// On failure, the returned text is shown and agree is re-enabled so the customer can
		// retry.
		helper.setListener(new EncryptResultListener() {
			@Override
			public void onResult(boolean isSucc, String decryptString) {
				if (isSucc) {
					writeEleTransLog();
				} else {
					dismissProgressDialog();
					agreeButton.setEnabled(true);
					ToastUtil.show(decryptString);
				}
			}
		});
		helper.save();
	}

	/**
	 * Only starts a thread; captureView then posts the drawing back to the UI thread.
	 */
	private void submitAgreement() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				captureView(scrollView);
			}
		}).start();
	}

	/**
	 * Success is handled under the action eleFileUploadReq, which triggers writeEleTransLog.
	 * Failure re-enables agree through resetAgreeButton.
	 */
	public void uploadEleFile(String base64) {
		Logger.log(DateUtil.formatNow(DateUtil.millisPattern));
		ELEFileUploadReq req = new ELEFileUploadReq();
		req.getTagset().setFiletype("ACCEPT");
		req.getTagset().setFormnum(formNumber);
		req.getTagset().setBase64str(base64);
		req.getTagset().setRegion(CRMSession.getAdminRegion());
		req.getTagset().setOperid(CRMSession.getOperId());
		req.getTagset().setServernum(mobileNumber);
		RequestParamsCrm params = new RequestParamsCrm(req);
		// Routes the request by the customer's mobile number.
		params.setRouteMobile(true);
		params.setMoblePhone(mobileNumber);
		RequestManager.getInstance().createRequest(ProtocolAndHighnumNewAty.this, "eleFileUploadReq", params, null);
	}

	/**
	 * Records the ACCEPT file against formNumber as both print and receipt form number. Success
	 * under WriteELETransLogReq finishes the activity with RESULT_OK.
	 */
	public void writeEleTransLog() {
		WriteELETransLogReq req = new WriteELETransLogReq();
		req.getTagset().setFileliststr("ACCEPT");
		req.getTagset().setIsunionprint("0");
		req.getTagset().setPrintrecformnum(formNumber);
		req.getTagset().setRecformnum(formNumber);
		req.getTagset().setFiledescstr("普通文件");
		RequestManager.getInstance().createRequest(ProtocolAndHighnumNewAty.this, "WriteELETransLogReq", req, null);
	}

	/**
	 * 初始化Title
	 */
	private void initTitle() {
		CustomTitle customTitle = new CustomTitle(this);
		customTitle.setStyle(1);
		customTitle.setTitle("电子协议");
		// The title's left button leaves the same way as the back key.
		customTitle.setLeftButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitWithResult();
			}
		});
	}

	/**
	 * 解析Intent
	 */
	private void parseIntent() {

		/******************* 初始化盖章图片 *********************/
		String stampFileName = StampHelper.getStampName(CRMSession.getAdminRegion());
		// An empty stamp name leaves stampBase64 null for regions without a stamp file.
		if (!TextUtils.isEmpty(stampFileName)) {
			stampBase64 = FileUtil2.readAssetString("agreementstamp/" + stampFileName);
		}
		/******************* 初始化盖章图片 end *********************/

		Intent intent = getIntent();

		// Each extra is read only if present, so field defaults hold when the caller omits it.
		if (intent.hasExtra("flag")) {
			flag = intent.getStringExtra("flag");
		}

		if (intent.hasExtra("isH5Use")) {
			isH5Use = intent.getBooleanExtra("isH5Use", false);
		}

		if (intent.hasExtra("isAllProtocolType")) {
			isAllProtocolType = intent.getBooleanExtra("isAllProtocolType", false);
		}

		//是否使用高风险用户承诺函，默认不使用
		useComplianceCommitment = intent.getBooleanExtra("isUseComplianceCommitment", useComplianceCommitment);

		isNumPortability = intent.getBooleanExtra("isNumPortability", false);

		if (intent.hasExtra("callbackFunction")) {
			callbackFunction = intent.getStringExtra("callbackFunction");
		}

		if (intent.hasExtra("othercallbackFunction")) {
			otherCallback = intent.getStringExtra("othercallbackFunction");
		}

		// In H5 mode, formNumber stays empty even when agreement info is supplied.
		if (intent.hasExtra("SrviceAgreementInfo")) {
			agreementInfo = (SrviceAgreementInfo) intent.getSerializableExtra("SrviceAgreementInfo");
			clientName = agreementInfo.getClientname();
			mobileNumber = agreementInfo.getTelnum();
			if (!isH5Use) {
				formNumber = agreementInfo.getOid();
			}
		}

		// The first numOfCard item supplies the ID number. The same list is what
		// PageLoadWebViewClient writes into the registration page.
		if (intent.hasExtra("RegistrationInfo")) {
			registrationInfos = (List<ProGoodNumData>) intent.getSerializableExtra("RegistrationInfo");
			for (ProGoodNumData item : registrationInfos) {
				if ("numOfCard".equals(item.getElementId())) {
					idCardNumber = item.getElementValue();
					break;
				}
			}
		}

		// Good-number data is read only when all protocol types are requested, matching the
		// initView branch that uses it.
		if (isAllProtocolType && intent.hasExtra("GoodNumInfo")) {
			goodNumInfos = (List<ProGoodNumData>) intent.getSerializableExtra("GoodNumInfo");
		}

		if (intent.hasExtra("isBroad")) {
			isBroad = intent.getBooleanExtra("isBroad", false);
		}

		// Broadband registration text is read only for broadband orders.
		if (isBroad) {
			if (intent.hasExtra("RegistrationInfobroad")) {
				broadRegistration = intent.getStringExtra("RegistrationInfobroad");
			}
		}
		//初始签署时间
		signDateCn = DateUtil.formatNowWith(new SimpleDateFormat("yyyy年M月d日"));
		// These provisional dates are in place before initView and the page listeners run, and the
		// server date replaces them later.
		signDateIso = DateUtil.formatNowWith(new SimpleDateFormat("yyyy-MM-dd"));
	}


	/**
	 * Handles only SignActivity's reply (request 3002) with result 103. The signature arrives as
	 * Base64 in default SharedPreferences under the key bitmap.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (3002 == requestCode && 103 == resultCode) {
			//重新读取复现
			Drawable drawable = StampHelper.getStampDrawable(this, CRMSession.getAdminRegion());
			// Without a stamp for the region, this returns before touching the signature, so the
			// button states stay as they were.
			if (drawable == null) {
				ToastUtil.show("无对应地市签章");
				return;
			}
			registrationStampImage.setBackgroundDrawable(drawable);//预览丙方签字表格图片
			stampImage.setBackgroundDrawable(drawable);//预览乙方电子协议图片

			if (goodNumCommonStampView != null)
				goodNumCommonStampView.setBackgroundDrawable(drawable);//预览靓号联系单

			if (complianceStampView != null)
				complianceStampView.setBackgroundDrawable(drawable);//高风险用户承诺函

			if (isAllProtocolType && goodNumWebView != null) {
				goodNumWebView.setStampData(stampBase64);//复现靓号联系单
			}

			String base64 = PreferenceManager.getDefaultSharedPreferences(this).getString("bitmap", "");
			signBitmap = BitmapUtils.decodeBase64ToBitmap(base64);
			// A missing extra counts as a non-empty signature.
			signEmpty = data.getBooleanExtra("isempty", false);//默认非空
			// An empty signature clears the customer's signature image, restores the unsigned
			// button look and locks agree.
			if (signEmpty) {//没有签字
				partyASignText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				signButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_btn_sign_seslector));
				agreeButton.setEnabled(false);
				agreeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.agree_unclickble));
			} else {// 复现甲方签名
				partyASignText.setCompoundDrawablesWithIntrinsicBounds(null, null, new BitmapDrawable(signBitmap), null);

				if (isAllProtocolType && goodNumWebView != null) {
					goodNumWebView.setSignData(base64);
				}

				signButton.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.dialog_btn_signed_seslector));
				agreeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.dialog_btn_agree_seslector));


				if (isBroad) {
					broadLayout.setSignatures(drawable, signBitmap);
				}

				if (goodNumCommonSignView != null)
					goodNumCommonSignView.setBackground(new BitmapDrawable(signBitmap));

				if (portabilitySignView != null)
					portabilitySignView.setBackground(new BitmapDrawable(signBitmap));

				if (useComplianceCommitment && complianceWebView != null) {
					complianceSignView.setBackgroundDrawable(new BitmapDrawable(signBitmap));
				}

				// Agree unlocks two seconds after the signature is pasted in. The task runs on the
				// Timer thread and posts the UI changes back to the main thread.
				showProgressDialog("加载中...", false);
				loadingTimer = new Timer();
				loadingTimerTask = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								dismissProgressDialog();
								agreeButton.setEnabled(true);
								cancelLoadingTimer();
							}
						});
					}
				};
				loadingTimer.schedule(loadingTimerTask, 2000);
			}
		}
	}

	/**
	 * 取消计时器
	 */
	private void cancelLoadingTimer() {
		// Both references are nulled, so a second call does nothing.
		if (loadingTimer != null) {
			loadingTimer.cancel();
			loadingTimer.purge();
			loadingTimer = null;
		}
		if (loadingTimerTask != null) {
			loadingTimerTask.cancel();
			loadingTimerTask = null;
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks on either button within 3 seconds of the last accepted click are dropped. For
		// example, clicks at 0 ms and 3000 ms are handled, but one at 2500 ms is not. Only
		// accepted clicks update lastClickTime.
		long thisTime = System.currentTimeMillis();
		if (thisTime - lastClickTime < 3 * 1000) {
			return;
		}
		lastClickTime = thisTime;

		switch (v.getId()) {
		case R.id.bt_highnum_pro_agree_new:
			showProgressDialog();
			agreeButton.setEnabled(false);
			// For broadband, the layout is snapshotted separately and stored under
			// viewBase64Broad, then removed from parentLayout so it is left out of the scroll-view
			// capture. Submission follows a 3-second pause on the thread that delivers the result.
			if (isBroad) {
				ViewSnapshotter viewSnapshotter = new ViewSnapshotter(this);
				viewSnapshotter.setOnTranslateListener(new ViewSnapshotter.TranslateListener() {
					@Override
					public void onResult(String base64) {
						SystemShare.getInstance().storeString("viewBase64Broad", base64);
						broadLayout.setVisibility(View.GONE);
						parentLayout.removeView(broadLayout);
						try {
							Thread.sleep(3000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						submitAgreement();
					}
				});
				viewSnapshotter.capture(broadLayout);
			} else {
				submitAgreement();
			}

			break;

		case R.id.bt_highnum_pro_sign_new:
			// Request code 3002 must match the check in onActivityResult.
			Intent intent = new Intent(this, SignActivity.class);
			startActivityForResult(intent, 3002);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// parseIntent must run before initView, which reads flag, names and the type switches.
		// requestServerTime must run after it, because onServerTime writes into views that
		// initView looks up.
		super.onCreate(savedInstanceState);
		requestCustomTitle();
		setContentView(R.layout.activity_protocol_and_highnum_new);
		if (showTitle) {
			initTitle();
		}
		parseIntent();
		initView();
		requestServerTime();
	}

	@Override
	public void updateHttpFail(String action) {
		// Only upload and log failures re-enable agree; other actions leave it unchanged.
		super.updateHttpFail(action);
		resetAgreeButton(action);
	}

	@Override
	public void updateResponseError(String action, RequestInfo requestInfo, String contentDes) {
		super.updateResponseError(action, requestInfo, contentDes);
		resetAgreeButton(action);
		Logger.logError(requestInfo.getRspcode(), requestInfo.getRspdesc());
	}

	@Override
	public void updateSuccess(String action, RequestInfo requestInfo, Object object) {
		handleUpdateSuccess(action, object);
	}

	/**
	 * The upload succeeds, then the log request is sent, then the activity finishes with RESULT_OK
	 * and file type ACCEPT.
	 */
	private void handleUpdateSuccess(String action, Object object) {
		if ("agentaccountdeduct".equals(action)) {
			LocqrynetprotocalResp localQryNetProResp = (LocqrynetprotocalResp) object;
			String accessNetStr = localQryNetProResp.getTagset().getCachetpic();
			BitmapUtils.decodeBase64ToBitmap(accessNetStr);
		} else if ("eleFileUploadReq".equals(action)) {
			writeEleTransLog();
		} else if ("WriteELETransLogReq".equals(action)) {
			dismissProgressDialog();
			Intent intent = new Intent();
			intent.putExtra("fileType", "ACCEPT");
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * Limited to the two submission actions, so unrelated request failures do not unlock agree.
	 */
	private void resetAgreeButton(String action) {
		if ("eleFileUploadReq".equals(action) ||
				"WriteELETransLogReq".equals(action)) {
			agreeButton.setEnabled(true);
		}
	}


	@Override
	public void onBackPressed() {
		exitWithResult();
	}

	/**
	 * 以不同方式退出协议
	 */
	private void exitWithResult() {
		// With no alternate callback, the activity finishes with its default result. Otherwise it
		// returns 3003 with file type ACCEPT and the callback name.
		if (StringUtils.isEmpty(otherCallback)) {
			this.finish();
		} else {
			Intent intent = new Intent();
			intent.putExtra("filetype", "ACCEPT");
			intent.putExtra("othercallbackFunction", otherCallback);
			setResult(3003, intent);
			this.finish();
		}
	}


	/**
	 * 拼接页面赋值脚本
	 */
	private String buildPageScript(List<ProGoodNumData> datas) {
		// Builds one statement per item. For example, id numOfCard with value A<B becomes
		// document.getElementById('numOfCard').innerHTML = 'A&lt;B';. A null value becomes the
		// text null.
		StringBuffer script = new StringBuffer();
		for (int i = 0; i < datas.size(); i++) {
			ProGoodNumData item = datas.get(i);
			script.append("document.getElementById('");
			script.append(item.getElementId());
			script.append("').innerHTML = '");
			// The value stays text: HTML-escaped for innerHTML, its backslashes kept in the quoted string
			script.append(TextUtils.htmlEncode(String.valueOf(item.getElementValue())).replace("\\", "\\\\"));
			script.append("';");
		}
		return StringUtils.removeWhitespace(script.toString());
	}


	/**
	 * Attached only to registrationWebView, so the script always targets the registration form.
	 */
	public class PageLoadWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			// Android 4.4 and above run the script with evaluateJavascript and ignore its result.
			// Older versions run it as a javascript: URL.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				registrationWebView.evaluateJavascript(buildPageScript(registrationInfos), new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String s) {
					}
				});
			} else {
				registrationWebView.loadUrl("javascript: " + buildPageScript(registrationInfos));
			}
			super.onPageFinished(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true stops the WebView from loading URLs that DeviceUtil2.interceptUrl has
			// handled.
			if (DeviceUtil2.interceptUrl(view.getContext(), url)) {
				return true;
			} else {
				return false;
			}
		}
	}

}
