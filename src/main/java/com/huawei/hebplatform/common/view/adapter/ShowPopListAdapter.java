/*
 * Shows each UserLoginResp.Slave as an item_upshowlist row, using the slave's slaveAcc field as
 * the row text. Rows are inflated once and then reused through convertView.
 */
package com.huawei.hebplatform.common.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatformmix.R;

public class ShowPopListAdapter extends MyBaseAdapter<UserLoginResp.Slave> {

	public ShowPopListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView=inflate(R.layout.item_upshowlist, null);
		}
		TextView tv=(TextView) ViewHelper.findView(convertView, R.id.tv_operid);
		// The text view is looked up on every bind, so a reused row just receives the new account
		// text.
		UserLoginResp.Slave slave = getItem(position);
		tv.setText(slave.slaveAcc);
		return convertView;
	}

}
