/*
 * Binds announcement rows, each showing a read/unread icon, a title and a send time, reusing
 * recycled row views.
 */
package com.huawei.hebplatform.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.hebplatform.common.meta.resp.QryBulletsResp;
import com.huawei.hebplatformmix.R;

public class AnnounceListAdapter extends MyBaseAdapter<QryBulletsResp.Announce> {
    
    public AnnounceListAdapter(Context context) {
        super(context);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        // Recycled rows are rebound fully below, so each field is set on every call.
        if (convertView == null) {
            convertView = inflate(R.layout.item_announce, null);
        }
        
        ImageView logo = (ImageView) ViewHelper.get(convertView, R.id.announce_item_logo_iv);
        TextView title = (TextView) ViewHelper.get(convertView, R.id.announce_item_title_tv);
        TextView time = (TextView) ViewHelper.get(convertView, R.id.announce_item_time_tv);
        
        QryBulletsResp.Announce announce = getItem(position);
        // Only the exact value "noread" shows the unread icon; null or any other value shows the
        // read icon.
        logo.setImageResource("noread".equals(announce.seesign) ? R.drawable.announce_noread : R.drawable.announce_read);
        title.setText(announce.title);
        time.setText(announce.sendtime);
        return convertView;
    }
}
