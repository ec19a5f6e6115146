/*
 * Acts on download notification taps and download broadcasts by their action. Both completion
 * actions open the file named in the download_filepath extra. The loading action shows an
 * in-progress toast, and the error action shows the message from extra_error_msg. Any other action
 * is ignored.
 */
package com.huawei.gdesoptype.client.common.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;

public class DownloadReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("hauwei.download.action.notify_complete"
				.equals(intent.getAction())) {
			String filePath = intent.getStringExtra("download_filepath");
			DeviceUtil2.openFile(context, filePath);
		}else if ("hauwei.download.action.notify_loading"
                .equals(intent.getAction())) {
                ToastUtil.show("正在下载中");
            }else if ("hauwei.download.action.error".equals(intent.getAction())) {
			ToastUtil.show(intent.getStringExtra("extra_error_msg"));
		}else if ("hauwei.download.action.complete".equals(intent.getAction())) {
            String filePath = intent.getStringExtra("download_filepath");
            DeviceUtil2.openFile(context, filePath);
        }

	}

}
