/*
 * Reads the customer's number, name, address, gender and birthday from one of two sources, the ID
 * card reader layout or the certificate data layout, depending on which one the select layout
 * reports. It checks age through CheckAgeHelper, then validates the chosen layout and sends
 * real-name checks one certificate at a time. It calls onVerified(true) once every check returns
 * issuccess "1". setOpenType and setOnCustomInfoListener must be called before
 * checkAgeThenCollect. The certList, currentIndex, certCount and requestSerial fields carry the
 * progress between sendCertCheck and updateSuccess.
 */
package com.huawei.hebplatform.business.customerinfo10085;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.RealNameChkforfrontReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.RealNameChkforfrontResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.network.http.ErrorReporter;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.customerinfo10085.certview.CertDataLayout;
import com.huawei.hebplatform.business.customerinfo10085.certview.CertSelectLayout;
import com.huawei.hebplatform.business.customerinfo10085.certview.CertSimpleInfo;
import com.huawei.hebplatform.business.customerinfo10085.certview.IDCardLayout;
import com.huawei.hebplatform.business.customerinfo10085.idcard.CheckAgeHelper;
import com.huawei.hebplatform.common.meta.eventbus.ZlblEvent;
import com.huawei.hebplatformmix.R;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomInfoVerifier implements ResponseListener {
	private Context context;
	private final String phone;
	private final String customerId;
	private DataLoadingProgressDialog progressDialog;
	private List<CertSimpleInfo> certList = new ArrayList<>();
	/**
	 * Counts the requests already sent. It is raised right after each send, so when a response
	 * arrives it already points at the next entry.
	 */
	private int currentIndex;
	private int certCount;
	/**
	 * Serial of the latest real-name request. updateSuccess ignores responses that carry any other
	 * serial.
	 */
	private String requestSerial;
	private String openType;

	public CustomInfoVerifier(Context context, String phone, String customerId) {
		this.context = context;
		this.phone = phone;
		this.customerId = customerId;
		this.progressDialog = new DataLoadingProgressDialog(context, "", false);
	}

	/**
	 * ID card selected: the number comes from the reader. Otherwise a group certificate takes it
	 * from idCardGroup, and any other certificate from the certificate data. Every value is
	 * trimmed.
	 */
	public String resolveCardNo(CertSelectLayout certSelectLayout,
								IDCardLayout idCardLayout,
								CertDataLayout certDataLayout,
								IDCardLayout idCardGroup) {
		String cardNo;
		if (certSelectLayout.isIdCardSelected()) {
			cardNo = idCardLayout.getIdCardInfo().getCardNo().trim();
		} else {
			cardNo = certDataLayout.isGroupCert()?
					idCardGroup.getIdCardInfo().getCardNo().trim() :
					certDataLayout.getBaseData().getCardNo().trim();
		}

		return cardNo;
	}
	/**
	 * Unlike resolveCardNo and resolveName, there is no group-certificate branch here.
	 */
	public String resolveAddress(CertSelectLayout certSelectLayout,
								IDCardLayout idCardLayout,
								CertDataLayout certDataLayout) {
		String address;
		if (certSelectLayout.isIdCardSelected()) {
			address = idCardLayout.getIdCardInfo().getAddress().trim();
		} else {
			address = certDataLayout.getBaseData().getAddress().trim();
		}

		return address;
	}

	public String resolveName(CertSelectLayout certSelectLayout,
							  IDCardLayout idCardLayout,
							  CertDataLayout certDataLayout,
							  IDCardLayout idCardGroup) {
		String name;
		if (certSelectLayout.isIdCardSelected()) {
			name = idCardLayout.getIdCardInfo().getName().trim();
		} else {
			name = certDataLayout.isGroupCert()?
					idCardGroup.getIdCardInfo().getName().trim() :
					certDataLayout.getBaseData().getName().trim();
		}

		return name;
	}

	/**
	 * Same as resolveCardNo, except that group certificates read the certificate data rather than
	 * idCardGroup.
	 */
	public String resolveCertNo(CertSelectLayout certSelectLayout,
							  IDCardLayout idCardLayout,
							  CertDataLayout certDataLayout) {
		return certSelectLayout.isIdCardSelected() ?
				idCardLayout.getIdCardInfo().getCardNo().trim() :
				certDataLayout.getBaseData().getCardNo().trim();
	}
	public String getCertName(CertSelectLayout certSelectLayout) {
		return certSelectLayout.getCertName();
	}
	public String resolveGender(CertSelectLayout certSelectLayout,
								  IDCardLayout idCardLayout,
								  CertDataLayout certDataLayout) {
		String gender;
		if (certSelectLayout.isIdCardSelected()) {
			gender = idCardLayout.getIdCardInfo().getGender().trim();
		} else {

			//取身份证号的第17位数判断性别
			if("IdTypeHKB".equals(certSelectLayout.getCertType())) {
				String idCardNo = certDataLayout.getBaseData().getCardNo();
				if(StringUtils.isNotEmpty(idCardNo) && idCardNo.length() == 18)
				{
					// Takes the 17th character. For example, digit 3 is odd and gives "男"; digit 4
					// gives "女".
					String sexIndex = idCardNo.substring(16, 17);
					Logger.debug(this, "getUserGender: 取第" + 17 + "位来判断 : " + sexIndex);
					int index = Integer.parseInt(sexIndex);
					return index % 2 == 0 ? "女" : "男";
				}
			}
			return "";
		}

		return gender;
	}

	public String resolveBirthday(CertSelectLayout certSelectLayout,
								IDCardLayout idCardLayout,
								CertDataLayout certDataLayout) {
		String birthday;
		if (certSelectLayout.isIdCardSelected()) {
			// Converts the reader's birth date from DateUtil.getDateFormat() to a pattern like
			// "2000年1月5日". The certificate path returns getHKBBirth() unchanged.
			birthday = DateUtil.convertFormat(idCardLayout.getIdCardInfo().getBirth().trim(),
					DateUtil.getDateFormat(), new SimpleDateFormat("yyyy年M月d日"));
		} else {
			birthday = certDataLayout.getHKBBirth();
		}

		return birthday;
	}

	public void setOpenType(String type) {
		// Passed to CheckAgeHelper as its parameter value, so it must be set before
		// checkAgeThenCollect.
		this.openType = type;
	}

	/**
	 * 验证开户年龄，符合，回调正常继续开户
	 *  @param certSelectLayout 证件类型选择布局
	 * @param idCardLayout 身份证读卡布局
	 * @param certDataLayout 证书拾取数据布局
	 */
	public void checkAgeThenCollect(final CertSelectLayout certSelectLayout,
									final IDCardLayout idCardLayout,
									final CertDataLayout certDataLayout) {
		// 此模式下不做年龄判断，直接校验证件
		if(certDataLayout.isGroupCert()) {
			// Group certificates skip the age check and go straight to validation.
			collectCertInfo(certSelectLayout, idCardLayout, certDataLayout);
		} else {
			CheckAgeHelper ageHelper = new CheckAgeHelper(context);
			// The helper receives customerId as its open date. Only onAgeValid, or the fallback
			// branches below, continue to collectCertInfo.
			ageHelper.setOpenDate(customerId);
			ageHelper.setParamValue(this.openType);
			ageHelper.setOnCheckListener(new CheckAgeHelper.CheckAgeListener() {
				@Override
				public void onAgeValid() {
					collectCertInfo(certSelectLayout, idCardLayout, certDataLayout);
				}

				@Override
				public void onTooYoung() {
					// Under age: if both session switches are on, post ZlblEvent flag 11 and stop.
					// If only the parameter switch is on, continue opening. If the parameter
					// switch is off, show a toast and stop.
					if (CRMSession.isParamShowZlblDialog()) {
						if (CRMSession.isShowZlblDialog()) {
							ZlblEvent zlblEvent = new ZlblEvent();
							zlblEvent.setFlag(11);
							EventBus.getDefault().post(zlblEvent);
						} else {
							// 继续开户流程
							collectCertInfo(certSelectLayout, idCardLayout, certDataLayout);
						}
					} else {
						ToastUtil.showToast("用户不满足最小开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
					}
				}

				@Override
				public void onTooOld() {
					// Over age follows the same rules as under age, with flag 12.
					if (CRMSession.isParamShowZlblDialog()) {
						if (CRMSession.isShowZlblDialog()) {
							ZlblEvent zlblEvent = new ZlblEvent();
							zlblEvent.setFlag(12);
							EventBus.getDefault().post(zlblEvent);
						} else {
							// 继续开户流程
							collectCertInfo(certSelectLayout, idCardLayout, certDataLayout);
						}
					} else {
						ToastUtil.showToast("用户超过最大开户年龄，无法在G3CRM办理业务，请到附近营业厅办理！");
					}
				}
			});
			// The number is taken from the selected source. Group certificates never reach this
			// line.
			String idCardNo = "";
			if (certSelectLayout.isIdCardSelected()) {
				idCardNo = idCardLayout.getIdCardInfo().getCardNo().trim();
			} else {
				idCardNo = certDataLayout.getBaseData().getCardNo().trim();
			}
			ageHelper.check(idCardNo);
		}
	}

	/**
	 * 信息检查符合本地规则，则开始请求实名接口
	 */
	private void collectCertInfo(CertSelectLayout certSelectLayout,
								 IDCardLayout idCardLayout,
								 CertDataLayout certDataLayout) {
		if (certList.size() > 0) {
			certList.clear();
		}
		//创建证书拾取获取到的对象
		CertSimpleInfo personRecord = new CertSimpleInfo();
		personRecord.setCertType(certSelectLayout.getCertType());
		personRecord.setCardNo(certDataLayout.getBaseData().getCardNo().trim());
		personRecord.setName(certDataLayout.getBaseData().getName().trim());
		personRecord.setAddress(certDataLayout.getBaseData().getAddress().trim());

		//创建身份证获取到的对象
		CertSimpleInfo idRecord = new CertSimpleInfo();
		idRecord.setCertType(certSelectLayout.getCertType());
		idRecord.setCardNo(idCardLayout.getIdCardInfo().getCardNo().trim());
		idRecord.setName(idCardLayout.getIdCardInfo().getName().trim());
		idRecord.setAddress(idCardLayout.getIdCardInfo().getAddress().trim());

		// 是否包括了身份证
		if (certSelectLayout.isIdCardSelected()) {
			if (!idCardLayout.validateInput()) {
				ToastUtil.showToast("请先检查证件数据是否正确和完整");
				return;
			}else{
				certList.add(idRecord);
			}
		} else {
			if(!certDataLayout.validate(certSelectLayout)) {
				//提示用户检查
				ToastUtil.showToast("请先检查证件数据是否正确和完整");
				return;
			}else{
				certList.add(personRecord);
			}
		}
		if (certList.size() > 0) {
			startVerify(certList);
		}
	}
	/**
	 * Simple alert with one button that only closes the dialog.
	 */
	public void showAlert(String tips) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("提示").setIcon(R.drawable.show_messagse_title).setMessage(tips)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		builder.show();
	}

	/**
	 * 开始逐个验证证件
	 */
	private void startVerify(List<CertSimpleInfo> pickInfoList) {
		progressDialog.setLoadingMessage("证件实名制校验中...");
		// Back cannot cancel the dialog while checks run. It is closed on HTTP failure, on a
		// response error, on a failed check or on completion.
		progressDialog.setBackCancelable(false);
		progressDialog.show();
		certList = pickInfoList;
		certCount = pickInfoList.size();
		currentIndex = 0;
		sendCertCheck(pickInfoList.get(currentIndex));
	}

    private void sendCertCheck(CertSimpleInfo info) {
         //实名接口构建与发送
		RealNameChkforfrontReq nameReq = new RealNameChkforfrontReq();
		RealNameChkforfrontReq.Tagset tagSet = new RealNameChkforfrontReq.Tagset();
		tagSet.setCertid(info.getCardNo());
		tagSet.setCustname(info.getName());
		tagSet.setCertaddr(info.getAddress());
		tagSet.setCerttype(info.getCertType());
		// The record type is fixed, and the phone comes from the constructor.
		tagSet.setRectype("AppendUserInfoNew");
		tagSet.setTelnum(phone);
		nameReq.setTagset(tagSet);
		requestSerial = StringUtils.getSerialNumber();
		RequestManager.getInstance().createRequest(this, requestSerial, nameReq, RealNameChkforfrontResp.class);
		// With one certificate, the first send leaves currentIndex at 1, which equals certCount,
		// so the next success finishes.
		currentIndex++;
    }

    /**
     * Must be set before a check succeeds, because updateSuccess calls it with no null check.
     */
    private OnCustomInfoListener listener;
	@Override
	public void updateHttpFail(String s) {
		// HTTP failure only closes the dialog; the listener is not told.
		progressDialog.dismiss();
	}

	@Override
	public void updateResponseError(String s, RequestInfo requestInfo, String s1) {
		progressDialog.dismiss();
		ErrorReporter.report(requestInfo.getRspcode(), requestInfo.getRspdesc());
	}

	@Override
	public void updateSuccess(String reqCode, RequestInfo requestInfo, Object response) {
		if (reqCode.equals(requestSerial)) {
			RealNameChkforfrontResp nameResp = (RealNameChkforfrontResp) response;
			if ("1".equals(nameResp.getTagset().getIssuccess())) {
				// Example: certCount is 1 and currentIndex is 1, so 1 >= 1 calls onVerified(true).
				// Otherwise the next entry is sent.
				if (currentIndex >= certCount) {
					progressDialog.dismiss();
					listener.onVerified(true);
				} else {
					sendCertCheck(certList.get(currentIndex));
				}
			} else {
				// On a failed check the server message is shown and the listener is not called.
				progressDialog.dismiss();
				ToastUtil.showToast(nameResp.getTagset().getMessage());
			}
		}
	}

	public void setOnCustomInfoListener(OnCustomInfoListener listener) {
		this.listener = listener;
	}
	public interface OnCustomInfoListener {
		void onVerified(boolean success);
	}
}
