/*
 * Shows one row per staff account: a label naming the systems the account belongs to, its operator
 * id, and a nested grid of its role names. getView reuses recycled rows through a view holder and
 * builds the label by matching the comma-separated resid against the ids in ResInfoCache. It then
 * binds a fresh RoleAdapter for that row's roles.
 */
package com.huawei.hebplatform.business.main.crmweb;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.app.util.ScreenUtils;
import com.huawei.hebplatform.business.main.helper.ResInfoCache;
import com.huawei.hebplatform.common.view.SlaveRoleDialog.RoleInfo;
import com.huawei.hebplatform.common.view.SlaveRoleDialog.StaffInfo;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StaffRoleAdapter extends BaseAdapter {
    private Context context = null;
    /**
     * Used as given; getCount and getView read it directly, so it must be non-null.
     */
    private List<StaffInfo> staffList = null;

    public StaffRoleAdapter(Context context, List<StaffInfo> staffList) {
        super();
        this.context = context;
        this.staffList = staffList;
    }

    @Override
    public int getCount() {
        return staffList.size();
    }

    @Override
    public Object getItem(int position) {
        return staffList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final StaffInfo staffItem = staffList.get(position);
        final StaffViewHolder viewHolder;

        // Spacing, selector and view lookups are set once when a row is inflated; recycled rows
        // keep them and are found again through the tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_slaverole, null);
            viewHolder = new StaffViewHolder();
            viewHolder.staffType = (TextView) convertView.findViewById(R.id.tv_lra_stafftype);
            viewHolder.staffId = (TextView) convertView.findViewById(R.id.tv_lra_staffid);
            viewHolder.roleGrid = (GridView) convertView.findViewById(R.id.gv_lra_roles);
            viewHolder.line = (TextView) convertView.findViewById(R.id.tv_lra_line);
            convertView.setTag(viewHolder);
            viewHolder.roleGrid.setHorizontalSpacing(ScreenUtils.dp2px(8));
            viewHolder.roleGrid.setVerticalSpacing(ScreenUtils.dp2px(8));
            // A fully transparent selector hides the pressed highlight on role cells.
            viewHolder.roleGrid.setSelector(new ColorDrawable(0x00000000));
        } else {
            viewHolder = (StaffViewHolder) convertView.getTag();
        }
        // A null or empty resid becomes "", which splits into a single empty entry, so no system
        // matches and the label falls back to the plain text.
        final List<String> kindArray = Arrays.asList(StringUtils.defaultIfEmpty(staffItem.resid,"").split(","));
        List<String> kindName = new ArrayList<>();
        // Example: resid "r1,r5", where r1 is the CRM id and r5 the BOMC id, gives "CRM/BOMC工号";
        // labels are joined in the fixed order of these checks.
        if(kindArray.contains(ResInfoCache.getCrmResId())){
            kindName.add("CRM");
        }

        if(kindArray.contains(ResInfoCache.getEsopResId())){
            kindName.add("ESOP");
        }

        if(kindArray.contains(ResInfoCache.getMarketResId())){
            kindName.add("市场营销");
        }

        if(kindArray.contains(ResInfoCache.getAnalysisResId())){
            kindName.add("经分");
        }

        if(kindArray.contains(ResInfoCache.getBomcResId())){
            kindName.add("BOMC");
        }

        String stafftype = "工号";
        if(kindName.size() > 0){
            stafftype = StringUtils.defaultIfEmpty(TextUtils.join("/",kindName),"") + "工号";
        }
        viewHolder.staffType.setText(stafftype);
        viewHolder.staffId.setText(staffItem.operid);

        List<String> roles = new ArrayList<>();

        List<RoleInfo> roleInfoList = staffItem.roles;
        if (null != roleInfoList) {
            for (RoleInfo roleInfo : roleInfoList) {
                // A role without a name shows its id instead.
                roles.add(StringUtils.defaultIfEmpty(roleInfo.ROLENAME,roleInfo.ROLEID));
            }
        }
       
        // A placeholder keeps the grid non-empty for staff without roles.
        if(roles.size() == 0) {
        	roles.add("（无）");
        }

        // A new adapter is built on every bind because the row may be a recycled one that showed
        // another staff member.
        RoleAdapter adapter = new RoleAdapter(roles);
        viewHolder.roleGrid.setAdapter(adapter);

        // Two columns once there are at least two roles, so three roles fill two rows.
        viewHolder.roleGrid.setNumColumns(roles.size() > 1 ? 2 : 1);

        // the divider is hidden under the last item
        viewHolder.line.setVisibility(position >= getCount() - 1 ? View.GONE : View.VISIBLE);

        return convertView;
    }

    /**
     * Not static, so it can inflate with the outer adapter's context.
     */
    class RoleAdapter extends BaseAdapter {
        private List<String> roles = null;

        public RoleAdapter(List<String> roles) {
            super();
            this.roles = roles;
        }

        @Override
        public int getCount() {
            return roles.size();
        }

        @Override
        public Object getItem(int position) {
            return roles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final String roleName = roles.get(position);
            final RoleViewHolder viewHolder;

            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_slaverole_role, null);
                viewHolder = new RoleViewHolder();
                viewHolder.roleName = (TextView) convertView.findViewById(R.id.tv_lra_rolename);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (RoleViewHolder) convertView.getTag();
            }

            // Shows "--" for a null or empty role name.
            viewHolder.roleName.setText(StringUtils.defaultIfEmpty(roleName,"--"));

            return convertView;
        }

    }

    /**
     * Stored in each row's tag so findViewById runs only when the row is inflated.
     */
    static class StaffViewHolder {
        TextView staffType;
        TextView staffId;
        GridView roleGrid;
        TextView line;
    }

    static class RoleViewHolder {
        TextView roleName;
    }
}
