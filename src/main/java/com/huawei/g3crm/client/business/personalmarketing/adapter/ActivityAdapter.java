/*
 * Backs a ListView with a list of maps and shows one activity name per row, reusing the
 * search-result row layout. Rows are built in getView from the value stored under "namestring" in
 * the map at that position, and getItem returns the whole map.
 */
package com.huawei.g3crm.client.business.personalmarketing.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactResp;
import com.huawei.hebplatformmix.R;

import java.util.List;
import java.util.Map;

public class ActivityAdapter extends BaseAdapter {
    private List<Map<String,QryactResp.Crset.ActList>> items;
    private Context context;
    /**
     * The list is kept by reference and the context is later cast to Activity, so an application
     * context fails on the first inflated row.
     */
    public ActivityAdapter(Context context ,
                          List<Map<String,QryactResp.Crset.ActList>> items
    ){
        this.context = context;
        this.items = items;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView,  ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            convertView = inflater.inflate(R.layout.adapter_personalmarketing_searchlist, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_personalmarjeting_resultname);
        Map<String, QryactResp.Crset.ActList> s = items.get(position);
        // A map without a "namestring" value makes this call throw a NullPointerException.
        textView.setText(s.get("namestring").getActname());
        return convertView;
    }
}
