/*
 * About screen that shows the app version name, a version description and, when present, a
 * download count read from HBSession. onCreate sets up the custom title and content view before
 * initView looks up the text views, then applies the title text.
 */
package com.huawei.hebplatform.business.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util.StringUtils;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatformmix.R;

public class AboutVersionActivity extends BaseHubActivity
{
    @Override
    protected void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        // Requested before setContentView, with setCustomTitle applied only after the layout
        // exists.
        requestCustomTitle();
        setContentView(R.layout.platform_about_version);
        initView();
        setCustomTitle();
        setTitle("关于");

    }
    
    private void initView()
    {
        TextView tv_version_number = (TextView)findViewById(R.id.tv_version_number);
        tv_version_number.setText(DeviceUtil2.getVersionName(this));
        TextView tv_version_desc = (TextView)findViewById(R.id.tv_version_desc);
        tv_version_desc.setText(HBSession.getOldverdesc());
        
        TextView tv_version_setupnum = (TextView)findViewById(R.id.tv_version_setupnum);
        // An empty setup count hides the row entirely instead of showing an empty count.
        if (StringUtils.isEmpty(HBSession.getSetupnum()))
        {
            tv_version_setupnum.setVisibility(View.GONE);
        }
        else
        {
            tv_version_setupnum.setVisibility(View.VISIBLE);
            tv_version_setupnum.setText("下载人次" + HBSession.getSetupnum() + "人");
        }
        
    }
}
