/*
 * Builds ArcGIS Graphic markers for map points. A customer marker uses a fixed icon chosen by
 * type. A group marker is drawn by filling one inflated layout (count badge, type icon, name) and
 * copying a snapshot of it into a bitmap for the symbol. Every createGroupGraphic call reuses that
 * same layout, so each call overwrites the previous texts, and the copied bitmap keeps earlier
 * markers intact. Each graphic carries an attribute map whose "graphicType" value tells customer
 * and group markers apart.
 */
package com.huawei.testarcgis.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import app.log.Logger;
import com.huawei.hebplatform.common.meta.resp.QryGroupListforMapResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.test.B2BUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PictureMarkerDrawable {
    private LinearLayout contentView;
    private final RelativeLayout contentLayout;
    private TextView countText;
    private TextView addressText;
    private final ImageView addressIcon;

    private int taskCount;
    private Context context;

    public PictureMarkerDrawable(Context context) {
        this.context = context;

        // contentView is a fresh instance field here, so the layout is inflated once for each
        // object.
        if(contentView==null) {
            contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.picture_marker_view, null);
        }

        contentLayout = (RelativeLayout) contentView.findViewById(R.id.layout_content);
        countText = (TextView) contentView.findViewById(R.id.tv_marker_count);
        addressText = (TextView) contentView.findViewById(R.id.tv_marker_address);
        addressIcon = (ImageView) contentView.findViewById(R.id.iv_address);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float density = metrics.density;
        // The density is truncated to an int; for example, 2.75 becomes 2, giving a layout height
        // of 80 × 2 = 160 px.
        int width = (int) (density);

        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,80*width);
        params.setMargins(0, 0, 0, 0);
        contentView.setLayoutParams(params);
    }


    public Graphic createCustomerGraphic(B2BUser.Features features, int type){

        B2BUser.Features.Properties properties = features.getProperties();
        List<Double> doubles = features.getGeometry().getCoordinates();
        Double lng = properties.getLng();
        Double lat = properties.getLat();
        // When the geometry has at least two coordinates, they replace the property values, taking
        // longitude first and latitude second.
        if (doubles.size() >= 2) {
            lng = doubles.get(0);
            lat = doubles.get(1);
        }
        // Type 0 picks the green icon, and any other type picks the other icon.
        final int id = type == 0 ? R.drawable.icon_key_customer_new_green: R.drawable.icon_key_customer_new;

        //设置打点图片
        Drawable drawable = context.getResources().getDrawable(id);
        //创建MarkerSymbol实例
        PictureMarkerSymbol   symbol = new PictureMarkerSymbol((BitmapDrawable) drawable);
        symbol.setOffsetY(10.0f);
        Map<String, Object> attr = new HashMap<>();
        // Code that reads the attributes can use this tag to tell customer markers from group
        // markers, which are tagged "GRAPHIC_GROUP_LIST".
        attr.put("graphicType", "GRAPHIC_CUSTOMER");
        attr.put("id", properties.getId());
        attr.put("name", properties.getName());
        attr.put("Lng", lng);
        attr.put("Lat", lat);
        attr.put("Type", properties.getType());
        attr.put("Memo", properties.getMemo());
        attr.put("fid", features.getId());
        final Point point = new Point(lng, lat);
        return new Graphic(point, attr, symbol);
    }


    public Graphic createGroupGraphic(QryGroupListforMapResp.Crset.GroupData crset){

        // grouptaskcount must be an integer string, or parseInt throws. For example, "3" gives the
        // badge text "3个".
        taskCount = Integer.parseInt(crset.getGrouptaskcount());

        //设置打点图片
        countText.setText(crset.getGrouptaskcount()+"个");
        // Type A shows a red badge only when the count is above 0, and type B hides the badge and
        // uses blue. Any other type id leaves the visibility, background and icon from the
        // previous call, because the layout is shared.
        if("A".equals(crset.getGrouptypeid())) {
            countText.setVisibility(taskCount>0 ? View.VISIBLE : View.GONE);
            countText.setBackground(context.getResources().getDrawable(R.color.arcgis_red_count_bg));
            addressIcon.setImageResource(R.drawable.icon_arcgis_a);
        }else if("B".equals(crset.getGrouptypeid())) {
            countText.setVisibility(View.GONE);
            countText.setBackground(context.getResources().getDrawable(R.color.arcgis_blue_count_bg));
            addressIcon.setImageResource(R.drawable.icon_arcgis_b1);
        }

        addressText.setText(crset.getGroupname());

        // The old cache is dropped so the snapshot shows the new texts. Measuring with UNSPECIFIED
        // lets the layout take its natural size, and layout applies that size before drawing.
        contentView.destroyDrawingCache();
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        contentView.layout(0, 0,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight());
        contentView.setDrawingCacheEnabled(true);
        // The copy makes the bitmap independent of the drawing cache, which the next call
        // rebuilds.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(null,contentView.getDrawingCache(true).copy(Bitmap.Config.ARGB_8888, false));
        //创建MarkerSymbol实例
        PictureMarkerSymbol symbol = new PictureMarkerSymbol(bitmapDrawable);

        Map<String, Object> attr = new HashMap<>();
        attr.put("graphicType", "GRAPHIC_GROUP_LIST");
        attr.put("grouptypeid", crset.getGrouptypeid());
        attr.put("grouptypename", crset.getGrouptypename());
        attr.put("groupaddress", crset.getGroupaddress());
        attr.put("groupCode", crset.getGroupcode());
        attr.put("groupName", crset.getGroupname());
        attr.put("grouptaskCount", crset.getGrouptaskcount());
        attr.put("isreceive", crset.getIsreceive());
        attr.put("longitude", crset.getLongitude());
        attr.put("latitude", crset.getLatitude());

        // Longitude and latitude arrive as strings and must parse as doubles; they become the x
        // and y of the point.
        final Point point = new Point(Double.parseDouble(crset.getLongitude()), Double.parseDouble(crset.getLatitude()));
        Logger.debug("devtag", "打点坐标： " + point.toString());
        return new Graphic(point, attr, symbol);
    }
}
