/*
 * List adapter for choosing one slave account per resource group, shown as expandable title rows
 * with body rows under each title. The constructor builds the visible list and the starting
 * selection from the full list and from the semicolon-separated resource ids and slave accounts
 * held in HBSession. Tapping a title row shows or hides its group's body rows through
 * setSlaveChecked. Tapping a body row records that account in selectedMap through selectSlave, and
 * buildSelectedSlave then joins the whole map into one Slave for the listener. allSlaves,
 * visibleSlaves and selectedMap are shared state rebuilt by these methods, and each change ends
 * with notifyDataSetChanged.
 */
package com.huawei.hebplatform.business.main.crmweb;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 切换资源信息
 *
 * <p>
 * 1、展示所有titleType以及已展开的bodyType
 * 2、初始选中状态取自HBSession中的资源与从账号
 * 3、点击titleType展开或收起其下的bodyType
 * 4、点击bodyType选中该从账号，并通过监听器返回当前选中集合
 */
public class SlaveListAdapter extends BaseAdapter {
    /**
     * These are the values returned by getItemViewType, and getViewTypeCount returns 2 to match.
     */
    private interface ItemType {
        int TITLE = 0;
        int BODY = 1;
    }

    private Context context;
    private SlaveSelectListener listener;
    // 所有的资源
    private List<UserLoginResp.Slave> allSlaves;
    // 需要展示的资源
    private List<UserLoginResp.Slave> visibleSlaves = new ArrayList<>();
    // 用户选择的资源
    private HashMap<String, String> selectedMap;

    // 拆分原来的选择结果
    private String[] slaveAccounts;
    private String[] resIds;

    /**
     * The list is kept by reference, and the isCheck and isShowView flags of its items are changed
     * in place.
     */
    public SlaveListAdapter(Context context, List<UserLoginResp.Slave> slaves) {
        this.context = context;
        this.allSlaves = slaves;
        initSlaveState(slaves);
    }

    /**
     * 初始化展示列表和选中状态
     */
    private void initSlaveState(List<UserLoginResp.Slave> slaveList) {
        // 初始显示判断
        for (int i = 0; i < slaveList.size(); i++) {
            UserLoginResp.Slave slave = slaveList.get(i);
            boolean isBodySlave = "bodyType".equals(slave.showType);
            // Non-body rows are always shown; body rows are shown only if isShowView is already
            // true.
            if (isBodySlave && !slave.isShowView) {
                continue;
            }
            visibleSlaves.add(slave);
        }

        // 真实的所有选中情况
        this.slaveAccounts = HBSession.getSlaveAccount().split(";", -1);
        this.resIds = HBSession.getResid().split(";");
        // 展示的所有选中情况
        StringBuilder resIdsBuilder = new StringBuilder();
        int titleSize = 0;
        // Each visible title's resId seeds selectedMap with an empty account; for example, titles
        // r1 and r2 give {r1:"", r2:""}, so every group has an entry even when nothing was saved.
        for (UserLoginResp.Slave temp : visibleSlaves) {
            if (temp.showType.equals("titleType")) {
                titleSize++;
                resIdsBuilder.append(temp.resId).append(",");
            }
        }

        if (titleSize > 0 && resIdsBuilder.toString().length() > 0) {
            selectedMap = new HashMap<>(titleSize);
            String[] vresIds = resIdsBuilder.toString().split(",");
            for (String vresId : vresIds) {
                selectedMap.put(vresId, "");
            }
        } else {
            selectedMap = new HashMap<>(5);
        }

        // In this branch, a title whose resId is already in the map is unchecked, and a title with
        // no entry stores its own slaveAcc and is checked.
        if (resIds == null || slaveAccounts == null) {
            for (UserLoginResp.Slave temp : slaveList) {
                if (temp.showType.equals("titleType")) {
                    boolean isExist = selectedMap.get(temp.resId) != null;
                    if (!isExist) {
                        selectedMap.put(temp.resId, temp.slaveAcc);
                        temp.isCheck = true;
                    } else {
                        temp.isCheck = false;
                    }
                }
            }
        } else {
            // If the saved id and account lists differ in length, no saved choice is applied and
            // every item keeps its current isCheck flag.
            if (resIds.length != slaveAccounts.length) {
                return;
            }
            for (int i = 0; i < resIds.length; i++) {
                // Pairs entries by index, so ids "r1;r2" with accounts "a1;a2" give r1→a1 and
                // r2→a2; a pair with an empty side is skipped.
                if (!TextUtils.isEmpty(resIds[i]) && !TextUtils.isEmpty(slaveAccounts[i])) {
                    selectedMap.put(resIds[i], slaveAccounts[i]);
                }
            }
            for (UserLoginResp.Slave temp : slaveList) {
                // An item is checked only if its account equals the stored account for its resId,
                // so a title seeded with "" stays unchecked unless its slaveAcc is empty.
                temp.isCheck = selectedMap.get(temp.resId).equals(temp.slaveAcc);
            }
        }
    }

    /**
     * 点击titleType展开或收起其所有bodyType
     */
    private void setSlaveChecked(UserLoginResp.Slave item, boolean isCheck) {
        // visibleSlaves is rebuilt from allSlaves instead of having rows inserted or removed,
        // which keeps the original order.
        visibleSlaves.clear();
        item.isCheck = isCheck;

        for (int i = 0; i < allSlaves.size(); i++) {
            UserLoginResp.Slave temp = allSlaves.get(i);
            // Every item with the title's resId, the title included, gets isShowView set to the
            // new state.
            if (item.resId.equals(temp.resId)) {
                temp.isShowView = isCheck;
            }
            if (!"bodyType".equals(temp.showType) || temp.isShowView) {
                visibleSlaves.add(temp);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 点击bodyType选中该资源，取消未被选中的bodyType的选中状态
     */
    private void selectSlave(UserLoginResp.Slave item) {
        // 保存选中状态
        selectedMap.put(item.resId, item.slaveAcc);
        // The put above replaces any earlier choice for this resId, so each resource keeps at most
        // one account.
        visibleSlaves.clear();
        for (int i = 0; i < allSlaves.size(); i++) {
            UserLoginResp.Slave temp = allSlaves.get(i);
            // Any body row whose account differs from its group's stored choice is unchecked; the
            // tapped item is set to checked after the loop.
            if ("bodyType".equals(temp.showType)) {
                String selectedValue = selectedMap.get(temp.resId);
                if (!selectedValue.equals(temp.slaveAcc)) {
                    temp.isCheck = false;
                }
            }
            if (!"bodyType".equals(temp.showType) || temp.isShowView) {
                visibleSlaves.add(temp);
            }
        }
        item.isCheck = true;
        notifyDataSetChanged();
    }

    public UserLoginResp.Slave buildSelectedSlave() {
        UserLoginResp.Slave slave = new UserLoginResp.Slave();

        StringBuilder temp1 = new StringBuilder();
        StringBuilder temp2 = new StringBuilder();

        // Keys and values are joined in the same map iteration order, so the i-th id matches the
        // i-th account; {r1:a1, r2:a2} may give resId "r1;r2" and slaveAcc "a1;a2", with the
        // trailing ";" removed. An empty map returns a Slave with neither field set.
        if (selectedMap != null && selectedMap.size() > 0) {
            for (Map.Entry<String, String> entry : selectedMap.entrySet()) {
                temp1.append(entry.getKey()).append(";");
                temp2.append(entry.getValue()).append(";");
            }
            temp1.deleteCharAt(temp1.toString().length() - 1);
            temp2.deleteCharAt(temp2.toString().length() - 1);
            slave.resId = temp1.toString();
            slave.slaveAcc = temp2.toString();
        }
        return slave;
    }

    @Override
    public int getCount() {
        return visibleSlaves.size();
    }

    @Override
    public Object getItem(int i) {
        return visibleSlaves.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if ("titleType".equals(visibleSlaves.get(position).showType)) {
            return ItemType.TITLE;
        }
        if ("bodyType".equals(visibleSlaves.get(position).showType)) {
            return ItemType.BODY;
        }
        // Rows with any other showType fall back to BaseAdapter's value 0, which equals
        // ItemType.TITLE, so they are drawn as titles.
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleViewHolder title = null;
        BodyViewHolder body = null;
        UserLoginResp.Slave item = visibleSlaves.get(position);
        int type = getItemViewType(position);
        // A recycled view is read with the holder for this row's type; with two view types
        // declared, the list passes back a view of the same type.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            if (type == ItemType.TITLE) {
                title = new TitleViewHolder();
                convertView = layoutInflater.inflate(R.layout.item_multigroup_title, null);
                title.container = (LinearLayout) convertView.findViewById(R.id.rl_multigroup_title);
                title.titleView = (TextView) convertView.findViewById(R.id.tv_multigroup_title);
                title.arrowView = (ImageView) convertView.findViewById(R.id.iv_multigroup_title);
                convertView.setTag(title);
            } else if (type == ItemType.BODY) {
                body = new BodyViewHolder();
                convertView = layoutInflater.inflate(R.layout.item_multigroup_body, null);
                body.container = (LinearLayout) convertView.findViewById(R.id.ll_multigroup_body);
                body.checkView = (ImageView) convertView.findViewById(R.id.iv_multigroup_body);
                body.nameView = (TextView) convertView.findViewById(R.id.tv_multigroup_body);
                convertView.setTag(body);
            }
        } else {
            if (type == ItemType.TITLE) {
                title = (TitleViewHolder) convertView.getTag();
            } else if (type == ItemType.BODY) {
                body = (BodyViewHolder) convertView.getTag();
            }
        }

        switch (type) {
            case ItemType.TITLE:
                if (item.isCheck) {
                    title.arrowView.setSelected(true);
                } else {
                    title.arrowView.setSelected(false);
                }
                title.titleView.setText(item.resTempName);
                // The listener is attached again on every bind, so a click always acts on the item
                // currently shown in this row.
                title.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isCheck) {
                            setSlaveChecked(item, false);
                        } else {
                            setSlaveChecked(item, true);
                        }
                    }
                });
                break;
            case ItemType.BODY:
                // Body rows whose isShowView is false are set to GONE, and a recycled view is set
                // back to VISIBLE in the other case.
                if (!item.isShowView) {
                    convertView.setVisibility(View.GONE);
                } else {
                    convertView.setVisibility(View.VISIBLE);
                    if (item.isCheck) {
                        body.checkView.setSelected(true);
                    } else {
                        body.checkView.setSelected(false);
                    }
                    body.nameView.setText(item.slaveAcc);
                    body.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // setListener must have been called before a body row is tapped; the
                            // listener receives a new Slave built from the whole selectedMap, not
                            // just the tapped row.
                            item.isCheck = true;
                            selectSlave(item);
                            UserLoginResp.Slave slave = buildSelectedSlave();
                            listener.onSlaveSelected(slave);
                        }
                    });
                }
                break;
            default:
                break;
        }
        return convertView;
    }

    public void setListener(SlaveSelectListener listener) {
        this.listener = listener;
    }

    public interface SlaveSelectListener {
        void onSlaveSelected(UserLoginResp.Slave slave);
    }

    static class TitleViewHolder {
        TextView titleView;
        ImageView arrowView;
        LinearLayout container;
    }

    static class BodyViewHolder {
        ImageView checkView;
        TextView nameView;
        LinearLayout container;
    }
}
