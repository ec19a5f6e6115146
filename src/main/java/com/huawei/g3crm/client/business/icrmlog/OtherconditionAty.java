/*
 * Lets the user tick up to seven extra search conditions and returns the ticked ones to
 * AdvFilterAty as Dictitem objects. Their ids are "1" to "7". Checkbox views are found by resource
 * name, so build pairs the checkbox named conditions_i with the i-th item. Cancel finishes without
 * setting a result, and the caller ignores that.
 */
package com.huawei.g3crm.client.business.icrmlog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.huawei.g3crm.client.base.BaseHubAty;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.hebplatformmix.R;

import java.io.Serializable;
import java.util.List;

/**
 * [查询记录-搜索-其它条件]
 * <p/>
 * 
 */
public class OtherconditionAty extends BaseHubAty {

    private List<Dictitem> build() {
        List<Dictitem> items = ListFactory.create();
        items.add(new Dictitem("1", "不显示回退业务"));
        items.add(new Dictitem("2", "只显示回退业务"));
        items.add(new Dictitem("3", "包含后台业务"));
        items.add(new Dictitem("4", "查询相关受理"));
        items.add(new Dictitem("5", "包含下级单位的业务"));
        items.add(new Dictitem("6", "不显示批量业务"));
        items.add(new Dictitem("7", "是否异动"));
        List<Dictitem> results = ListFactory.create();
        // Checkbox i is looked up by the name conditions_i and paired with the item at index i-1,
        // so checkbox 3 yields the item with id "3".
        for (int i = 1; i <= 7; i++) {
            int id = this.getResources().getIdentifier("conditions_" + i, "id", this.getPackageName());
            // getIdentifier returns 0 when no resource has that name, so a missing checkbox is
            // skipped rather than looked up.
            if (id != 0) {
                if (((CompoundButton) this.findViewById(id)).isChecked()) {
                    // Ticked items are added in checkbox order, and an empty list means nothing
                    // was ticked.
                    results.add(items.get(i - 1));
                }
            }
        }
        return results;
    }
    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);
        this.requestCustomTitle();
        this.setContentView(R.layout.icrm_log_othercondition);
        this.initTitle("选择其他条件");
        this.setBottomTabVisibility(View.GONE);
    }

    /**
     * [其它条件选择-取消]
     * <p>
     * 
     * @param view
     */
    public void onCancel(View view) {
        // No result is set here, so the caller receives RESULT_CANCELED and keeps its earlier
        // choice.
        finish();
    }

    /**
     * [其它条件选择完毕-提交]
     * <p>
     * 
     * @param view
     */
    public void onSubmit(View view) {
        Intent intent = getIntent();
        // The list is sent under "othercondition", the key AdvFilterAty reads for request code
        // 2000.
        intent.putExtra("othercondition", (Serializable) build());
        this.setResult(RESULT_OK, intent);
        finish();
    }
}
