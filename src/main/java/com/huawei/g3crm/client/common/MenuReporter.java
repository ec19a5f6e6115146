package com.huawei.g3crm.client.common;

import android.os.Build;

import com.huawei.g3crm.client.common.peripheralutil.IdCardHelper;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.InsertChannelDevReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.toolkit.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

/**
 * 上报菜单访问的渠道记录
 */
public class MenuReporter {

	//菜单，上报时提供报表名称、菜单编码
	private static MenuidQryResp.Crset.Menu menu;

	/**
	 * Static and shared by all callers, so only one menu at a time is tracked.
	 */
	private static boolean firstSend = true;//当前菜单是否尚未上报

	/**
	 * 直接发送渠道记录上报请求
	 * @param record 服务号码
	 */
	private static void sendChannelRecord(String serial, String record) {
		// Requires setMenu to have been called first, because the menu supplies the record type,
		// name and menu id.
		InsertChannelDevReq.Tagset tagset = new InsertChannelDevReq.Tagset();
		tagset.setRegion(CRMSession.getAdminRegion());                                 //地区ID
		tagset.setRecoid(serial);                                                     //总流水号
		tagset.setRecoperid(CRMSession.getOperId());                                   //操作员身份ID
		tagset.setServnumber(record);                                                 //服务号码
		tagset.setRecdate(DateUtil.getCurrentDateTime());                             //报表时间
		tagset.setRecdefid(menu.getRectype());                                        //报表定义ID
		tagset.setRecname(menu.getMenuname());                                        //报表名称
		// Fields are joined with two spaces each, e.g. "BRAND  MODEL  10".
		tagset.setDevice(Build.BRAND + "  " + Build.MODEL + "  " + Build.VERSION.RELEASE);//设备信息
		tagset.setChannelid("bsacG3CRM");                                             //渠道编码
		tagset.setPublicparam(menu.getMenuid());                                      //公共参数 菜单编码
		tagset.setPlatform("HEHUI");                                                  //平台ID
		tagset.setOstype(buildOsType());                                              //OSType
		InsertChannelDevReq req = new InsertChannelDevReq();
		req.setTagset(tagset);
		String reqID = StringUtils.getSerialNumber();
		// The callback ignores every outcome, so a failed report is not retried and firstSend
		// stays false.
		RequestManager.getInstance().createRequest(callback, reqID, req, null);
	}

	private static ResponseListener callback = new ResponseListener() {
		@Override
		public void updateSuccess(String nodeName, RequestInfo requestInfo, Object biz) {
		}

		@Override
		public void updateHttpFail(String info) {
		}

		@Override
		public void updateResponseError(String nodeName, RequestInfo requestInfo, String error) {
		}
	};

	/**
	 * Flag "1" with a stored public value "X" gives "ostype=ANDROIDINTEGRATED,X"; with no stored
	 * value it gives just "ANDROIDPHONE".
	 */
	public static String buildOsType(){
		String result;
		if ("1".equals(IdCardHelper.getCardSupportFlag())) {
			result = "ANDROIDINTEGRATED";//集成版
		} else {
			result = "ANDROIDPHONE";//瘦客户端
		}
		String publicOsType = PrefsUtil.getInstance().getPublicOsType();
		if (StringUtils.isNotEmpty(publicOsType)) {
			result = String.format("ostype=%s,", result) + publicOsType;
		}
		return result;
	}

	/**
	 * 上报
	 * @param record 上报内容
	 * @param forceSend 是否强制发送
	 */
	public static void report(String serial, String record, boolean forceSend) {
		// A forced send leaves firstSend untouched, so the next unforced call still sends once.
		if (forceSend) {
			sendChannelRecord(serial, record);
		} else { //不是强制发送，仅首次发送
			if (firstSend) {
				sendChannelRecord(serial, record);
				// Cleared once the request is issued, not once it succeeds.
				firstSend = false;
			}
		}
	}

	/**
	 * 设置上报所需的菜单
	 */
	public static void setMenu(MenuidQryResp.Crset.Menu menuItem) {
		menu = menuItem;
		// Choosing a new menu re-arms the one-time report.
		firstSend = true;
	}
}
