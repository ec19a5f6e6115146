/*
 * Loads a web page into a BridgeWebView for the record that the list screen stored in Hawk,
 * showing the ask/check route for tab index 0 and ask/business for index 1. CONTACT "2" reads
 * marketingQuestBean2 and CONTACT "1" reads marketingQuestBean, and any other value leaves phone
 * empty. The route URL carries the phone and the stored operator id, and createUrl then appends
 * the login user id and token. The URL is built in onCreateView and loaded by initView.
 */
package com.chinamobile.outbound.ui.outbound;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.outbound.base.BaseFragment;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.MarketingQuestBean;
import com.chinamobile.outbound.model.QryOperOfPlatformBean;
import com.chinamobile.outbound.model.QueryCustomContactBean;
import com.chinamobile.outbound.remote.config.Contents;
import com.chinamobile.outbound.ui.jsbridge.BridgeWebView;
import com.orhanobut.hawk.Hawk;

import app.res.IdRes;
import app.res.LayoutRes;

public class MarkeingdetailWebFragment extends BaseFragment {

    BridgeWebView webview;

    private View mView;

    private Context mContext;
    /**
     * onCreateView appends the route and query onto this field, then replaces it with createUrl's
     * result.
     */
    public String url = Contents.URL_HTTP+ "/cmhb/palm/store";
    public static final String EXTRA_TYPE = "type";
    private String mType = "1";
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    private QueryCustomContactBean marketingQuestBean2;
    private MarketingQuestBean marketingQuestBean;
    private String contact;
    private String phone="";

    public MarkeingdetailWebFragment() {

    }

    public static MarkeingdetailWebFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        MarkeingdetailWebFragment fragment = new MarkeingdetailWebFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUserVisibleHint(true);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(LayoutRes.fragment_detail_webob, container, false);
        webview = (BridgeWebView)mView.findViewById(IdRes.webview);
        contact = Hawk.get("CONTACT","");
        // userInfo's operator id is put into the URL in both tab branches.
        QryOperOfPlatformBean userInfo = (QryOperOfPlatformBean) Hawk.get("QryOperOfPlatformBean");
        if ("2".equals(contact)){
            marketingQuestBean2 = Hawk.get("marketingQuestBean2",null);
            phone = marketingQuestBean2.getPhone();
        }else if ("1".equals(contact)){
            marketingQuestBean = Hawk.get("marketingQuestBean",null);
            phone =marketingQuestBean.getPhone();
        }
        if (getArguments() != null) {
            int position = getArguments().getInt(EXTRA_TYPE);
            switch (position) {
                case 0:
                    mType = "1";
                    // For example, phone 13812345678 gives
                    // base/#/ask/check?telNum=13812345678&operId=…&header=1&plateformFlag=all&callIdentifier=true,
                    // and createUrl then adds &userId=…&aesToken=….
                    url =url+"/#/ask/check?telNum="+phone+"&operId="+userInfo.getOperId()+"&header=1&plateformFlag=all"+"&callIdentifier=true";
                    url = createUrl(url);
                    break;
                case 1:
                    mType = "2";

                    url =url+"/#/ask/business?telNum="+phone+"&operId="+userInfo.getOperId()+"&header=1&plateformFlag=all"+"&callIdentifier=true";
                    url = createUrl(url);
                    break;
            }

        }
        mContext = this.getActivity();
        initView(); // 初始化视图
        return mView;
    }

    private void initView(){


        // 加载相应URL的页面资源
        webview.loadUrl(this.url);

        Log.i("sssssssssssss", "initView");
    }


    /**
     * Picks "?" only when the path is non-empty and has no query yet. The paths built here always
     * contain "?", so "&" is used.
     */
    String createUrl(String path) {

        String url = path;

        String parameterSeparator = "&";

        if (TextUtils.isEmpty(url) || url.indexOf("?") >= 0) {

//还有参数

            parameterSeparator = "&";

        } else {

//前面没有参数

            parameterSeparator = "?";

        }



        LoginBean_New loginBean = (LoginBean_New) Hawk.get("VpLoginData");
        if (loginBean!=null){
            url = url + parameterSeparator + "userId=" + loginBean.getUser().getId() + "&aesToken=" + loginBean.getAccessToken();
        }else {

            // With no stored login data, the result is an empty string instead of the path, and
            // that is what initView loads.
            url="";
        }

        return url;

    }

    /**
     * Has no body, so the call from setUserVisibleHint does nothing.
     */
    public void initData(boolean isShowDialog) {


    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && this.getUserVisibleHint()) {
            initData(true);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
