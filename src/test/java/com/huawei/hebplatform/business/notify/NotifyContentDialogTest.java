/*
 * Builds a NotifyContentDialog over a plain activity for one notice and checks the four text views
 * it fills.
 */
package com.huawei.hebplatform.business.notify;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.huawei.hebplatform.common.meta.resp.QryNotifyContentResp;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notice dialog shows the notice it is opened with. */
@RunWith(RobolectricTestRunner.class)
public class NotifyContentDialogTest {

    @Test
    public void showsTheNoticeItWasOpenedWith() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QryNotifyContentResp.Notify notify = new QryNotifyContentResp.Notify();
        notify.notifyTitle = "系统升级通知";
        notify.createOper = "张三";
        notify.statusDate = "2024-03-05 10:20:30";
        notify.notifyContents = "今晚22点系统升级";
        NotifyContentDialog dialog = new NotifyContentDialog(activity, notify);
        dialog.show();

        assertEquals("系统升级通知", ((TextView) dialog.findViewById(R.id.tv_notifyTitle)).getText().toString());
        assertEquals("发布人：张三", ((TextView) dialog.findViewById(R.id.tv_createOper)).getText().toString());
        // The date-time value in yyyy-MM-dd HH:mm:ss form is shown as the date alone with slashes,
        // after the publish-time label; the creator gets the publisher label, while title and
        // contents appear unchanged.
        assertEquals("发布时间：2024/03/05", ((TextView) dialog.findViewById(R.id.tv_statusDate)).getText().toString());
        assertEquals("今晚22点系统升级", ((TextView) dialog.findViewById(R.id.tv_notifyContents)).getText().toString());
    }
}
