/*
 * Lists the charge items of a broadband fee reply, one row per charge. Each row shows the original
 * amount struck through, the amount after discount, the discount itself and a charge type text.
 * All amounts arrive as strings and are shown through StringUtils.fenToYuan.
 */
package com.huawei.g3crm.client.business.band;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.QrymBandfeeResp;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class FeeAdapter extends MyBaseAdapter<QrymBandfeeResp.Crset.Charge> {

    public FeeAdapter(Context context, List<QrymBandfeeResp.Crset.Charge> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are reused by the list, and the TextViews are looked up again through
            // ViewHelper on every call.
            convertView = inflate(R.layout.band_fee_item, parent);
        }
        TextView chargeName = (TextView) ViewHelper.findView(convertView,
                R.id.chargename);
        TextView chargeAllFee = (TextView) ViewHelper.findView(
                convertView, R.id.chargeAllfee);
        TextView chargefee = (TextView) ViewHelper.findView(convertView,
                R.id.chargfee);
        TextView topupmode = (TextView) ViewHelper.findView(convertView,
                R.id.chargdiscount);
        TextView chargeType = (TextView) ViewHelper.findView(convertView,
                R.id.chargetype);
        QrymBandfeeResp.Crset.Charge item = getItem(position);
        chargeName.setText(item.charegename);
        // The strike-through flag is set on every bind, so recycled rows keep showing the full
        // amount struck out.
        chargeAllFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);  
        // The payable amount is chargemoney minus discount, both parsed by StringUtils.getDouble.
        // Example: chargemoney "2000" and discount "500" give 1500.0, and its string form "1500.0"
        // is what reaches fenToYuan.
        Double feeValue = StringUtils.getDouble(item.chargemoney) - StringUtils.getDouble(item.discount) ;
        chargeAllFee.setText(StringUtils.fenToYuan(item.chargemoney));
        chargefee.setText(StringUtils.fenToYuan(String.valueOf(feeValue)));
        topupmode.setText(StringUtils.fenToYuan(item.discount));
        chargeType.setText(chargeTypeName(item.chargetype));
        return convertView;
    }

	/**
	 * Codes 0 and 2 map to the same receivable text, 3 and 6 map to their own texts, and any other
	 * or null code maps to an empty string.
	 */
	private String chargeTypeName(String chargetype) {
        String ret ="";
        if("0".equals(chargetype)) {
            ret = "应收";
        }else if("2".equals(chargetype)){
            ret = "应收";
        }else if("3".equals(chargetype)){
            ret = "已收取";
        }else if("6".equals(chargetype)){
            ret = "余额转移";
        }else {
            ret = "";
        }
        return ret;
    }

}
