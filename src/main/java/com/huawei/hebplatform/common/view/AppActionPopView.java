/*
 * Shows a full-screen, dismissible popup holding one list, topped by an app icon and title. The
 * title appears twice: as a list header view that scrolls with the rows, and as `floatTitleView`,
 * which stays fixed in the content layout. Both are bound the same way from either a bitmap or an
 * image URL. A scroll listener hides the fixed copy when every row fits on screen. Each list
 * setter installs a new adapter, replacing the previous rows.
 */
package com.huawei.hebplatform.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.view.adapter.AppActionAdapter;
import com.huawei.hebplatform.common.view.adapter.ShowPopListAdapter;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AppActionPopView extends PopupWindow {

    private Context          context;

    private ListView         listView;

    private View             headerView;

    private View             floatTitleView;

    /**
     * Created before `initView`, which attaches it to both the delete button and the whole content
     * view, so a tap on either dismisses the popup.
     */
    private View.OnClickListener  dismissListener;

    private DisplayImageOptions          displayOptions;

    /**
     * Decoded once. Its pixel size is used for the icon whenever a bitmap is shown instead of a
     * URL.
     */
    private Bitmap defaultLogo;

    public AppActionPopView(Context context) {

        super();

        dismissListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dismiss();
            }
        };

        this.context = context;

        defaultLogo = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.default_app_logo2);

        initView();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.layout_upshowpop_listview, null);
        View btn = contentView.findViewById(R.id.btn_listview_delete);
        btn.setOnClickListener(dismissListener);
        contentView.setOnClickListener(dismissListener);

        headerView = inflater.inflate(R.layout.layout_pop_head_title, null);
        floatTitleView = contentView.findViewById(R.id.float_title_view);

        listView = (ListView) contentView.findViewById(R.id.lv_comm_list);
        listView.addHeaderView(headerView);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {

                // Acts only when the last item is visible. If the last child ends flush with the
                // list bottom and the first visible item is the header at index 0, all content
                // fits and the fixed title is hidden. A last child that is not flush shows it
                // again.
                if ((visibleItemCount + firstVisibleItem) == totalItemCount) {
                    // 最后一条item已经显示
                    View lastItemView = view.getChildAt(view.getChildCount() - 1);

                    if (lastItemView != null
                            && lastItemView.getBottom() == view.getHeight()) {
                        if (firstVisibleItem == 0) {// 仅一条item
                            floatTitleView.setVisibility(View.GONE);
                        }
                    }
                    else {
                        floatTitleView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        setContentView(contentView);

        // The background is translucent black. A background drawable also lets outside touches
        // reach the popup for dismissal.
        setBackgroundDrawable(new ColorDrawable(0x6f000000));
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.take_photo_anim);
        setFocusable(true);
        setOutsideTouchable(true);

        // popview的显示options
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // The default logo is shown while loading, for an empty URI and on failure. `RGB_565` uses
        // two bytes per pixel instead of four.
        builder.cacheOnDisk(true).showImageOnLoading(R.drawable.default_app_logo2)
                .showImageForEmptyUri(R.drawable.default_app_logo2).showImageOnFail(R.drawable.default_app_logo2)
                .cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565);
        displayOptions = builder.build();
    }

    private void bindHeader(View view, String headerStr, String url, Bitmap bitmap) {

        ImageView imageView = (ImageView) view.findViewById(R.id.imgv_app_icon);
        TextView appName = (TextView) view.findViewById(R.id.tv_title);

        appName.setText(headerStr);

        if (StringUtils.isEmpty(url)) {
            // The cast assumes the icon sits inside a `LinearLayout`, and the default logo's size
            // is applied to it.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();

            params.width = defaultLogo.getWidth();
            params.height = defaultLogo.getHeight();

            imageView.setImageBitmap(bitmap);
        }
        else {
            // The placeholder is set first so that a reused view never shows a previous icon while
            // the loader fetches the new one.
            imageView.setImageResource(R.drawable.default_app_logo2);
            ImageLoader loader = ImageLoader.getInstance();
            loader.displayImage(url, imageView, displayOptions);
        }
    }

    /**
     * showDictItems:方法描述 弹出次级列表
     * @param dictitems 次级列表
     */
    public void showDictItems(List<Dictitem> dictitems) {

        // A new adapter is built on every call, replacing any list shown before.
        MyBaseAdapter<Dictitem> adapter = new AppActionAdapter(context);
        adapter.addAll(dictitems);
        listView.setAdapter(adapter);
    }

    /**
     * @Method: setAppInfoWithBitmap
     * @Description: 设置界面抬头的图像和文章描述
     * @param headLine
     */
    public void setAppInfoWithBitmap(String headLine, Bitmap logoBitmap) {

        // A null URL sends both header copies down the bitmap branch of `bindHeader`.
        bindHeader(headerView, headLine, null, logoBitmap);
        bindHeader(floatTitleView, headLine, null, logoBitmap);
    }

    /**
     * @Method: setAppInfoWithUrl
     * @param headerText
     * @param iconUrl
     */
    public void setAppInfoWithUrl(String headerText, String iconUrl) {

        if (StringUtils.isEmpty(iconUrl)) {
            iconUrl = "empty";
        }

        bindHeader(headerView, headerText, iconUrl, null);
        bindHeader(floatTitleView, headerText, iconUrl, null);
    }

    /**
     * setSlaveList:方法描述 弹出对话框提供功能选择列表
     * @param slaves 功能列表
     */
    public void setSlaveList(List<UserLoginResp.Slave> slaves) {

        MyBaseAdapter<UserLoginResp.Slave> adapter = new ShowPopListAdapter(context);
        adapter.setList(slaves);
        listView.setAdapter(adapter);
    }

    public void setOnListItemClick(AdapterView.OnItemClickListener listener) {

        listView.setOnItemClickListener(listener);
        // `update()` is called after the listener is set so the showing popup picks up the change.
        update();
    }

}
