/*
 * Lists the rewards offered for a chosen activity type, batch and level, and lets the user tick
 * optional rewards and set how many of a goods reward to take. getView binds each row: must
 * rewards show a fixed icon, while choice and default ones show a checkbox whose click updates the
 * reward and redraws the list. Some rewards also get an add button that opens RewardApendActivity
 * with the current selection context under request code 4. bindQuantityControls shows minus, plus
 * and a text box for selected goods rewards that need no serial number, and stores the amount per
 * row position in quantities. getSelectedRewards finally copies those amounts into the selected
 * reward objects and returns them.
 */
package com.huawei.g3crm.client.business.personalmarketing.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.StatusLabels;
import app.util.StringUtils;

import com.huawei.g3crm.client.business.personalmarketing.RewardApendActivity;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryLevelResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryRewardResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryactTypeResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardListAdapter extends BaseAdapter {

    /**
     * Held by reference; selection flags and quantities are written onto these same objects.
     */
    private List<QryRewardResp.Crset.RewardList> rewardLists;
    private Context context = null;
    /**
     * actType, level and actBatch are only forwarded in the add button's bundle to
     * RewardApendActivity.
     */
    private QryactTypeResp.Crset.ActTypeList actType;
    private QryLevelResp.Crset.LevelList level;
    /**
     * 活动
     */
    private QryactResp.Crset.ActList actBatch;

    /**
     * Quantity per row position, not per reward; an absent position reads as 0 from get, and
     * bindQuantityControls turns that into 1.
     */
    private SparseIntArray quantities;
    /**
     * Holds at most one watcher per slot position % 20, reused across recycled rows.
     */
    private Map<Integer, TextWatcher> mWacherMap;

    /**
     * Writes the edited quantity into quantities for the row position it currently tracks;
     * setPosition lets a reused watcher follow a newly bound row.
     */
    private class QuantityWatcher implements TextWatcher {

        int position;

        public QuantityWatcher(int position) {

            this.position = position;
        }

        public void setPosition(int position) {

            this.position = position;
        }

        @Override
        public void afterTextChanged(Editable arg0) {

            String string = arg0.toString().trim();
            int a = StringUtils.parseIntOrDefault(string);
            // Anything below 1 is stored as 1 with a toast while the box keeps the typed text;
            // typing "0" stores 1.
            if (a < 1) {
                Toast.makeText(context, "最小领取数量为1", Toast.LENGTH_SHORT).show();
                a = 1;
            }
            // position is whatever setPosition last assigned, so a shared watcher writes to the
            // row bound most recently in its slot.
            quantities.put(position, a);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    public RewardListAdapter(Context context, List<QryRewardResp.Crset.RewardList> list,
                             QryactTypeResp.Crset.ActTypeList actType, QryactResp.Crset.ActList actBatch, QryLevelResp.Crset.LevelList level) {

        this.context = context;
        this.rewardLists = list;
        this.actType = actType;
        this.actBatch = actBatch;
        this.level = level;
        quantities = new SparseIntArray();
        mWacherMap = new HashMap<>();
    }

    @Override
    public int getCount() {

        return rewardLists.size();
    }

    @Override
    public Object getItem(int position) {

        return rewardLists.get(position);
    }

    @Override
    public long getItemId(int position) {

        // Ids are row positions, matching how quantities is keyed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        // context must be an Activity: both this inflater lookup and startActivityForResult below
        // cast it.
        LayoutInflater factory = ((Activity) context).getLayoutInflater();
        if (null == convertView) {
            convertView = factory.inflate(R.layout.adapter_reward_list, null);
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.reward_image_check);
        ImageButton bt_add = (ImageButton) convertView.findViewById(R.id.ib_reward_add);
        TextView title = (TextView) convertView.findViewById(R.id.tv_reward_title);
        TextView value = (TextView) convertView.findViewById(R.id.tv_reward_value);
        CheckBox selected = (CheckBox) convertView.findViewById(R.id.cb_reward_checkbox);

        // reward is captured by the listeners created below, so each bind attaches listeners for
        // the row's current reward.
        final QryRewardResp.Crset.RewardList reward = rewardLists.get(position);

        // Choice and default rewards can be toggled; must rewards show the fixed icon and hide the
        // checkbox.
        if ("SeleType_Choice".equals(reward.getSelecttype())
                || "SeleType_Default".equals(reward.getSelecttype())) {
            imageView.setVisibility(View.INVISIBLE);
            selected.setVisibility(View.VISIBLE);
            selected.setChecked(reward.isSelected());
            // A focusable checkbox inside a ListView row takes the row's clicks, so it is made
            // non-focusable.
            selected.setFocusable(false);
        } else if ("SeleType_Must".equals(reward.getSelecttype())) {
            imageView.setVisibility(View.VISIBLE);
            selected.setVisibility(View.INVISIBLE);
        }

        if (null != selected && selected.getVisibility() == View.VISIBLE) {

            selected.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    CheckBox checkBox = (CheckBox) v;
                    // Updates the model first, then notifyDataSetChanged rebinds the rows so
                    // bindQuantityControls shows or hides the quantity box for the new state.
                    reward.setSelected(checkBox.isChecked());
                    RewardListAdapter.this.notifyDataSetChanged();
                }
            });
        }

        title.setText(reward.getRewardname() + "(" + StatusLabels.translateRewardType(reward.getRewardtype()) + ")");
        String rewardvalue = reward.getRewardvalue();
        String replaceStr = "";
        // Integer values are divided by 100 and shown with two decimals and 元, so "1250" becomes
        // "12.50元"; other values are shown as given.
        if (StringUtils.isInteger(rewardvalue)) {
            float a = Float.parseFloat(rewardvalue);
            float result = a / 100;
            replaceStr = String.format("%.2f", result) + "元";
        } else {
            replaceStr = rewardvalue;
        }
        // The format string receives the converted value and the deducted score.
        value.setText(context.getString(R.string.personal_marketing_rewardvalue, replaceStr, reward.getDeductscore()));
        // The add button appears when any one of haveapd, needsn or canpostpone is "1".
        if ("1".equals(reward.getHaveapd()) || "1".equals(reward.getNeedsn())
                || "1".equals(reward.getCanpostpone())) {
            bt_add.setVisibility(View.VISIBLE);
            bt_add.setFocusable(true);
        } else {
            bt_add.setVisibility(View.GONE);
        }
        bt_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The reply comes back to the hosting activity's onActivityResult with request
                // code 4.
                Intent intent = new Intent(context, RewardApendActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("acttype", actType);
                bundle.putSerializable("actbatch", actBatch);
                bundle.putSerializable("level", level);
                bundle.putSerializable("reward", reward);
                intent.putExtras(bundle);
                ((Activity) context).startActivityForResult(intent, 4);
            }
        });

        bindQuantityControls(reward, convertView, position);

        return convertView;
    }

    private void bindQuantityControls(final QryRewardResp.Crset.RewardList reward, View convertView, final int position) {
        // The first bind of a position seeds quantity 1, so the box never starts at 0.
        if (quantities.get(position) == 0) {
            quantities.put(position, 1);
        }
        LinearLayout mCountParentLy = (LinearLayout) convertView.findViewById(R.id.adapter_billqueryreq_count_parent);
        // The quantity box appears only for a selected RwdGift_Good reward whose needsn is "0".
        boolean visible = reward.isSelected() && "RwdGift_Good".equals(reward.getRewardtype()) && "0".equals(reward.getNeedsn()); // 是否显示领取数量设置框
        if (visible) {
            mCountParentLy.setVisibility(View.VISIBLE);
            ImageButton decButton = (ImageButton) convertView
                    .findViewById(R.id.adapter_billqueryreq_dec);
            ImageButton plusButton = (ImageButton) convertView
                    .findViewById(R.id.adapter_billqueryreq_plus);
            final EditText quantityEdit = (EditText) convertView
                    .findViewById(R.id.adapter_billqueryreq_edit);

            decButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Minus stops at 1; the setText call also fires the row's watcher, which
                    // writes the same value back.
                    if (quantities.get(position) > 1) {
                        quantities.put(position, quantities.get(position) - 1);
                        quantityEdit.setText(String.valueOf(quantities.get(position)));
                    } else {
                        Toast.makeText(context, "最小领取数量为1", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            plusButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Plus has no upper bound; setText then fires the watcher, which stores the
                    // same value again.
                    quantities.put(position, quantities.get(position) + 1);
                    quantityEdit.setText(String.valueOf(quantities.get(position)));
                }
            });

            // 复用的输入框按 position % 20 共用监听器，先移除旧监听器再绑定当前位置
            int mTagPos = position % 20;
            // For example, position 23 uses slot 3; if row 3 already created that watcher, it now
            // tracks 23.
            if (mWacherMap.get(mTagPos) == null) {
                mWacherMap.put(mTagPos, new QuantityWatcher(position));
            } else {
                ((QuantityWatcher) mWacherMap.get(mTagPos)).setPosition(position);
            }
            // A recycled EditText may still carry a watcher from any slot, so all 20 are removed
            // before this row's is added; otherwise setText below would also write into another
            // row's quantity.
            for (int i = 0; i < 20; i++) {
                if (mWacherMap.get(i) != null) {
                    quantityEdit.removeTextChangedListener(mWacherMap.get(i));
                }
            }
            quantityEdit.addTextChangedListener(mWacherMap.get(mTagPos));
            // setText runs after the watcher is attached, so it fires that watcher, which stores
            // the same amount back at this position.
            quantityEdit.setText(String.valueOf(quantities.get(position)));
        } else {
            mCountParentLy.setVisibility(View.GONE);
        }
    }

    /**
     * 返回选中的奖励list，并写入领取数量
     */
    public List<QryRewardResp.Crset.RewardList> getSelectedRewards() {

        // Writes each selected reward's quantity into the reward object itself, then returns those
        // objects. A selected position that was never bound has no entry and gets "1".
        List<QryRewardResp.Crset.RewardList> rewardnames = new ArrayList<>();
        for (int i = 0; i < rewardLists.size(); i++) {
            if (rewardLists.get(i).isSelected()) {
                rewardLists.get(i).setRewardquantity(String.valueOf(quantities.get(i, 1)));
                rewardnames.add(rewardLists.get(i));
            }
        }
        return rewardnames;
    }
}
