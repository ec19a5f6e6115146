/*
 * List adapter for agent entries that keeps single-choice check state by row position in a
 * SparseBooleanArray, apart from the recycled CheckBox views. Checking a box records it and clears
 * every other position; getSelectedAgent returns the first checked row. Tapping a row's next
 * indicator calls back into the host by casting the adapter's context to AgentslistAty, so the
 * adapter must be created with that activity.
 */
package com.huawei.g3crm.client.business.account;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAgentslistResp;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.hebplatformmix.R;

public class AgentsListAdp extends MyBaseAdapter<QryAgentslistResp.Tagset.Agentsinfo> {

    public AgentsListAdp(Context context) {
        super(context);
    }

    //uncheck others
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Writes false for every position except the given one, then refreshes so getView restores
     * each box from the map. Example: with 3 rows and position 1 checked, positions 0 and 2 become
     * false.
     */
    private void uncheckOthers(int position) {
        for (int i = 0; i < getCount(); i++) {
            if ( i != position ) checkedStates.put(i, false);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View item = convertView;
        item = null == item ? inflate(R.layout.account_agent_list_item, parent) : item;

        TextView agentsname = item.findViewById(R.id.agentsname);
        final QryAgentslistResp.Tagset.Agentsinfo info = getItem(position);
        agentsname.setText(info.agentsname);

        View agent_isnext =  item.findViewById(R.id.agent_isnext);
        // Each indicator is visible only when its field equals "1"; null or any other value hides
        // it.
        agent_isnext.setVisibility( "1".equals(info.isnext) ? View.VISIBLE :View.GONE );

        View agent_isagent =  item.findViewById(R.id.agent_isagent);
        agent_isagent.setVisibility( "1".equals(info.isagent) ? View.VISIBLE :View.GONE );

        final CheckBox agent_check =  item.findViewById(R.id.agent_check);
        // A recycled box still has its old listener. It is detached while the stored state is
        // restored, then replaced.
        agent_check.setOnCheckedChangeListener(null);
        agent_check.setChecked( checkedStates.get(position) );
        agent_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Unchecking also runs uncheckOthers, which leaves no row checked.
                checkedStates.put(position, isChecked);
                uncheckOthers(position);
            }
        });
        item.findViewById(R.id.agent_isnext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AgentslistAty) context).onAgentChosen(true, info);
            }
        });

        return item;
    }

    /**
     * Scans positions in order and returns the first checked item, or null when none is checked.
     */
    public QryAgentslistResp.Tagset.Agentsinfo getSelectedAgent(){
        QryAgentslistResp.Tagset.Agentsinfo ret = null;
        for (int i = 0; i < getCount(); i++) {
            if ( checkedStates.get(i) ){
                ret = getItem( i );
                break;
            }
        }
        return ret;
    }
}
