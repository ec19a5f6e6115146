/*
 * Shows a customer marker on an offline map read from a mobile map package, lets the user tap to
 * move it and submits the new coordinates. onCreate reads the customer and region from the intent
 * and starts loading. The done-loading callback adds the map, overlay and marker, and single taps
 * move the marker and record newLocation. The title's right button calls submit, which formats the
 * point, runs CalibrateRequest on a new thread and returns to the UI thread for success or
 * failure. The map view is paused, resumed and disposed along with the activity.
 */
package com.huawei.testarcgis.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.MobileMapPackage;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.CustomTitleHelper;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.CalibrateRequest;
import com.huawei.testarcgis.DownLoadManager;
import com.huawei.testarcgis.test.B2BUser;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 潜在客户位置校准：点击地图把客户移到新位置，确定后以 WFS-T 更新要素坐标，成功时以结果码12返回。
 */
public class CalibrationMapAty extends BaseActivity2 {
    private MapView mapView;
    private GraphicsOverlay graphicsOverlay;
    /**
     * Null until the map package has loaded with a customer, so taps before then change nothing.
     */
    private Graphic customerGraphic;
    private B2BUser.Features.Properties customer;
    /**
     * Prefix for the feature type name; it stays empty when the intent lacks the extra, giving
     * just ":B2B_User".
     */
    private String regionAbbreviation = "";
    /** 校准后的位置，未点击地图时为空 */
    private Point newLocation;

    class MapTouchListener extends DefaultMapViewOnTouchListener {

        MapTouchListener(Context context, MapView mapView) {
            super(context, mapView);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Turns the tap's pixel position into map coordinates. The marker moves only when both
            // the point and the marker exist, and the tap is always consumed.
            Point mapPoint = mMapView.screenToLocation(new android.graphics.Point((int) e.getX(), (int) e.getY()));
            if (mapPoint != null && customerGraphic != null) {
                newLocation = mapPoint;
                customerGraphic.setGeometry(mapPoint);
            }
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_calibration_map);
        // A missing extra leaves customer null; loadMap then shows the failure toast and creates
        // no marker.
        customer = (B2BUser.Features.Properties) getIntent().getSerializableExtra("GroupData");
        if (getIntent().hasExtra("regionabbreviation")) {
            regionAbbreviation = getIntent().getStringExtra("regionabbreviation");
        }
        initTitle();
        mapView = findViewById(R.id.mapview_calibration);
        // White background and white zero-width grid lines hide the default grid behind the map.
        BackgroundGrid backgroundGrid = new BackgroundGrid();
        backgroundGrid.setColor(Color.WHITE);
        backgroundGrid.setGridLineColor(Color.WHITE);
        backgroundGrid.setGridLineWidth(0);
        mapView.setBackgroundGrid(backgroundGrid);
        mapView.setOnTouchListener(new MapTouchListener(this, mapView));
        // Created here but attached to the map view only after the package loads.
        graphicsOverlay = new GraphicsOverlay();
        loadMap();
    }

    private void initTitle() {
        setCustomTitle();
        setTitle("位置校准");
        CustomTitleHelper titleHelper = getTitleHelper();
        titleHelper.setStyle(2);
        titleHelper.getRightButton().setText("确定");
        titleHelper.getRightButton().setBackgroundResource(0);
        titleHelper.getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void loadMap() {
        showProgressDialog();
        // The path is the download directory and file name from DownLoadManager joined as they
        // are; no separator is added here.
        final MobileMapPackage mobileMapPackage = new MobileMapPackage(DownLoadManager.downloadDir + DownLoadManager.getFileName());
        mobileMapPackage.loadAsync();
        mobileMapPackage.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                // The progress dialog closes on every outcome, before the load status is checked.
                dismissProgressDialog();
                List<ArcGISMap> maps = mobileMapPackage.getMaps();
                // Any failure (status not LOADED, no maps, or no customer) ends with a toast and
                // leaves no marker, so newLocation can never be set and submit only shows its
                // hint.
                if (mobileMapPackage.getLoadStatus() != LoadStatus.LOADED || maps.isEmpty() || customer == null) {
                    ToastUtil.show("底图加载失败");
                    return;
                }
                ArcGISMap map = maps.get(0);
                // Zoom is limited to scales between 1:10000 and 1:1000; the initial 1:5000
                // viewpoint falls inside that range.
                map.setMaxScale(1000.0);
                map.setMinScale(10000.0);
                mapView.setMap(map);
                mapView.getGraphicsOverlays().add(graphicsOverlay);
                // x is longitude and y latitude; no spatial reference is given.
                Point point = new Point(customer.getLng(), customer.getLat());
                customerGraphic = new Graphic(point,
                        new PictureMarkerSymbol((BitmapDrawable) getResources().getDrawable(R.drawable.icon_key_customer_new)));
                graphicsOverlay.getGraphics().add(customerGraphic);
                mapView.setViewpointCenterAsync(point, 5000.0);
            }
        });
    }

    /**
     * 提交新位置（经度 纬度），网络请求在子线程执行
     */
    private void submit() {
        if (newLocation == null) {
            ToastUtil.show("请点击地图选择新位置");
            return;
        }
        // Six decimals with US symbols so the separator is a dot, e.g. x 114.5 and y 38.05 give
        // "114.500000 38.050000".
        DecimalFormat format = new DecimalFormat("######0.000000", DecimalFormatSymbols.getInstance(Locale.US));
        final String pos = format.format(newLocation.getX()) + " " + format.format(newLocation.getY());
        final CalibrateRequest request = new CalibrateRequest();
        request.setRequestListener(new CalibrateRequest.CalibrateListener() {
            @Override
            public void onSuccess(String xml) {
                // The callbacks can arrive on the worker thread, so dialog, toast and finish are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtil.show("校准成功");
                        // setResult comes before finish so the caller receives the code.
                        setResult(12);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(final String e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // Shows the failure text exactly as the request reports it.
                        ToastUtil.show(e);
                    }
                });
            }
        });
        // Shown before the thread starts; each callback dismisses it.
        showProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // customer is non-null here because newLocation is set only once the marker
                // exists, which needs a customer. The type name is the region plus ":B2B_User",
                // e.g. "ab:B2B_User".
                request.doVisitInformationReq(regionAbbreviation + ":B2B_User", pos, customer.getFid());
            }
        }).start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.resume();
    }

    @Override
    protected void onDestroy() {
        // Releases the map view's resources; pause and resume above keep the map in step with the
        // activity.
        mapView.dispose();
        super.onDestroy();
    }
}
