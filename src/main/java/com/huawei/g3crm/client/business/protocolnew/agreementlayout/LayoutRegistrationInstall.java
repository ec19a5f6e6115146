/*
 * Builds a broadband registration form view that shows a header, signatures, dates and two local
 * HTML pages, and fills them from a JSON string. onFinishInflate inflates the child layout and
 * binds the annotated fields. After that, setRegistration stores the JSON and runs setupViews,
 * which sizes the text, fills the operator and company labels and starts loading the registration
 * page. setDate and setRegistration store the formatted date and the JSON in fields that
 * RegistrationWebViewClient reads when that page finishes, turning them into scripts that set
 * element contents. setAgreementInfo and setSignatures fill the header, the bottom signature block
 * and the stamp.
 */
package com.huawei.g3crm.client.business.protocolnew.agreementlayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.huawei.g3crm.client.business.protocolnew.StampHelper;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.log.Logger;
import com.huawei.hebplatformmix.R;

import java.text.SimpleDateFormat;
import java.util.Iterator;

import org.json.JSONObject;

public class LayoutRegistrationInstall extends LinearLayout {

	@BindView(R.id.tv_registration_date_title)
	TextView tvRegistrationDateTitle;
	@BindView(R.id.tv_registration_date)
	TextView tvRegistrationDate;
	@BindView(R.id.webview_registration)
	WebView webviewRegistration;
	@BindView(R.id.tv_accept_person_registration)
	TextView tvAcceptPersonRegistration;
	@BindView(R.id.tv_accept_unit_registration)
	TextView tvAcceptUnitRegistration;
	@BindView(R.id.iv_stamp_registration)
	ImageView ivStampRegistration;
	@BindView(R.id.tv_registration_date_bottom)
	TextView tvRegistrationDateBottom;
	@BindView(R.id.tv_registration_logo_top)
	TextView tvRegistrationLogoTop;
	@BindView(R.id.tv_registration_logo_bottom)
	TextView tvRegistrationLogoBottom;
	@BindView(R.id.lly_agreement_title)
	AgreementTitleLayout llyAgreementTitle;
	@BindView(R.id.web_content)
	WebView webContent;
	@BindView(R.id.bottom_sign_layout)
	BottomSignLayout bottomSignLayout;

	/**
	 * Raw JSON read in onPageFinished; each top-level key is used as an element id on the
	 * registration page.
	 */
	private String registrationJson;
	/**
	 * Shared by the date labels, the bottom sign block and the page's datetime element.
	 */
	private String formattedDate;

	public LayoutRegistrationInstall(final Context context) {
		super(context);
	}

	public LayoutRegistrationInstall(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public LayoutRegistrationInstall(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private String formatDate(String date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
		return DateUtil.convertFormat(date, DateUtil.getDateTimeFormat(), format);
	}

	/**
	 * Dereferences the bound fields without null checks, so it must run only after onFinishInflate
	 * has bound them.
	 */
	private void setupViews() {
		final float desity = DeviceUtil2.getDisplayMetrics().density;
		Logger.debug(this, "" + desity + "---desity");
		// Text scale chosen from the screen density
		float textSideValue = 2.5f / desity;
		float scale = 1.0f;
		// Traced bands: density 1.0 gives 2.5 and scale 1.6; density 1.5 gives about 1.67 and 1.1;
		// density 2 gives 1.25 and 0.8; density 3 gives about 0.83 and keeps 1.0. Values above 1.7
		// up to 2.0, such as density 1.3 (about 1.92), also keep 1.0.
		if (textSideValue > 2.3) {
			scale = 1.6f;
		} else if (textSideValue > 2.0f) {
			scale = 1.5f;
		} else if (!(textSideValue > 1.7)) {
			if (textSideValue > 1.6) {
				scale = 1.1f;
			} else if (textSideValue > 0.9) {
				scale = 0.8f;
			}
		}
		// For example, 12 × 1.6 = 19.2 at density 1.0; the one-argument setTextSize takes sp
		// units.
		float textSize = 12.0f * scale;
		tvRegistrationDateTitle.setTextSize(textSize);
		tvRegistrationDate.setTextSize(textSize);
		tvAcceptPersonRegistration.setTextSize(textSize);

		tvAcceptPersonRegistration.setText("受理人签章：    " + CRMSession.getOpername() + "(" + CRMSession.getOperId() + ")");
		tvAcceptUnitRegistration.setTextSize(textSize);
		tvRegistrationDateBottom.setTextSize(textSize);
		tvRegistrationLogoTop.setTextSize(textSize);
		tvRegistrationLogoBottom.setTextSize(textSize);

		// 签章名称
		String auditStatus = CRMSession.getAdminRegion();
		// The session's admin region goes to StampHelper to get a city name, which is formatted
		// into the company_name_notitle string resource.
		String cityName = StampHelper.getCityName(getContext(), auditStatus);
		String companyName = getContext().getResources().getString(R.string.company_name_notitle, cityName);
		tvRegistrationLogoBottom.setText(companyName);

		webviewRegistration.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		// JavaScript must be on, because RegistrationWebViewClient fills the page by running
		// scripts after it loads.
		webviewRegistration.getSettings().setJavaScriptEnabled(true);
		webviewRegistration.setWebViewClient(new RegistrationWebViewClient());
		// Loading is asynchronous and the date and JSON are injected only in onPageFinished, so
		// both should be set before the page completes.
		webviewRegistration.loadUrl("file:///android_asset/registration_broadband.html");
	}

	/**
	 * Every bound view is null-checked, so a call before inflation skips those views instead of
	 * throwing.
	 */
	public void setAgreementInfo(String title, String partya, String partyb) {
		if (llyAgreementTitle != null) {
			llyAgreementTitle.setTitle(title);
			llyAgreementTitle.setPartyA(partya);
			llyAgreementTitle.setPartyB(partyb);
		}

		if (bottomSignLayout != null) {
			bottomSignLayout.setTvPartybSign(partyb);
		}

		// The protocol page gets JavaScript but no custom client, so nothing is injected into it
		// here.
		if (webContent != null) {
			webContent.getSettings().setJavaScriptEnabled(true);
			webContent.loadUrl("file:///android_asset/protocol_broadband.html");
		}
	}

	/**
	 * The same bDrawable becomes both party B's signature and the stamp image; a null argument
	 * leaves the current image unchanged.
	 */
	public void setSignatures(Drawable bDrawable, Bitmap partyAImage) {
		if (bottomSignLayout != null) {
			if (bDrawable != null) {
				bottomSignLayout.setIvPartybSign(bDrawable);
			}
			if (partyAImage != null) {
				bottomSignLayout.setIvPartyaSign(partyAImage);
			}
		}

		if (ivStampRegistration != null) {
			if (bDrawable != null) {
				ivStampRegistration.setImageDrawable(bDrawable);
			}
		}
	}

	public class RegistrationWebViewClient extends WebViewClient {
		@Override
		public void onPageFinished(WebView view, String url) {
			// If setDate has not run, formattedDate is null; both escape helpers pass null
			// through, and StringBuffer.append then writes the text null.
			runScript(webviewRegistration, buildElementScript("datetime", formattedDate));
			runScript(webviewRegistration, buildScript(registrationJson));
			super.onPageFinished(view, url);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true stops the WebView loading the URL once handleSpecialUrl reports that
			// it handled it; false lets the WebView load it itself.
			if (DeviceUtil2.handleSpecialUrl(view.getContext(), url)) {
				return true;
			}
			return false;
		}

		private void runScript(final WebView webView, String script) {
			// evaluateJavascript exists from KitKat on; older versions run the script through a
			// javascript: URL. The callback ignores the returned value.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				webView.evaluateJavascript(script, new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {

					}
				});
			} else {
				webView.loadUrl("javascript: " + script);
			}
		}

		/**
		 * Every key, testDevices included, yields its own innerHTML assignment. Any exception,
		 * such as invalid JSON, is logged and the script built so far is returned, which is empty
		 * when parsing fails.
		 */
		private String buildScript(String jsonstr) {
			StringBuffer sb = new StringBuffer();
			try {
				JSONObject json = new JSONObject(jsonstr);
				Iterator<String> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next();
					String value = json.getString(key);
					String content = "";
					// Example: "100" gives the device-fee sentence with 100, while "-1" or
					// non-numeric text gives an empty string; because isSale is not isTest, the
					// else branch then copies this value into content.
					if ("isSale".equals(key)) {
						try {
							if (Integer.parseInt(value) >= 0) {
								value = String.format("收取光猫设备费%s元，设备所有权归客户所有，无需退还。", value);
							} else {
								value = "";
							}
						} catch (Exception e) {
							Logger.error(this, " isSale 解析错误");
							value = "";
						}
					}
					// content stays empty unless the value parses to zero or more, in which case
					// it joins testDevices, or an empty string if that key is absent; otherwise
					// the element is cleared.
					if ("isTest".equals(key)) {
						try {
							if (Integer.parseInt(value) >= 0) {
								String devices = json.has("testDevices") ? json.getString("testDevices") : "";
								content = String.format("兹收取%s设备调测费%s元，停用相关业务60天内客户需到移动营业厅退还设备。", devices, value);
							}
						} catch (Exception e) {
							Logger.error(this, " isTest 解析错误");
							e.printStackTrace();
						}
					} else {
						content = value;
					}
					sb.append("document.getElementById('");
					sb.append(escapeScript(key));
					sb.append("').innerHTML = ");
					sb.append("'");
					// HTML-encode first, then escape for the JS literal, so the page shows the raw
					// text. Example: a<b becomes a&lt;b.
					sb.append(escapeScript(escapeHtml(content)));
					sb.append("';");
				}
			} catch (Exception e) {
				Logger.error(this, "登记单JSON数据错误");
			}
			return sb.toString();
		}

		private String buildElementScript(String id, String content) {
			StringBuffer sb = new StringBuffer();
			sb.append("document.getElementById('");
			sb.append(escapeScript(id));
			sb.append("').innerHTML = ");
			sb.append("'");
			sb.append(escapeScript(escapeHtml(content)));
			sb.append("';");
			return sb.toString();
		}

		// Encodes plain text so that it shows as text inside HTML
		private String escapeHtml(String text) {
			if (text == null) {
				return null;
			}
			// The ampersand goes first; if it were replaced later, the &lt; made from < would
			// become &amp;lt;.
			return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
					.replace("\"", "&quot;").replace("'", "&#39;");
		}

		// Escapes text for use inside a single-quoted JavaScript string
		private String escapeScript(String text) {
			if (text == null) {
				return null;
			}
			// Backslashes are doubled first so the backslashes added before quotes are not doubled
			// again; for example, it's becomes it\'s.
			return text.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
		}

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// The child is inflated unattached, then added; binding must follow addView because the
		// binding looks the views up in this view's tree and fails on a missing one.
		View view = inflater.inflate(R.layout.layout_registration_install, this, false);
		addView(view);
		ButterKnife.bind(this);
	}

	public void setDate(String date) {
		// Stored before the labels are set, so the page's datetime element later gets the same
		// value; party A and party B get the same date.
		formattedDate = formatDate(date);
		if (tvRegistrationDate != null) {
			tvRegistrationDate.setText("      " + formattedDate);
		}
		if (tvRegistrationDateBottom != null) {
			tvRegistrationDateBottom.setText("签字日期：    " + formattedDate);
		}

		if (bottomSignLayout != null) {
			bottomSignLayout.setTvPartybDate(formattedDate);
			bottomSignLayout.setTvPartyaDate(formattedDate);
		}
	}

	public void setRegistration(String registration) {
		// Stored before setupViews starts the page load, so onPageFinished can read it.
		this.registrationJson = registration;
		setupViews();
	}
}
