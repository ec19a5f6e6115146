/*
 * Binds each menu to a row that shows its name, and turns a tap on that name into a call on the
 * registered OnProductClickListener. The menu rides on the name view as its tag, so onClick finds
 * the tapped row's menu without tracking positions.
 */
package com.huawei.g3crm.client.business.broadarea;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.common.base.BaseRecyclerAdapter;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class ProductAdapter extends BaseRecyclerAdapter<MenuidQryResp.Crset.Menu>
        implements View.OnClickListener {

    private OnProductClickListener listener;

    public interface OnProductClickListener {
        public void onProductClick(MenuidQryResp.Crset.Menu menu);
    }

    public ProductAdapter(Context context, List<MenuidQryResp.Crset.Menu> itemList) {
        super(context, itemList);
        this.context = context;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // Inflates item_product and keeps its name TextView in the holder, so binding need not
        // look it up again.
        View rootView = createItemView(R.layout.item_product, parent);
        ProductViewHolder holder = new ProductViewHolder(rootView);
        holder.nameView = (TextView) rootView.findViewById(R.id.tv_product);
        return holder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder holder2 = (ProductViewHolder) holder;
        MenuidQryResp.Crset.Menu item = getItem(position);
        holder2.nameView.setText(item.getMenuname());
        // The tag is how onClick later finds the menu; the adapter itself is the one click handler
        // for every row.
        holder2.nameView.setTag(item);
        holder2.nameView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final MenuidQryResp.Crset.Menu menu;
        menu = (MenuidQryResp.Crset.Menu) v.getTag();
        // Taps made before a listener is set are dropped.
        if (null != listener) {
            listener.onProductClick(menu);
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnProductClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }
}
