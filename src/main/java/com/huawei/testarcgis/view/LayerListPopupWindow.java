/*
 * Shows a popup, half the screen wide, with a check box for each layer whose layerstatus is "1".
 * Rows are sorted by numeric layertype, and a type header sits on the first row of each type.
 * Check states live in the outer checkedStates map, keyed by row position, and the inner adapter
 * both writes and reads it. On dismiss the checked layers go to the LayerDismissListener before
 * the popup closes, so setOnPopupDismissListener must be called before the popup can be dismissed.
 */
package com.huawei.testarcgis.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.log.Logger;
import com.huawei.hebplatform.common.meta.resp.QryLayerMapResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayerListPopupWindow extends PopupWindow{
    private List<QryLayerMapResp.Layer> layers = new ArrayList<>();
    private LayerListAdapter layerAdapter;
    private RecyclerView recyclerView;
    private LayerDismissListener dismissListener;
    /**
     * Keys are row positions as strings, such as "0" or "1", in the filtered and sorted list. They
     * mean nothing once the list changes, which is why setLayers clears them.
     */
    private Map<String, Boolean> checkedStates = new HashMap<>();
    private Context context;

    public LayerListPopupWindow(Context context) {
        super(context);
        this.context = context;
        // initView must come first, because initList uses the recyclerView that initView finds.
        initView();
        initList();
    }


    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        layerAdapter = new LayerListAdapter(context);
        recyclerView.setAdapter(layerAdapter);
        // At this point the list is still empty, so the popup starts with no rows until setLayers
        // is called.
        layerAdapter.setLayers(layers);
    }

    private void initView() {
        View view = View.inflate(context, R.layout.layout_arcgis_layer_list, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.rl_layer_list);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        //设置弹窗的宽高
        setWidth(wm.getDefaultDisplay().getWidth()/2);
        // The width is half the default display width; for example, a 1080 px display gives 540
        // px. The height follows the content.
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The popup takes focus and also receives touches outside its own bounds.
        setFocusable(true);
        setOutsideTouchable(true);

        setContentView(view);
        update();
    }
    public void setLayers(List<QryLayerMapResp.Layer> layers) {
        this.layers = layers;
        // Old entries are dropped because a position key would otherwise point at a different
        // layer in the new list.
        checkedStates.clear();
        layerAdapter.setLayers(layers);
    }

    @Override
    public void dismiss() {
        // The checked layers are collected before super.dismiss. dismissListener is called without
        // a null check, so it must be set.
        List<QryLayerMapResp.Layer> checkedLayers =layerAdapter.getCheckedLayers();
        dismissListener.onLayersDismissed(checkedLayers);
        super.dismiss();
    }

    public void setOnPopupDismissListener(LayerDismissListener listener){
        this.dismissListener = listener;
    }

    public interface LayerDismissListener {
        void onLayersDismissed(List<QryLayerMapResp.Layer> checkedLayers);
    }

    /**
     * An inner, non-static class, so its binding and getCheckedLayers share the popup's
     * checkedStates map.
     */
    public class LayerListAdapter extends RecyclerView.Adapter<LayerListAdapter.LayerViewHolder> {
        private Context context;
        private List<QryLayerMapResp.Layer> layers = new ArrayList<>();


        public LayerListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public LayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LayerViewHolder(LayoutInflater.from(context).inflate(R.layout.item_layer_list, parent, false));
        }

        /**
         * Keeps only layers with layerstatus "1"; for example, statuses "1", "0", "1" give two
         * rows. The size check looks at the unfiltered input, and the input must not be null.
         */
        public void setLayers(List<QryLayerMapResp.Layer> layers) {
            List<QryLayerMapResp.Layer> layersShow = new ArrayList<>();
            for(QryLayerMapResp.Layer layer : layers){
                if("1".equals(layer.layerstatus)) {
                    layersShow.add(layer);
                }
            }

            this.layers = layersShow;
            if(layers.size()>0) {
                //按照type排序
                sortLayers(layersShow);
            }
            notifyDataSetChanged();
        }

        /**
         * Sorts in ascending order by layertype parsed as an int, so "2" comes before "10". A
         * non-numeric type throws NumberFormatException. Collections.sort is stable, so layers of
         * equal type keep their input order.
         */
        private void sortLayers(List<QryLayerMapResp.Layer> layers){
            Collections.sort(layers, new Comparator<QryLayerMapResp.Layer>() {
                @Override
                public int compare(QryLayerMapResp.Layer layer, QryLayerMapResp.Layer t1) {
                    int type1 = Integer.parseInt(layer.layertype);
                    int type2 = Integer.parseInt(t1.layertype);
                    if (type1 > type2) {
                        return 1;
                    } else if (type1 < type2) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return layers.size();
        }

        @Override
        public void onBindViewHolder(LayerViewHolder holder, final int position) {
            final QryLayerMapResp.Layer layer = layers.get(position);
            final String layername = layer.layername;
            // The listener is replaced before setChecked below. Reusing this view then records the
            // state change under this row's position, not under the previous row's. A row with no
            // entry gets a false entry if the view was checked.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean onChecked) {
                    checkedStates.put(String.valueOf(position), onChecked);
                }
            });
            holder.checkBox.setText(layername);
            bindTypeAndMargin(holder, layer, position);

            // A position with no recorded state is shown unchecked.
            if(checkedStates.containsKey(String.valueOf(position))){
                boolean isChecked = checkedStates.get(String.valueOf(position));
                holder.checkBox.setChecked(isChecked);
            } else {
                holder.checkBox.setChecked(false);
            }

        }



        /**
         * Shows the type header at the first item of each type group and sets the check box margin.
         */
        private void bindTypeAndMargin(LayerViewHolder holder, QryLayerMapResp.Layer layer, int position) {
            int type = Integer.parseInt(layer.layertype);

            // The type header appears at the first item of each type group, as "type、typename", for
            // example "1、name".
            if((position == 0) || (type != Integer.parseInt(layers.get(position - 1).layertype))) {
                holder.typeText.setVisibility(View.VISIBLE);
                holder.typeText.setText(String.format("%s、%s", String.valueOf(type), layer.layertypename));
            }else {
                holder.typeText.setVisibility(View.GONE);
            }

            // The last two rows get a left margin of 0 and every other row gets 20, all in pixels.
            // With 5 rows, positions 3 and 4 get 0. With a single row, position 0 counts as last.
            if((position == getItemCount()-1)||(position == getItemCount()-2) ) {
                Logger.trace(this, "setMargin :" + position);
                setMargins2(holder.checkBox, 0, 10, 10, 10);
            }else {
                setMargins2(holder.checkBox, 20, 10, 10, 10);
            }
        }

        public class LayerViewHolder extends RecyclerView.ViewHolder {
            public CheckBox checkBox;
            public TextView typeText;

            public LayerViewHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox)itemView.findViewById(R.id.ck_layer);
                typeText = (TextView)itemView.findViewById(R.id.tv_layer_type);
            }
        }

        /**
         * Does nothing unless the view's layout params are MarginLayoutParams. Otherwise it sets
         * the margins and requests a new layout.
         */
        public void setMargins2(View v, int l, int t, int r, int b) {
            if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)v.getLayoutParams();
                p.setMargins(l, t, r, b);
                v.requestLayout();
            }
        }

        /**
         * Walks the shown rows in order and keeps those whose recorded state is true. A row with
         * no entry counts as unchecked.
         */
        public List<QryLayerMapResp.Layer> getCheckedLayers() {
            List<QryLayerMapResp.Layer> list = new ArrayList<>();
            for (int i = 0; i < layers.size(); i++) {
                if(checkedStates.containsKey(String.valueOf(i))) {
                    if(checkedStates.get(String.valueOf(i))) {
                        list.add(layers.get(i));
                    }
                }
            }

            return list;
        }


    }
}
