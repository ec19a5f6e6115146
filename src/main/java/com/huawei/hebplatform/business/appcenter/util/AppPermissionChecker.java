/*
 * Provides static permission helpers: a check of whether a resource id is a key of the session
 * slave list, and a cancel/confirm dialog. On confirm, the dialog replays one chosen action on the
 * given app view.
 */
package com.huawei.hebplatform.business.appcenter.util;

import android.content.Context;
import android.content.DialogInterface;

import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.view.AbsAppLoadedView;

/**
 * 移动应用权限检查
 */
public class AppPermissionChecker
{
    
    /**
     * True only when resid is present as a key in the map from HBSession.getSlaveList.
     */
    public static boolean isInSlaveList(String resid){
        if(HBSession.getSlaveList().containsKey(resid)){
            return true;
        }
        return false;
    }
    /**
     * 弹出无权限提示窗口
     *
     * @param context
     * @param msg 提示消息
     * @param actionType 点击后的按钮，1：打开应用，2：重新安装，3：重新下载
     * @param view 自定义view，含有改应用的信息
     */
    public static void showPermissionDialog(Context context, String msg, final int actionType, final AbsAppLoadedView view){
        DialogCustom.Builder db = new DialogCustom.Builder(context);
        db.setMessage(msg);
        db.setCancelText("取消");
        db.setConfirmText("确定");
        db.setOnClickListener(new DialogInterface.OnClickListener()
        {
            
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The dialog is dismissed for every button, so the extra dismiss in the cancel
                // branch changes nothing.
                dialog.dismiss();
                // Only a BUTTON_POSITIVE click value reaches the action switch.
                if (which != DialogInterface.BUTTON_POSITIVE)
                {
                    dialog.dismiss();
                }
                else
                {
                    // Values other than 1, 2 or 3, such as the 99 that canOpenApp passes, fall
                    // through and only close the dialog.
                    switch(actionType){
                        case 1:
                            view.onOpenClick(null);
                            break;
                        case 2:
                            view.retryAttach();
                            break;
                        case 3:
                            view.retryDownloadTask();
                            break;
                    }
                    
                }
            }
        });
        db.show();
    }
}
