/*
 * Opens an offline mobile map package, centers it on a customer passed in the intent, marks the
 * customer, then asks the server which network sources cover that point and draws them. onCreate
 * sets up the views, reads the intent and starts loading the map. When the map finishes loading,
 * the done-loading callback creates the graphics overlay, centers the map, adds the customer
 * marker and starts the coverage query. In updateSuccess, the response matched by coverRequestId
 * is drawn. Each source with a code gets a dashed line, a distance label and a marker. Sources
 * without a code are listed as text in one bubble at the customer point. The shared state is the
 * overlay, which exists only after the map loads, and center, latitude and longitude, which are
 * set only when the intent carries GroupData.
 */
package com.huawei.testarcgis.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.MobileMapPackage;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.LocQrySourceCoverForPointReq;
import com.huawei.hebplatform.common.meta.resp.LocQrySourceCoverForPointResp;
import com.huawei.hebplatform.common.meta.resp.LocQrySourceListForScreenResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.DownLoadManager;
import com.huawei.testarcgis.test.B2BUser;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class AnalysisMapAty extends BaseActivity2 {

    private MapView mapView;
    private ArcGISMap map;
    private GraphicsOverlay graphicsOverlay;
    private Button moveButton;
    private String sourceType;


    private String netType;

    /**
     * A map scale denominator. It is used as the viewpoint scale, 1:5000, and doubled to give the
     * map's minimum scale, 1:10000.
     */
    private Double scaleRadius = 5000.0;

    private B2BUser.Features.Properties features;
    private Point center;
    private Double longitude, latitude;
    private String featuresRequestId;
    private String coverRequestId;


    /**
     * Draws the customer bubble at center: the customer name always, and the list of uncovered
     * sources only when content is non-empty. offset is passed to setOffsetY to move the bubble
     * vertically.
     */
    private void addUnreachableMarker(String content, float offset) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_customer_unreachable, null);
        TextView tvNoSourceInfo = view.findViewById(R.id.tvNoSourceInfo);
        TextView tvCustomerName = view.findViewById(R.id.tvCustomerName);


        tvCustomerName.setText(features.getName());
        if (StringUtils.isNotEmpty(content)) {
            tvNoSourceInfo.setVisibility(View.VISIBLE);
            tvNoSourceInfo.setText(content);
        }


        // The inflated view is never attached to a window, so it must be measured and laid out by
        // hand before its drawing cache can be rendered. UNSPECIFIED lets it take its natural wrap
        // size.
        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache(true);
        BitmapDrawable drawable = new BitmapDrawable(null, bitmap);

        PictureMarkerSymbol symbol = new PictureMarkerSymbol(drawable);
        symbol.setOffsetY(offset);

        Graphic graphic = new Graphic(center, symbol);
        graphicsOverlay.getGraphics().add(graphic);

    }

    /**
     * The distance string is shown as received, with " m" appended, e.g. "350" becomes "350 m".
     */
    private void addDistanceLabel(Point point, String distance) {
        TextSymbol textSymbol = new TextSymbol();
        textSymbol.setText(distance + " m");
        textSymbol.setColor(Color.RED);
        textSymbol.setSize(12);

        Graphic graphic = new Graphic(point, textSymbol);
        graphicsOverlay.getGraphics().add(graphic);

    }

    private void addCustomerMarker(Point point) {
        // The cast requires icon_key_customer_new to be a bitmap drawable.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(R.drawable.icon_key_customer_new);
        PictureMarkerSymbol symbol = new PictureMarkerSymbol(bitmapDrawable);
        Logger.d("hqt", "打点坐标： " + point.toString());
        Graphic graphic = new Graphic(point, symbol);
        graphicsOverlay.getGraphics().add(graphic);
    }


    /**
     * Renders the reachable-source layout (label, device name, icon) into a bitmap in the same way
     * as addUnreachableMarker. It places the bitmap at the source point, shifted by -15 on Y.
     */
    private void addReachableMarker(Point point, String label, String device, int iconRes) {

        View view = LayoutInflater.from(this).inflate(R.layout.layout_customer_reachable, null);
        TextView tvReachableInfo = view.findViewById(R.id.tvReachableInfo);
        TextView tvDevice = view.findViewById(R.id.tvDevice);
        ImageView imageIcon = view.findViewById(R.id.image_reachable_icon);

        tvDevice.setText(device);
        imageIcon.setImageResource(iconRes);
        tvReachableInfo.setText(label);


        view.destroyDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache(true);
        BitmapDrawable drawable = new BitmapDrawable(null, bitmap);

        PictureMarkerSymbol symbol = new PictureMarkerSymbol(drawable);
        symbol.setOffsetY(-15);

        Graphic graphic = new Graphic(point, symbol);
        graphicsOverlay.getGraphics().add(graphic);
    }


    /**
     * 查询该点源纤覆盖
     */
    private void queryCoverage() {
        showProgressDialog();
        LocQrySourceCoverForPointReq pointReq = new LocQrySourceCoverForPointReq();
        pointReq.setRegion(HBSession.getRegionHomeMap());
        pointReq.setOperid(HBSession.getOpreidHomeMap());

        // US symbols force '.' as the separator whatever the device locale, and six decimals are
        // kept, e.g. 38.0423456789 gives "38.042346" and 114.5 gives "114.500000". latitude and
        // longitude come from GroupData, so readIntent must have found it.
        DecimalFormat decimalFormat = new DecimalFormat("######0.000000", DecimalFormatSymbols.getInstance(Locale.US));
        pointReq.setLatitude(decimalFormat.format(latitude));
        pointReq.setLongitude(decimalFormat.format(longitude));

        pointReq.setSourcetype(sourceType);
        pointReq.setNettype(netType);
        pointReq.setPublicparam("");
        Logger.d("hqt", " pointReq : " + pointReq.toString());
        // The id is kept so that updateSuccess can tell this response apart.
        coverRequestId = launchRequest(pointReq, LocQrySourceCoverForPointResp.class);
    }

    /**
     * Draws one covered source: a dashed red line from the customer to the source, the distance at
     * the line's midpoint, and a marker at the source.
     */
    private void drawCoverageLine(LocQrySourceCoverForPointResp.Crset.SourceInfoBean sourceInfoBean) {
        String sourceType = sourceInfoBean.getSOURCETYPE();
        String deviceName = sourceInfoBean.getDEVICENAME();

        //  1，如果选全网，不显示光纤
        if ("ALL".equals(this.sourceType) && "LIB".equals(sourceType))
            return;

        // X is longitude and Y is latitude. parseDouble throws on a null or non-numeric value.
        Point targetPoint = new Point(Double.parseDouble(sourceInfoBean.getLONGITUDE()), Double.parseDouble(sourceInfoBean.getLATITUDE()));

        // Both ends are added as raw x/y values into a WGS84 collection, matching the
        // longitude/latitude used for center.
        PointCollection pointCollection = new PointCollection(SpatialReferences.getWgs84());
        pointCollection.add(center.getX(), center.getY());
        pointCollection.add(targetPoint.getX(), targetPoint.getY());

        //2，画横线
        Polyline polyline = new Polyline(pointCollection);
        // For a two-point line, the center of the extent is the midpoint of the segment, so the
        // distance label sits halfway along the line.
        Point midPoint = polyline.getExtent().getCenter();

        PolylineBuilder polylineBuilder = new PolylineBuilder(polyline);
        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.DASH, Color.RED, 2);
        Graphic polylineGraphic = new Graphic(polylineBuilder.toGeometry(), lineSymbol);

        graphicsOverlay.getGraphics().add(polylineGraphic);

        //3，标注距离
        addDistanceLabel(midPoint, sourceInfoBean.getDISTANCE());

        //4，画覆盖资源点
        String label = getSourceTypeName(sourceInfoBean.getSOURCETYPE()) + ":开通天数" + sourceInfoBean.getOPENDAY() + "天";
        // The icon follows the source's own type, not the type filter in the sourceType field.
        int iconRes = getSourceIcon(sourceType);
        addReachableMarker(targetPoint, label, deviceName, iconRes);
    }

    /**
     * Unknown and null types fall back to the LIB icon: "SDH" gives icon_sdh, but "XYZ" gives
     * icon_lib.
     */
    private int getSourceIcon(String sourceType) {
        int res = R.drawable.icon_lib;
        if (sourceType == null) {
            return res;
        }
        switch (sourceType) {
            case "PTN":
                res = R.drawable.icon_ptn;
                break;
            case "SDH":
                res = R.drawable.icon_sdh;
                break;
            case "PON":
                res = R.drawable.icon_pon;
                break;
        }
        return res;
    }

    /**
     * Only LIB and PON get display names; any other code, e.g. "PTN", is returned unchanged.
     */
    private String getSourceTypeName(String sourceType) {
        if ("LIB".equals(sourceType)) {
            sourceType = "裸光纤";
        } else if ("PON".equals(sourceType)) {
            sourceType = "二级光交";
        }

        return sourceType;
    }

    /**
     * Each extra is read only if present. Without GroupData, features, center, latitude and
     * longitude stay null.
     */
    private void readIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra("GroupData")) {
            this.features = (B2BUser.Features.Properties) intent.getSerializableExtra("GroupData");
            this.latitude = features.getLat();
            this.longitude = features.getLng();
            this.center = new Point(features.getLng(), features.getLat());
        }

        if (intent.hasExtra("sourceType")) {
            this.sourceType = intent.getStringExtra("sourceType");

        }


        if (intent.hasExtra("netType")) {
            this.netType = intent.getStringExtra("netType");

        }
    }

    private void loadMap() {
        // This is the same path that the download dialog deletes when the back key is pressed.
        String filePath = DownLoadManager.downloadDir + DownLoadManager.getFileName();
        File file = new File(filePath);
        if (file.exists())
            Logger.d("hqt", "文件存在    " + file.length() / 1024);
        showProgressDialog();
        MobileMapPackage mobileMapPackage = new MobileMapPackage(filePath);


        mobileMapPackage.loadAsync();

        // The listener is registered after loadAsync; the runtime still calls it if loading has
        // already finished.
        mobileMapPackage.addDoneLoadingListener(new Runnable() {
            @Override
            public void run() {
                dismissProgressDialog();
                LoadStatus loadStatus = mobileMapPackage.getLoadStatus();

                Logger.d("hqt", " mmpk status : " + loadStatus);
                if (loadStatus == LoadStatus.LOADED) {
                    List<ArcGISMap> maps = mobileMapPackage.getMaps();

                    // Only the first map in the package is shown.
                    map = maps.get(0);

                    // The zoom range is fixed here. Users can zoom in to 1:1000 and out to 1:10000
                    // (scaleRadius times 2).
                    map.setMaxScale(1000);
                    map.setMinScale(scaleRadius * 2);

                    mapView.setMap(map);

                    // Every marker and line method adds to this overlay, so they can only run
                    // after this point.
                    graphicsOverlay = new GraphicsOverlay();
                    mapView.getGraphicsOverlays().add(graphicsOverlay);
                    centerOnCustomer();
                    addCustomerMarker(center);
                    // The coverage query starts only after the overlay exists, so its response
                    // always has somewhere to draw.
                    queryCoverage();


                } else {
                    ToastUtil.show("地图图加载失败");
                    Logger.d("hqt", " mmpk getLoadError : " + mobileMapPackage.getLoadError());
                }

            }
        });

    }

    /**
     * The null check allows the button to be pressed when no customer was passed in the intent.
     */
    private void centerOnCustomer() {
        if (center != null && mapView != null) {
            mapView.setViewpointCenterAsync(center, scaleRadius);
        }
    }

    private void initTitle() {
        setCustomTitle();
        setTitle("可达分析");
    }

    private void initView() {
        mapView = findViewById(R.id.mapview_analysys);
        moveButton = findViewById(R.id.btn_move_to_location);
        moveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerOnCustomer();
            }
        });
        // White grid lines of zero width on a white background hide the default grid behind the
        // map while the package loads.
        BackgroundGrid backgroundGrid = new BackgroundGrid();
        backgroundGrid.setColor(Color.WHITE);
        backgroundGrid.setGridLineColor(Color.WHITE);
        backgroundGrid.setGridLineWidth(0);
        mapView.setBackgroundGrid(backgroundGrid);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_analysis_map);
        initTitle();
        // initView must come before loadMap, because the load callback uses mapView.
        initView();
        readIntent();
        loadMap();

    }


    @Override
    protected void onPause() {
        super.onPause();
        // The map view pauses and resumes with the activity, and is disposed before the base class
        // is destroyed.
        mapView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.resume();
    }

    @Override
    protected void onDestroy() {
        mapView.dispose();
        super.onDestroy();
    }

    @Override
    public void updateHttpFail(String requestId) {
        super.updateHttpFail(requestId);

    }

    @Override
    public void updateResponseError(String requestId, RequestInfo requestInfo, String errInfo) {
        super.updateResponseError(requestId, requestInfo, errInfo);

    }

    @Override
    public void updateSuccess(String requestId, RequestInfo requestInfo, Object object) {
        super.updateSuccess(requestId, requestInfo, object);

        // For this id, the response is only logged; nothing is drawn.
        if (requestId.equals(featuresRequestId)) {
            LocQrySourceListForScreenResp screenResp = (LocQrySourceListForScreenResp) object;
            if (null == screenResp)
                return;

            LocQrySourceListForScreenResp.Crset crset = screenResp.getCrset();
            if (null == crset)
                return;

            List<?> sourceInfo = crset.getSourceInfo();
            if (sourceInfo != null && sourceInfo.size() > 0) {
                Logger.d("http", "1.1.1.按屏幕范围查询资源清单sourceInfo.size() = " + sourceInfo.size());

            }
        } else if (requestId.equals(coverRequestId)) {
            LocQrySourceCoverForPointResp pointResp = (LocQrySourceCoverForPointResp) object;
            if (null == pointResp)
                return;

            LocQrySourceCoverForPointResp.Crset crset = pointResp.getCrset();
            if (null == crset)
                return;

            List<LocQrySourceCoverForPointResp.Crset.SourceInfoBean> sourceInfo = crset.getSourceInfo();

            if (sourceInfo != null) {
                Logger.d("hqt", "sourceInfo :" + sourceInfo.toString());
            }

            // Sources without a code are gathered into one text block, and those with a code are
            // drawn as lines. offset starts at 25 and grows by 8 per uncoded source: with three
            // such sources it is 49. The lines are joined by newlines, each prefixed with "● ",
            // e.g. "● 裸光纤:开通天数12天\n● PTN:开通天数3天".
            if (sourceInfo != null && sourceInfo.size() > 0) {
                StringBuffer sb = new StringBuffer();
                float offset = 25;
                for (LocQrySourceCoverForPointResp.Crset.SourceInfoBean bean : sourceInfo) {
                    String sourceCode = bean.getSOURCECODE();
                    if (StringUtils.isEmpty(sourceCode)) {
                        //获取不到资源的情况
                        offset += 8;
                        String sourceTypeName = getSourceTypeName(bean.getSOURCETYPE());
                        String lab = sourceTypeName + ":开通天数" + bean.getOPENDAY() + "天";
                        if (StringUtils.isNotEmpty(sb)) {
                            sb.append("\n");
                        }
                        sb.append("● " + lab);
                    } else {
                        //有绑定资源情况
                        drawCoverageLine(bean);
                    }
                }
                // The bubble is added once per non-empty response. If every source had a code,
                // content is empty and only the customer name is shown.
                addUnreachableMarker(sb.toString(), offset);

            }


        }


    }
}
