/*
 * Lists slave accounts grouped under headers: "titleType" rows head a group identified by resId,
 * and "bodyType" rows are the selectable accounts in that group. checkedAccounts holds one chosen
 * account per group. The constructor fills it from the semicolon-separated values cached in
 * HBSession, and each click on a body row updates it, rebuilds the visible list and passes the
 * joined selection to the listener. setOnSlaveSelectedListener must be called before any row is
 * clicked.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SlaveStaffAdapter extends BaseAdapter {
    /**
     * slaves is the full list, whose isCheck flags this adapter mutates, while visibleSlaves is
     * what the list shows: all title rows plus the body rows whose isShowView is true.
     */
    private List<UserLoginResp.Slave> slaves;
    private List<UserLoginResp.Slave> visibleSlaves = new ArrayList<UserLoginResp.Slave>();
    private Context context;
    private String[] slaveAccounts;
    private String[] resIds;
    /**
     * Maps a group's resId to its selected slaveAcc, with "" meaning no account is selected yet.
     */
    private HashMap<String , String> checkedAccounts;

    private OnSlaveSelectedListener listener;

    public SlaveStaffAdapter(Context context, List<UserLoginResp.Slave> slaves) {
        this.context = context;
        this.slaves = slaves;
        initCheckState(slaves);
    }

    /**
     * 初始化选择状态
     */
    private void initCheckState(List<UserLoginResp.Slave> slaves) {
        // size counts the group headers among the visible rows, so checkedAccounts can start with
        // one empty entry per group before cached choices overwrite them.
        int size = 0;
        //添加群组显示View
        for (int i = 0; i < slaves.size(); i++) {
            UserLoginResp.Slave staff = slaves.get(i);
            if (TextUtils.equals("bodyType", staff.showType) && !staff.isShowView) {
                continue;
            } else {
                visibleSlaves.add(staff);
            }
        }
        /**
         * 获取缓存的slaveAcc 和 resid，
         * 然后将其转换来并作为键值对放入到HashMap
         */
        slaveAccounts = HBSession.getSlaveAccount().split(";", -1);
        // The account list is split with limit -1, so trailing empty entries are kept, while the
        // resId list drops them. For example, "x;" gives ["x",""], which pairs with resIds "A;B",
        // the same form getSelectedSlave produces.
        resIds = HBSession.getResid().split(";");

        StringBuilder builder = new StringBuilder();
        for (UserLoginResp.Slave staff : visibleSlaves) {
            if (staff.showType.equals("titleType")) {
                size++;
                builder.append(staff.resId).append(",");
            }
        }
        if (size > 0 && builder.toString().length() > 0) {
            //每个群组都必须有选中的从属账号，所以checkedAccounts 初始化大小与群组个数相同就可以了。
            checkedAccounts = new HashMap<>(size);
            // For title resIds "A" and "B" the builder holds "A,B,", and splitting it yields
            // ["A","B"], so the map starts as {A:"", B:""}.
            String[] temp = builder.toString().split(",");
            for (String resid : temp) {
                checkedAccounts.put(resid, "");
            }
        } else {
            checkedAccounts = new HashMap<String, String>(5);
        }
        /**
         * 查询从属账号是否有缓存
         */
        if (resIds != null && slaveAccounts != null) {
            // Cached pairs are restored only when both lists have the same length, and pairs with
            // an empty side are skipped. On a length mismatch every group stays at "".
            if (resIds.length == slaveAccounts.length) {
                for (int i = 0; i < resIds.length; i++) {
                    if (!TextUtils.isEmpty(resIds[i]) && !TextUtils.isEmpty(slaveAccounts[i])) {
                        checkedAccounts.put(resIds[i], slaveAccounts[i]);
                    }
                }
                // A row counts as checked when its slaveAcc equals the account stored for its
                // group.
                for (UserLoginResp.Slave staff : slaves) {
                    String account = checkedAccounts.get(staff.resId);
                    staff.isCheck = account.equals(staff.slaveAcc);
                }
            }
            return;
        }
        for (UserLoginResp.Slave staff : slaves) {
            if (staff.showType.equals("titleType")) {
                if (checkedAccounts.get(staff.resId) == null) {
                    //缓存不存在 或者resId与账号未匹配时
                    checkedAccounts.put(staff.resId, staff.slaveAcc);
                    staff.isCheck = true;
                } else {
                    staff.isCheck = false;
                }
            }
        }
    }

    /**
     * 选中项
     */
    private void selectSlave(UserLoginResp.Slave staff) {
        // After the choice is stored, every body row whose account no longer matches its group's
        // stored one is unchecked. This clears the previous pick in the same group while leaving
        // other groups untouched. visibleSlaves is then rebuilt with the same filter as the
        // constructor before the view refreshes.
        checkedAccounts.put(staff.resId, staff.slaveAcc);
        visibleSlaves.clear();
        //刷新adapter
        for (int i = 0; i < slaves.size(); i++) {
            UserLoginResp.Slave temp = slaves.get(i);
            if (TextUtils.equals("bodyType", temp.showType) && !checkedAccounts.get(temp.resId).equals(temp.slaveAcc)) {
                temp.isCheck = false;
            }
            if (TextUtils.equals("bodyType", temp.showType) && !temp.isShowView) {
                continue;
            } else {
                visibleSlaves.add(temp);
            }
        }
        staff.isCheck = true;
        notifyDataSetChanged();
    }

    /**
     * Keys and values come from a single pass over the entries, so position i in resId matches
     * position i in slaveAcc. For {A:"x", B:""} this gives "A;B" and "x;", although the group
     * order follows HashMap iteration. An empty map returns a Slave with neither field set.
     */
    public UserLoginResp.Slave getSelectedSlave() {
        UserLoginResp.Slave selectedSlave = new UserLoginResp.Slave();
        StringBuilder resis = new StringBuilder();
        StringBuilder accounts = new StringBuilder();
        if (checkedAccounts != null && checkedAccounts.size() > 0) {
            Iterator<Map.Entry<String, String>> entryIterator = checkedAccounts.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<String, String> entry = entryIterator.next();
                resis.append(entry.getKey()).append(";");
                accounts.append(entry.getValue()).append(";");
            }
            resis.deleteCharAt(resis.toString().length() - 1);
            accounts.deleteCharAt(accounts.toString().length() - 1);
            selectedSlave.resId = resis.toString();
            selectedSlave.slaveAcc = accounts.toString();
        }
        return selectedSlave;
    }

    @Override
    public int getCount() {
        return visibleSlaves.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleSlaves.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any other showType falls to BaseAdapter's default of 0 and is drawn as a title row.
        if ("titleType".equals(visibleSlaves.get(position).showType)) {
            return 0;
        } else if ("bodyType".equals(visibleSlaves.get(position).showType)) {
            return 1;
        }

        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final UserLoginResp.Slave slave = visibleSlaves.get(position);
        int type = getItemViewType(position);

        TitleViewHolder titleViewHolder = null;
        BodyViewHolder bodyViewHolder = null;

        //TODO 需要优化多类型下View的缓存
        if (view == null) {
            // Recycled views stay within their own type because getViewTypeCount reports 2, which
            // keeps each tag cast matched to the row's type.
            LayoutInflater inflater = LayoutInflater.from(context);
            if (type == 0) {
                titleViewHolder = new TitleViewHolder();
                view = inflater.inflate(R.layout.item_slavestaff_title, null);
                titleViewHolder.llContainer = (LinearLayout) view.findViewById(R.id.rl_multigroup_title);
                titleViewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_multigroup_title);
                titleViewHolder.ivIcon = (ImageView) view.findViewById(R.id.iv_multigroup_title);
                view.setTag(titleViewHolder);
            } else if (type == 1) {
                bodyViewHolder = new BodyViewHolder();
                view = inflater.inflate(R.layout.item_slavestaff_body, null);
                bodyViewHolder.llContainer = (LinearLayout) view.findViewById(R.id.ll_multigroup_body);
                bodyViewHolder.ivCheck = (ImageView) view.findViewById(R.id.iv_multigroup_body);
                bodyViewHolder.tvAccount = (TextView) view.findViewById(R.id.tv_multigroup_body);
                view.setTag(bodyViewHolder);
            }

        } else {
            if (type == 0) {
                titleViewHolder = (TitleViewHolder) view.getTag();
            } else if (type == 1) {
                bodyViewHolder = (BodyViewHolder) view.getTag();
            }
        }

        if (type == 0) {
            titleViewHolder.tvTitle.setText(slave.resTempName);
        } else if (type == 1) {
            if (slave.isCheck) {
                bodyViewHolder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                bodyViewHolder.ivCheck.setVisibility(View.INVISIBLE);
            }
            bodyViewHolder.tvAccount.setText(slave.slaveAcc);
            // The listener is re-attached on every bind, so a recycled view always acts on the
            // slave it currently shows.
            bodyViewHolder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    slave.isCheck = true;
                    selectSlave(slave);
                    UserLoginResp.Slave selectedSlave = getSelectedSlave();
                    listener.onSelected(selectedSlave);
                }
            });
        }
        return view;
    }

    public void setOnSlaveSelectedListener(OnSlaveSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSlaveSelectedListener {
        void onSelected(UserLoginResp.Slave selectedSlave);
    }

    static class TitleViewHolder {
        LinearLayout llContainer;
        TextView tvTitle;
        ImageView ivIcon;
    }

    static class BodyViewHolder {
        LinearLayout llContainer;
        ImageView ivCheck;
        TextView tvAccount;
    }

}
