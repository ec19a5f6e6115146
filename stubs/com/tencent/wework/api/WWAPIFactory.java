// Stand-in for the WeCom open SDK (com.tencent.wework.api, not served; the WeCom app is not on the host): the handle
// registers only while the WeCom app (com.tencent.wework) is installed, and keeps each message it is given to send
// instead of handing it to the app.
package com.tencent.wework.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.wework.api.model.WWBaseMessage;

import java.util.ArrayList;
import java.util.List;

public class WWAPIFactory {
    public static IWWAPI createWWAPI(Context context) {
        return new Api(context);
    }

    public static class Api implements IWWAPI {
        public final List<WWBaseMessage> sent = new ArrayList<>();
        public String schema;
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String schema) {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.wework", 0);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            this.schema = schema;
            return true;
        }

        @Override
        public boolean sendMessage(WWBaseMessage message) {
            if (schema == null) {
                return false;
            }
            sent.add(message);
            return true;
        }
    }
}
