/*
 * Shows a list of group records handed in through the fragment's "govdata" argument and passes a
 * tapped row to the hosting map activity through openGroupTask. The list is read once in
 * onCreateView and wrapped in a GroupListAdapter. setGroupList later swaps the data in both this
 * fragment and the adapter. The adapter only exists after onCreateView has run, so setGroupList
 * must not be called before that.
 */
package com.huawei.testarcgis.govlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import app.log.Logger;
import com.huawei.hebplatform.common.meta.resp.QryGroupListforMapResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.activity.GovEnterpriseMapAty;
import com.huawei.testarcgis.adapter.GroupListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GovEnterpriseListFragment extends Fragment {
    List<QryGroupListforMapResp.Crset.GroupData> groupList = new ArrayList<QryGroupListforMapResp.Crset.GroupData>();

    private GroupListAdapter groupAdapter ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_arcgis02_list,container , false);

        ListView lv_es = (ListView) view.findViewById(R.id.esop_list);

        // The arguments must hold a serializable list under "govdata". The cast is unchecked, and
        // the size() call below needs a non-null list.
        groupList = (List<QryGroupListforMapResp.Crset.GroupData>) getArguments().getSerializable("govdata");
        Logger.info("devtag", "govdata size : " + groupList.size());
        groupAdapter = new GroupListAdapter(getActivity(), groupList);
        lv_es.setAdapter(groupAdapter);

        //设置点击事件
        lv_es.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 从  OnItemClickListener 接口中实现的 onItemClick() 方法可以提供四个参数：
                // 1)parent 是 AdapterView 容器
                // 2)view  是点击的项字view
                // 3)position  是所点击项字View的位置
                // 4)id    是所点击项字行的id
                if(position < groupList.size() && groupList.size()>0) {
                    // This runs only when the position falls inside the current list, so a click
                    // on a row that no longer exists is ignored. The host activity must be a
                    // GovEnterpriseMapAty for the cast below.
                    QryGroupListforMapResp.Crset.GroupData groupData = groupList.get(position);
                    ((GovEnterpriseMapAty) (getActivity())).openGroupTask(groupData);

                }

            }
        });
        return view;
    }

    /**
     * Replaces the fragment's list and the adapter's list together, so click positions keep
     * matching the rows shown. groupAdapter is created in onCreateView, so this needs the view to
     * exist first.
     */
    public void setGroupList(List<QryGroupListforMapResp.Crset.GroupData> groupList) {
        this.groupList = groupList;
        groupAdapter.setGroups(groupList);
    }
}
