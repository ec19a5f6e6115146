/*
 * Shows a list of fee charges in a RecyclerView, one row per charge with its name, a type label
 * and an amount in yuan. It also sums the received charges for display elsewhere. setCharges swaps
 * in a new list and refreshes the rows, and getPaidAmount reads that same list.
 */
package com.huawei.hebplatform.business.customerinfo10085.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.gdesoptype.network.http.ErrorReporter;
import app.log.Logger;
import com.huawei.hebplatform.common.meta.resp.BLCSAppendInfoQryFeeResp;
import com.huawei.hebplatformmix.R;

import app.util.MoneyConverter;
import app.util.StringUtils;

import java.util.ArrayList;

public class ChargeDetailsAdapter extends RecyclerView.Adapter<ChargeDetailsAdapter.ChargeViewHolder> {
    private Context context;
    /**
     * Never null, because setCharges substitutes an empty list for null.
     */
    private ArrayList<BLCSAppendInfoQryFeeResp.Result.Appendinfoqryfeeresp.Charge> charges = new ArrayList<BLCSAppendInfoQryFeeResp.Result.Appendinfoqryfeeresp.Charge>();
    public ChargeDetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Totals the charges whose type is "3", the type the rows label as received. Amounts are
     * parsed as whole integers; one that fails to parse is reported, logged and left out of the
     * sum. For example, amounts "100" and "250" give 350, which is passed to MoneyConverter.toYuan
     * as "350". A total of zero or less is returned as the plain number without conversion.
     */
    public String getPaidAmount() {
        int money = 0;
        for (BLCSAppendInfoQryFeeResp.Result.Appendinfoqryfeeresp.Charge charge : charges) {
            if ("3".equals(charge.getChargeType())) {
                try {
                    int _money = Integer.parseInt(charge.getChargemoney());
                    money += _money;
                } catch (Exception e) {
                    ErrorReporter.report("",e.getMessage());
                    Logger.error(this,e.getMessage());
                }
            }
        }
        return money >0 ? MoneyConverter.toYuan(String.valueOf(money)) : String.valueOf(money);
    }

    class ChargeViewHolder extends RecyclerView.ViewHolder {
        private final TextView nameView;
        private final TextView moneyView;
        private final TextView typeView;
        public ChargeViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_charge_name);
            moneyView = (TextView) itemView.findViewById(R.id.tv_charge_money);
            typeView = (TextView) itemView.findViewById(R.id.tv_charge_type);
        }
    }

    public void setCharges(ArrayList<BLCSAppendInfoQryFeeResp.Result.Appendinfoqryfeeresp.Charge> data) {
        // The caller's list is kept, not copied, so later changes to it are seen on the next bind.
        charges = data != null ? data : new ArrayList<BLCSAppendInfoQryFeeResp.Result.Appendinfoqryfeeresp.Charge>();
        if (data != null)
            Logger.info(this,data.toString());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ChargeViewHolder holder, int position) {
        if (charges != null) {
            BLCSAppendInfoQryFeeResp.Result.Appendinfoqryfeeresp.Charge charge = charges.get(position);
            holder.nameView.setText(charge.getChargeName());
            String type = charge.getChargeType();
            // Type codes other than 0, 2 and 3, including null, show a dash placeholder.
            String typeStr = "0".equals(type) ? "应收" : "2".equals(type) ? "赠送" : "3".equals(type) ? "已收":" -- " ;
            holder.typeView.setText(typeStr);
            String money = charge.getChargemoney();
            // An empty or null amount shows a placeholder instead of being converted.
            if (StringUtils.isEmpty(money)) {
                holder.moneyView.setText("¥ --");
            }else {
                String yuanMoney = MoneyConverter.toYuan(money);
                holder.moneyView.setText("¥ " + yuanMoney);
            }
        }
    }

    @Override
    public ChargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View root = LayoutInflater.from(context).inflate(R.layout.item_charge_details, parent, false);
        return new ChargeViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return charges.size();
    }
}
