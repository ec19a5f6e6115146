/*
 * Shows a focusable popup list of group types, a third of the screen wide, with an extra "-- 全部
 * --" entry whose id is "ALL" placed first. A row tap dismisses the popup and passes the row
 * position and its data to the registered listener. A tap on the root view outside the rows also
 * dismisses it, unless setDismissOnClick turned that off.
 */
package com.huawei.testarcgis.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.huawei.hebplatform.common.meta.resp.QryGroupTypeformapResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.adapter.GroupTypeAdapter;

import java.util.List;

public class GroupTypePopWin extends PopupWindow implements AdapterView.OnItemClickListener {
    private List<QryGroupTypeformapResp.Crset.GrouptypeData> groupTypes;
    private View contentView;
    /**
     * Read each time the root view is clicked, so changing it after construction takes effect on
     * the next click.
     */
    private boolean dismissOnClick=true;
    private OnGroupTypeSelectedListener groupTypeListener;

    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }
    /**
     * Called once from the constructor; the ListView handles taps on its rows, so only taps on the
     * rest of the inflated root reach this listener.
     */
    public void bindOutsideClick() {
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (dismissOnClick) {
                    GroupTypePopWin.this.dismiss();
                }
            }
        });
    }

    public interface OnGroupTypeSelectedListener {
        public void onGroupTypeSelected(int position, QryGroupTypeformapResp.Crset.GrouptypeData data);
    }


    public GroupTypePopWin(Context context, List<QryGroupTypeformapResp.Crset.GrouptypeData> groupTypes, int layout) {
        super(context);
        QryGroupTypeformapResp.Crset.GrouptypeData data=new QryGroupTypeformapResp.Crset.GrouptypeData();
        data.setGrouptypename("-- 全部 --");
        data.setGrouptypeid("ALL");
        // The caller's list is changed in place: the ALL entry becomes index 0 and every original
        // item shifts up by one, so positions reported to the listener count the ALL entry.
        groupTypes.add(0,data);
        this.groupTypes = groupTypes;
        contentView = View.inflate(context, layout, null);
        // 设置弹出窗体的宽
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Integer division of the default display width, e.g. 1080 px gives 360 px.
        this.setWidth(manager.getDefaultDisplay().getWidth() / 3);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(context.getResources().getColor(R.color.white));
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        ListView listview = (ListView) contentView.findViewById(R.id.listview_filtrate);
        listview.setOnItemClickListener(this);
        listview.setAdapter(new GroupTypeAdapter(context, groupTypes));
        setContentView(contentView);
        update();
        bindOutsideClick();
    }



    public void setOnGroupTypeSelectedListener(OnGroupTypeSelectedListener listener) {
        this.groupTypeListener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        dismiss();
        // A listener must be set before any row is tapped, since it is called without a null
        // check; position 0 is the ALL entry.
        this.groupTypeListener.onGroupTypeSelected(i, groupTypes.get(i));

    }
}
