package com.huawei.hebplatform.business.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.huawei.g3crm.framework.crmpojo.xmlrequest.AppAuthenticateReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.AppAuthenticateResp;
import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.client.common.widget.SlideButton;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom.Builder;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.http.RequestInfo;
import com.huawei.hebplatform.business.base.web.WebUrlBuilder;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.business.usercenter.adapter.MoreSettingAdapter;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

/**
 * 更多设置功能
 */
public class MoreSettingActivity extends BaseHubActivity implements OnItemClickListener
{
    /**
     * Starts false and becomes true only when an AppAuthenticateResp arrives; any request error
     * sets it back to false, so feedback stays blocked until an authentication succeeds.
     */
    private boolean isAuthenticated;
    
    private void initView()
    {
     
        MoreSettingAdapter adapter = new MoreSettingAdapter(this);
        EsopListView listView = (EsopListView)findViewById(R.id.more_setting_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        
        // 异常日志开关
        SlideButton sb = (SlideButton)findViewById(R.id.slideSwitch);
        // The switch shows the stored "KEY_EXCEPTIONLOG" value, off by default, and every toggle
        // is written back at once.
        sb.setCheck(PrefsUtil.getInstance().getBoolean("KEY_EXCEPTIONLOG", false));
        sb.setOnChangedListener(new SlideButton.OnChangedListener()
        {
            @Override
            public void onChanged(boolean checkState)
            {
                PrefsUtil.getInstance().putBoolean("KEY_EXCEPTIONLOG", checkState);
            }
        });
    }

    /**
     * 反向鉴权失败提示
     */
    private void showAuthFailDialog()
    {
		Builder builder = new Builder(MoreSettingActivity.this);
		builder.setTitle("温馨提示");
		builder.setMessage("反向鉴权失败，不能使用用户反馈功能");
		builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		DialogCustom dialog = new DialogCustom(builder);
		// Not cancelable, so only the "好的" button closes the dialog.
		dialog.setCancelable(false);
		dialog.show();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 非正常启动拦截
    	if (!getIntent().getBooleanExtra("appstart",false)) {
			// finish() only marks the activity for closing; the rest of onCreate still runs.
			finish();
		}
		requestCustomTitle();
		setContentView(R.layout.activity_moresetting);
        setCustomTitle();
        setTitle("更多设置");
        
        initView();
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int index, long id)
    {
        // Subtract header rows so that index 0 is the first adapter row: 0 is help, 1 is feedback,
        // 2 is about.
        index = index - ((ListView)parent).getHeaderViewsCount();
        Intent intent = null;
        switch(index)
        {
        
        case 0:
            intent = new Intent(MoreSettingActivity.this, HelpActivity.class);
            break;
        case 1:
            // Feedback is opened only after the latest authentication has succeeded.
            if(!isAuthenticated){
            	showAuthFailDialog();
            	return;
            }
            intent = new Intent(MoreSettingActivity.this, FeedBackActivity.class);
            intent.putExtra("isAuthenticated", isAuthenticated);
            break;
        case 2:
            intent = new Intent(MoreSettingActivity.this, AboutVersionActivity.class);
            break;
        default:
            break;
        }
        startActivity(intent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Authenticate again on every resume, so the flag reflects the most recent result each
        // time the screen comes back.
        requestAuthenticate();
    }
    private void requestAuthenticate()
    {
        
        AppAuthenticateReq req = new AppAuthenticateReq();
        
        AppAuthenticateReq.Tagset tagSet = new AppAuthenticateReq.Tagset();
        
        // If building the SSO data throws, the error is only logged and the request goes out with
        // an empty sso.
        String sso = "";
        try
        {
            sso = WebUrlBuilder.buildSsoData(HBSession.getSlaveAccount(), HBSession.getResid());
        }
        catch (Exception e)
        {
            Logger.error(this,e.getMessage());
        }
        
        tagSet.setSso(sso);
        
        req.setTagset(tagSet);
        
        launchRequest(StringUtils.getSerialNumber(), req, AppAuthenticateResp.class);
        showProgressDialog();
    }
    
    
    @Override
    public void updateResponseError(String tag, RequestInfo info, String error)
    {
        super.updateResponseError(tag, info, error);
        isAuthenticated = false;
    }

    
    @Override
    public void updateSuccess(String tag, RequestInfo info, Object obj)
    {
        super.updateSuccess(tag, info, obj);
        
        dismissProgressDialog();
            
        if(obj instanceof AppAuthenticateResp){
            isAuthenticated = true;
        }
    }
}
