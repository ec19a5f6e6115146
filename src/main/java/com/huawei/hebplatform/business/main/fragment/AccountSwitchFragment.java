/*
 * Switches accounts through a CrmJsObject bound to this fragment when a GotoSwitchAccountEvent
 * arrives on the main thread.
 */
package com.huawei.hebplatform.business.main.fragment;

import com.huawei.hebplatform.business.main.crmweb.CrmJsObject;
import com.huawei.hebplatform.common.meta.eventbus.GotoSwitchAccountEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账号切换界面
 */
public class AccountSwitchFragment extends MonitorFragment {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchAccountEvent(GotoSwitchAccountEvent event) {
        // Events not marked for the new platform are ignored.
        if(event.isNewPlatform()){
            CrmJsObject jsObj = new CrmJsObject(this);
            jsObj.swicthAccount();
        }
    }
}
