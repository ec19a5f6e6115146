/*
 * Turns a list of group records into list rows, reusing inflated rows through a holder kept in
 * each view's tag. The group's type id decides whether the type name shows and which icon is used,
 * and it also decides whether the task count appears. setGroups swaps in a new list and refreshes
 * the rows.
 */
package com.huawei.testarcgis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;
import com.huawei.hebplatform.common.meta.resp.QryGroupListforMapResp;
import com.huawei.hebplatformmix.R;

import java.util.List;

// 群组列表条目适配器
public class GroupListAdapter extends BaseAdapter {

    /**
     * Must be non-null, since getCount calls size() on it directly.
     */
    private List<QryGroupListforMapResp.Crset.GroupData> groups;
    private Context context;


    public GroupListAdapter(Context context, List<QryGroupListforMapResp.Crset.GroupData> ps) {
        this.context = context;
        this.groups = ps;
    }

    public void setGroups(List<QryGroupListforMapResp.Crset.GroupData> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow items across setGroups.
        return position;
    }

    /****************
     * 数据holder
     ***********/
    static class GroupViewHolder {

        TextView nameView; // 显示集团名名字
        TextView idView; // 显示集团类型名
        TextView taskCountView; // 显示任务数
        ImageView typeIcon; // 显示类型
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        GroupViewHolder holder = null;
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listdata, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_item_name);
            holder.idView = (TextView) convertView.findViewById(R.id.tv_item_id);
            holder.taskCountView = (TextView) convertView.findViewById(R.id.tv_task_count);
            holder.typeIcon = (ImageView) convertView.findViewById(R.id.iv_type);
            // The holder is stored in the tag so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);

        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        QryGroupListforMapResp.Crset.GroupData data = groups.get(position);

        holder.nameView.setText(data.getGroupname());

        // Every visibility and background is set in each branch because a recycled row still shows
        // the previous row's state.
        String typeId = data.getGrouptypeid();
        if (StringUtils.isNotEmpty(typeId)) {
            holder.idView.setVisibility(View.VISIBLE);
            holder.idView.setText(data.getGrouptypename());

            // Type "B" gets the B icon, any other non-empty id gets the A icon, and an empty id
            // clears the icon.
            if ("B".equals(typeId)) {
                holder.typeIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_b_group));
            } else {
                holder.typeIcon.setBackground(context.getResources().getDrawable(R.drawable.icon_a_group));
            }

        } else {
            holder.idView.setVisibility(View.GONE);
            holder.typeIcon.setBackground(null);
        }

        // Type "B" always hides the count. Any other type, including an empty one, shows the count
        // only when it is non-empty; for example, a null type with count "3" shows "3".
        if ("B".equals(typeId)) {
            holder.taskCountView.setVisibility(View.GONE);
        } else {
            String taskNum = data.getGrouptaskcount();
            if (StringUtils.isNotEmpty(taskNum)) {
                holder.taskCountView.setVisibility(View.VISIBLE);
                holder.taskCountView.setText(taskNum);
            } else {
                holder.taskCountView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

}
