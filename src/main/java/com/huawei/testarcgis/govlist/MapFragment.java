/*
 * Shows a locally stored mobile map package in an ArcGIS MapView, follows the device location, and
 * draws group and potential-customer markers on one shared graphics overlay. Control runs from
 * onInitView through initViews to loadMap. Once the map loads, location tracking starts, and the
 * first usable fix sends the group request. updateSuccess either shows the groups at once or first
 * merges alarm counts into them. Customers are fetched for the visible extent through
 * PotentialCustomerRequest, and single taps open group details or a customer popup offering
 * analysis, visit-record editing (saved by WFS Transaction through the helper classes) or location
 * calibration. The host activity must be a GovEnterpriseMapAty, because getActivity() is cast to
 * that type throughout.
 */
package com.huawei.testarcgis.govlist;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.layers.WmsLayer;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.MobileMapPackage;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.DefaultMapViewOnTouchListener;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.security.AuthenticationManager;
import com.esri.arcgisruntime.security.DefaultAuthenticationChallengeHandler;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.base.BaseFragment2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QryGroupListforMapReq;
import com.huawei.hebplatform.common.meta.req.QryGroupalarmcntReq;
import com.huawei.hebplatform.common.meta.resp.QryGroupListforMapResp;
import com.huawei.hebplatform.common.meta.resp.QryGroupalarmcntResp;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.DownLoadManager;
import com.huawei.testarcgis.PotentialCustomerRequest;
import com.huawei.testarcgis.activity.AnalysisMapAty;
import com.huawei.testarcgis.activity.CalibrationMapAty;
import com.huawei.testarcgis.activity.GovEnterpriseMapAty;
import com.huawei.testarcgis.test.B2BUser;
import com.huawei.testarcgis.view.LineEditText;
import com.huawei.testarcgis.view.PictureMarkerDrawable;
import com.huawei.testarcgis.view.PrivateLineTypePopWin;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * <p> 描 述 : arcgis地图fragment
 */

public class MapFragment extends BaseFragment2 implements View.OnClickListener {
    /**
     * WMS layer currently in the map's operational layers; updateWmsLayer replaces or removes it.
     */
    private WmsLayer wmsLayer;

    /**
     * Set false only while showCustomers is drawing and restored at its end; loadCustomers and the
     * success callback return early while it is false.
     */
    private boolean customerLayerReady = true; //客户图片layer是否准备完毕
    /**
     * Recomputed for each group response; true when any group has type id "A", which triggers the
     * alarm-count request.
     */
    private boolean hasGroupTypeA;
    //显示第一次定位的大小
    private Double minScale = 10000.00d;
    private MapView mapView;
    private GovEnterpriseMapAty mapActivity;    //企业地图Activity
    /**
     * Taken from the host activity; it forms the WMS path, the WFS type name "<region>:B2B_User"
     * and an extra passed to calibration.
     */
    private String regionAbbreviation; //地市简码


    /**
     * Id of the latest alarm-count request; updateSuccess compares against it to route that
     * response.
     */
    private String alarmRequestId;
    /**
     * Holds an empty placeholder until the package loads, so updateWmsLayer always has a map to
     * add layers to.
     */
    private ArcGISMap map;
    private PotentialCustomerRequest customerRequest; //潜在客户

    /**
     * Group and customer graphics share this overlay; the two lists below record which graphics
     * belong to each kind so one kind can be removed without touching the other.
     */
    private GraphicsOverlay graphicsOverlay;    //当前地图绘制Graphics Overlay
    private LocationDisplay locationDisplay; //自身位置显示

    /**
     * 当前位置
     **/
    private Point currentLocation;
    private Button locationButton;

    private String groupListRequestId; //集团查询请求id
    private PopupWindow popupWindow; //客户弹出窗口
    /**
     * Replaced by each group response; alarm counts are later written into these same objects in
     * place.
     */
    private List<QryGroupListforMapResp.Crset.GroupData> groupList = new ArrayList<>(); //集团数据列表
    private List<Graphic> groupGraphics = new ArrayList<>(); //当前添加到map中的集团图层
    private List<Graphic> customerGraphics = new ArrayList<>(); //当前添加到map中的潜在客户图层
    /**
     * Starts empty, which matches the unfiltered request sent on the first location fix.
     */
    private String currentGroupTypeId = "";
    /**
     * Set by showCustomerPopup and read by the popup's button handlers in onClick.
     */
    private B2BUser.Features.Properties selectedProperties;

    /* 标识符，不为true时，不会自动居中当前位置*/
    private boolean autoCenterEnabled = true;

    @Override
    public int getContentView() {
        return R.layout.frag_arcgis01_map;
    }

    @Override
    public void onInitView() {
        // The cast fails with ClassCastException if the fragment is hosted by any other activity
        // type.
        mapActivity = (GovEnterpriseMapAty) getActivity();

        regionAbbreviation = mapActivity.getRegionAbbreviation();
        initViews();
    }


    /**
     * Order matters: the overlay exists before the map loads, and the touch listener reads the
     * graphicsOverlay field only when a tap happens.
     */
    private void initViews() {
        mapView = (MapView) getView().findViewById(R.id.map_frag_hb01);

        locationButton = (Button) getView().findViewById(R.id.btn_move_to_location);
        locationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerOnLocation();
            }
        });

        //自定义地图背景，去掉默认灰色背景
        BackgroundGrid bgGrid = new BackgroundGrid();
        // White fill with white, zero-width grid lines gives a plain white background wherever no
        // map is drawn.
        bgGrid.setColor(Color.WHITE);
        bgGrid.setGridLineColor(Color.WHITE);
        bgGrid.setGridLineWidth(0f);
        mapView.setBackgroundGrid(bgGrid);

        // Placeholder so map is non-null before loadMap swaps in the package's first map.
        map = new ArcGISMap();

        //地图触摸监听
        mapView.setOnTouchListener(new MapTouchListener(getActivity(), mapView));

        initGraphicsOverlay();

        // 加载本地地图包
        loadMap();

        initCustomerRequest();
    }

    private void initCustomerRequest() {
        // The region must be set before loadCustomers asks this request object to build its URL.
        customerRequest = new PotentialCustomerRequest(getActivity());
        customerRequest.setRegionAbbreviation(regionAbbreviation);
    }

    /**
     * 初始化地图上绘制图层
     */
    private void initGraphicsOverlay() {
        // create the graphics overlay
        graphicsOverlay = new GraphicsOverlay();
        // add the overlay to the map view
        mapView.getGraphicsOverlays().add(graphicsOverlay);
    }

    /**
     * 开始获取当前位置
     */
    private void startLocationTracking() {
        // This dialog stays up until a usable fix arrives; the location listener dismisses it.
        showProgressDialog("获取当前位置...");

        locationDisplay = mapView.getLocationDisplay();
        //set the auto pan mode & start to receive location data
        locationDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.OFF);
        locationDisplay.startAsync();

        // listener to receive location changed events
        locationDisplay.addLocationChangedListener(new LocationDisplay.LocationChangedListener() {
            @Override
            public void onLocationChanged(LocationDisplay.LocationChangedEvent locationChangedEvent) {
                //get current location
                Point mapLocation = locationDisplay.getMapLocation();
                // A null point or an x of exactly 0 counts as no position yet; the progress dialog
                // stays visible and the fix is ignored.
                if (mapLocation == null || mapLocation.getX() == 0) {
                    Logger.d("jdoe", "onLocationChanged position 未获取到位置信息，请确保手机打开位置服务功能 ");
                } else {
                    dismissProgressDialog();
                    currentLocation = mapLocation;
                    // autoCenterEnabled stays true until a centering finishes, so each fix that
                    // arrives before then requests groups and recenters. Later fixes only update
                    // currentLocation.
                    if (autoCenterEnabled) {
                        // An empty type id asks for all group types.
                        requestGroupList("");
                        centerOnLocation();
                    }

                    Logger.d("jdoe", "onLocationChanged mapLocation " + mapLocation.toString());
                }
            }
        });
    }

    /**
     * Does nothing until a location is known. After the first completed viewpoint change it clears
     * autoCenterEnabled, so later fixes stop recentering; the location button reuses this method.
     */
    private void centerOnLocation() {
        if (currentLocation != null && mapView != null) {
            final ListenableFuture<Boolean> viewFuture = mapView.setViewpointCenterAsync(currentLocation, minScale);
            viewFuture.addDoneListener(new Runnable() {
                @Override
                public void run() {
                    if (viewFuture.isDone()) {
                        if (autoCenterEnabled) {
                            autoCenterEnabled = false;
                        }
                    }
                }
            });
        }
    }

    /**
     * The existence check only logs the file size in KB; loading runs either way, and a missing or
     * bad file ends in the failure toast.
     */
    private void loadMap() {
        // 打开本地已下载的mmpk文件
        String path = DownLoadManager.downloadDir + DownLoadManager.getFileName(); //本地mmpk文件路径
        File f = new File(path);
        if (f.exists()) {
            Logger.d("jdoe", "文件存在    " + (f.length() / 1024));
        }
        final MobileMapPackage mmpk = new MobileMapPackage(path);
        mmpk.loadAsync();

        showProgressDialog("加载地图...");
        mmpk.addDoneLoadingListener(new Runnable() {
            public void run() {
                //load the first map from the map package & display it in the map view
                LoadStatus loadStatus = mmpk.getLoadStatus();
                final List<ArcGISMap> maps = mmpk.getMaps();
                Logger.d("jdoe", " mmpk status : " + loadStatus);
                // Only the first map in the package is used. Zoom is bounded between scale 1000
                // (closest) and minScale (farthest), so centering at minScale shows the widest
                // allowed view.
                if (loadStatus == LoadStatus.LOADED && maps.size() > 0) {
                    map = maps.get(0);
                    map.setMaxScale(1000d);
                    map.setMinScale(minScale);
                    mapView.setMap(map);

                    //地图显示成功后，开始定位
                    startLocationTracking();
                } else {
                    // On failure tracking never starts, so currentLocation stays null and group
                    // requests are never sent.
                    dismissProgressDialog();
                    ToastUtil.show("地图加载失败");
                }

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view is paused and resumed together with the fragment.
        mapView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates stop before the map view is disposed.
        if (locationDisplay != null) {
            locationDisplay.stop();
        }
        if (mapView != null) {
            mapView.dispose();
        }
    }

    /**
     * Draws features supplied from outside with marker type 0, while features loaded by
     * loadCustomers use type 1; PictureMarkerDrawable.createCustomerGraphic receives this int.
     */
    public void refreshCustomers(List<B2BUser.Features> features) {
        showCustomers(features, 0);
    }

    /**
     * 显示集团Graphics蒙版
     */
    private void showGroups(List<QryGroupListforMapResp.Crset.GroupData> groupList) {
        // Only the previous group graphics are removed; customer graphics on the same overlay
        // stay.
        if (groupGraphics.size() > 0) {
            graphicsOverlay.getGraphics().removeAll(groupGraphics);
        }
        groupGraphics.clear();
        int size = groupList.size();
        for (int i = 0; i < size; i++) {
            // Each entry is copied field by field into a new GroupData, and the marker is built
            // from that copy.
            QryGroupListforMapResp.Crset.GroupData item = new QryGroupListforMapResp.Crset.GroupData();
            item.setLatitude(groupList.get(i).getLatitude());
            item.setLongitude(groupList.get(i).getLongitude());
            item.setIsreceive(groupList.get(i).getIsreceive());
            item.setGrouptaskcount(groupList.get(i).getGrouptaskcount());
            item.setGroupcode(groupList.get(i).getGroupcode());
            item.setGrouptypename(groupList.get(i).getGrouptypename());
            item.setGroupname(groupList.get(i).getGroupname());
            item.setGrouptypeid(groupList.get(i).getGrouptypeid());
            item.setGroupaddress(groupList.get(i).getGroupaddress());

            Graphic graphic = new PictureMarkerDrawable(getActivity()).createGroupGraphic(item);
            groupGraphics.add(graphic);
            graphicsOverlay.getGraphics().add(graphic);
        }
    }

    /**
     * 显示客户蒙版
     */
    private void showCustomers(List<B2BUser.Features> features, int grouPredType) {
        // Cleared for the duration of the redraw so that overlapping loadCustomers calls and
        // success callbacks return early.
        customerLayerReady = false;
        //清除客户图层
        if (customerGraphics.size() > 0) {
            graphicsOverlay.getGraphics().removeAll(customerGraphics);
            customerGraphics.clear();
        }

        //显示用户
        for (B2BUser.Features item : features) {
            Graphic pointGraphic = new PictureMarkerDrawable(getActivity()).createCustomerGraphic(item, grouPredType);
            customerGraphics.add(pointGraphic);
        }
        // New customer graphics are added to the overlay in one call after all are built.
        graphicsOverlay.getGraphics().addAll(customerGraphics);

        customerLayerReady = true;

        // Closes the progress dialog that loadCustomers opened.
        dismissProgressDialog();
    }

    /**
     * 查询集团数据
     */
    public void requestGroupList(String grouptypeid) {
        // Requires currentLocation to be non-null, since its coordinates are read below. Both
        // callers ensure this: the location listener and setGroupTypeFilter.
        showProgressDialog();
        QryGroupListforMapReq qryGroupListReq = new QryGroupListforMapReq();
        qryGroupListReq.setOperid(HBSession.getOpreidHomeMap());
        qryGroupListReq.setRegion(HBSession.getRegionHomeMap());
        qryGroupListReq.setGrouptypeid(grouptypeid);
        // Y of the map-location point goes out as latitude and X as longitude, both as decimal
        // strings.
        qryGroupListReq.setLatitude(currentLocation.getY() + "");
        qryGroupListReq.setLongitude(currentLocation.getX() + "");

        Logger.d("jdoe", "qryGroupListReq : " + qryGroupListReq.toString());
        // The response comes back through updateSuccess, matched by this id.
        groupListRequestId = launchRequest(qryGroupListReq, QryGroupListforMapResp.class);
    }

    /**
     * Returns the visible extent as "xmin,ymin,xmax,ymax", for example "100.0,20.0,110.0,30.0". It
     * returns an empty string when the viewpoint has no target geometry, and loadCustomers treats
     * that as a map that is not yet ready.
     */
    public String currentExtentString() {
        StringBuffer sb = new StringBuffer();
        Viewpoint vp = mapView.getCurrentViewpoint(Viewpoint.Type.BOUNDING_GEOMETRY);
        Logger.d("jdoe", "toJson " + vp.toJson());
        Geometry geometry = vp.getTargetGeometry();
        if (geometry != null) {
            Envelope envelope = geometry.getExtent();
            sb.append(envelope.getXMin() + ",");
            sb.append(envelope.getYMin() + ",");
            sb.append(envelope.getXMax() + ",");
            sb.append("" + envelope.getYMax());
            return sb.toString();
        }

        return "";
    }

    /**
     * 通过WFS更新客户的拜访记录(memo字段)
     *
     * @return 请求成功时返回服务端响应，否则为null
     */
    final String postCustomerMemo(String typeName, String memo, String fid) {
        String result = null;
        HttpURLConnection connection = null;
        BufferedOutputStream out = null;
        BufferedReader reader = null;
        try {
            connection = (HttpURLConnection) new URL(Config.getProperty("map_service_url") + "wfs")
                    .openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "GBK");
            connection.setRequestProperty("Content-Type", "text/xml;charset=GBK");
            connection.connect();

            out = new BufferedOutputStream(connection.getOutputStream());
            // All three values go through escapeXml, so characters such as < or & in the memo
            // cannot change the XML structure.
            String xml = String.format("<wfs:Transaction service=\"WFS\" version=\"1.0.0\"%n  xmlns:topp=\"http://www.openplans.org/topp\"%n  xmlns:ogc=\"http://www.opengis.net/ogc\"%n  xmlns:wfs=\"http://www.opengis.net/wfs\">%n  <wfs:Update typeName=\"%1$s\">%n    <wfs:Property>%n      <wfs:Name>memo</wfs:Name>%n      <wfs:Value>%2$s</wfs:Value>%n    </wfs:Property>%n    <ogc:Filter>%n      <ogc:FeatureId fid=\"%3$s\"/>%n    </ogc:Filter>%n  </wfs:Update>%n</wfs:Transaction>",
                    escapeXml(typeName), escapeXml(memo), escapeXml(fid));
            out.write(xml.getBytes(Charset.defaultCharset()));
            out.flush();
            // The output stream is closed before the response code is read. The second
            // closeQuietly call in finally repeats this close quietly.
            FileUtil2.closeQuietly(out);

            if (connection.getResponseCode() == 200) {
                reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "GBK"));
                StringBuffer sb = new StringBuffer("");
                String line;
                // readLine strips line terminators, so a multi-line body comes back as one line
                // with no breaks; SaveResultRunnable only searches it for a substring.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                FileUtil2.closeQuietly(reader);
                return sb.toString();
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtil2.closeQuietly(out);
            FileUtil2.closeQuietly(reader);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * 转义XML中的特殊字符
     */
    private static String escapeXml(String text) {
        // Null passes through unchanged, and String.format then writes it as the text "null".
        if (text == null) {
            return null;
        }
        // & is replaced first so entities produced by later replacements are not escaped again,
        // e.g. "<" becomes "&lt;", not "&amp;lt;".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }


    /**
     * 更新图层
     *
     * @param warningList 图层名列表，为空时移除之前的图层
     */
    public void updateWmsLayer(List<String> warningList) {
        String urlGIS = Config.getProperty("map_service_url");
        StringBuffer buffer = new StringBuffer(urlGIS);
        buffer.append(String.format("%s/wms?", regionAbbreviation));
        buffer.append("SERVICE=WMS");
        buffer.append("&request=Getcapabilities");
        Logger.d("jdoe", "图层 url:" + buffer.toString());

        //更新wmsLayer
        if ((warningList != null && warningList.size() > 0) || wmsLayer == null) {
            if (wmsLayer != null) {
                //移除之前图层
                map.getOperationalLayers().remove(wmsLayer);
            }
            if (warningList != null && warningList.size() > 0) {
                // The challenge handler is installed before the load starts, so credential
                // challenges raised by the WMS service can be handled.
                AuthenticationManager.setAuthenticationChallengeHandler(new DefaultAuthenticationChallengeHandler(getActivity()));
                wmsLayer = new WmsLayer(buffer.toString(), warningList);
                // load the WMS service
                showProgressDialog();
                wmsLayer.loadAsync();

                // add the layer to the map
                map.getOperationalLayers().add(wmsLayer);
                wmsLayer.addDoneLoadingListener(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        Log.e("jdoe", " wmsLayer status : " + wmsLayer.getLoadStatus());

                        // A failed load is reported with the load error's message; the layer stays
                        // in the operational layers.
                        if (wmsLayer.getLoadStatus() != LoadStatus.LOADED
                                && wmsLayer.getLoadStatus() == LoadStatus.FAILED_TO_LOAD) {
                            ToastUtil.show("图层更新失败" + wmsLayer.getLoadError().getMessage());
                        }
                    }
                });
            }
        } else {
            //移除之前图层
            map.getOperationalLayers().remove(wmsLayer);
        }

    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从位置校准返回后，重新拉取潜在客户信息，更新界面
        if (11 == requestCode && 12 == resultCode) {
            Logger.d("http", "从位置校准返回");
            //更新客户图层
            loadCustomers();
        }
    }

    /**
     * 按当前地图范围拉取潜在客户数据，customerLayerReady 为false时表示上次请求尚未处理完
     */
    final void loadCustomers() {
        // Returns early while a customer redraw is running.
        if (!customerLayerReady) return;

        String extent = currentExtentString();
        if (StringUtils.isEmpty(extent)) {
            ToastUtil.show("地图未初始化完成，请退出菜单重试");
            return;
        }

        String url = customerRequest.buildRequestUrl(extent, "200");
        Logger.d("jdoe", "url :" + url);

        showProgressDialog();
        customerRequest.fetchFeatures();
        customerRequest.setOnRequestResultListener(new PotentialCustomerRequest.OnRequestResultListener() {
            @Override
            public void onRequestFailed(final String desc) {
                customerLayerReady = true;
                Logger.d("jdoe", "onFail : " + desc);
                Activity activity = getActivity();
                // If the fragment is detached, no UI is touched, though the flag has already been
                // reset.
                if (activity == null) return;
                // The failure path and the empty path post their dialog and toast work to the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtil.show(desc);
                    }
                });
            }

            @Override
            public void onRequestSucceeded(final List<B2BUser.Features> features) {
                Activity activity = getActivity();
                if (activity == null) return;
                if (features != null && features.size() > 0) {
                    // If a redraw is already running, this result is dropped.
                    if (!customerLayerReady) return;

                    showCustomers(features, 1);
                } else {
                    customerLayerReady = true;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            ToastUtil.show("此区域暂无潜在客户");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void updateSuccess(String idRequest, RequestInfo info, Object result) {
        super.updateSuccess(idRequest, info, result);
        if (idRequest.equals(groupListRequestId)) {
            QryGroupListforMapResp resp = (QryGroupListforMapResp) result;
            if (resp == null) {
                dismissProgressDialog();
                ToastUtil.show("数据解析失败");
                return;
            }
            QryGroupListforMapResp.Crset crset = resp.getCrset();
            if (crset == null) {
                dismissProgressDialog();
                ToastUtil.show("数据解析失败");
                return;
            }

            // Stored in the field so the alarm branch later merges counts into this same list.
            groupList = crset.getGrouplist();
            if (groupList.isEmpty() || groupList.size() <= 0) {
                dismissProgressDialog();
                ToastUtil.show("此区域没有相关集团");
                return;
            }

            Logger.info("jdoe", "totalGroupList :" + groupList.toString());
            // 查询当次集团数据中是否有'A'类型集团，有则查询相关预警信息
            hasGroupTypeA = false;
            for (int i = 0; i < groupList.size(); i++) {
                String typeid = groupList.get(i).getGrouptypeid();
                if ("A".equals(typeid)) {
                    hasGroupTypeA = true;
                    break;
                }
            }
            if (hasGroupTypeA) {
                //集团数据有一个A类型，查询故障
                requestGroupAlarms(groupList);
            } else {
                dismissProgressDialog();
                //显示集团数据
                showGroupResult(groupList);
            }

        } else if (idRequest.equals(alarmRequestId)) {
            dismissProgressDialog();
            QryGroupalarmcntResp resp = (QryGroupalarmcntResp) result;
            if (resp == null) {
                // A null alarm response or crset returns without drawing the groups held in
                // groupList.
                return;
            }
            QryGroupalarmcntResp.Crset crset = resp.getCrset();
            if (crset == null) {
                return;
            }

            List<QryGroupalarmcntResp.Crset.TaskListData> tasklist = crset.getTasklist();
            // With no alarm tasks, the groups are shown unchanged.
            if (tasklist == null || tasklist.isEmpty() || tasklist.size() <= 0) {
                showGroupResult(groupList);
                return;
            }
            for (int i = 0; i < tasklist.size(); i++) {
                QryGroupalarmcntResp.Crset.TaskListData taskLisrData = tasklist.get(i);
                String groupid = taskLisrData.getGroupid();
                String alarmcnt = taskLisrData.getAlarmcnt();
                // Example: a task with groupid "991003" and alarmcnt "2" sets grouptaskcount to
                // "2" on the first group whose code is "991003". The break stops at that first
                // match, and groups with an empty code never match.
                for (int j = 0; j < groupList.size(); j++) {
                    QryGroupListforMapResp.Crset.GroupData groupData = groupList.get(j);
                    String groupcode = groupData.getGroupcode();
                    if (StringUtils.isNotEmpty(groupcode) && groupid.equals(groupcode)) {
                        groupData.setGrouptaskcount(alarmcnt);
                        break;
                    }
                }
            }

            //更新集团数据列表
            showGroupResult(groupList);
        }
    }

    /**
     * 隐藏展示客户图层
     *
     * @param euserHidden 为true时拉取并显示客户图层，为false时清除客户图层
     */
    public void setCustomerVisible(boolean euserHidden) {
        if (euserHidden) {
            loadCustomers();
        } else {
            //清除客户图层
            if (customerGraphics.size() > 0) {
                graphicsOverlay.getGraphics().removeAll(customerGraphics);
            }
        }
    }

    /**
     * 故障信息查询接口
     * 1.用集团列表中的集团编码
     * 2.操作员OperId
     */
    private void requestGroupAlarms(List<QryGroupListforMapResp.Crset.GroupData> groupList) {
        // Uses the same list stored in groupList. The response is matched in updateSuccess through
        // alarmRequestId.
        QryGroupalarmcntReq alarmReq = new QryGroupalarmcntReq();
        alarmReq.setOperid(HBSession.getOpreidHomeMap());
        alarmReq.setRegion(HBSession.getRegionHomeMap());
        String groupid = joinGroupCodes(groupList);
        alarmReq.setGrouplist(groupid);
        alarmReq.setPublicparam("");
        alarmRequestId = launchRequest(alarmReq, QryGroupalarmcntResp.class);
    }

    /**
     * 用,拼接 groupcode 字段，如：991001,991003,991005
     *
     * @param groupList 集团数据列表
     */
    private String joinGroupCodes(List<QryGroupListforMapResp.Crset.GroupData> groupList) {
        // Example: codes 991001, 991003 give "991001", then "991001,991003". An empty list gives
        // "". An empty leading code leaves the accumulator empty, so the next code starts the
        // string instead.
        String groupcode = "";

        for (QryGroupListforMapResp.Crset.GroupData item : groupList) {
            if (groupcode.isEmpty()) {
                groupcode = item.getGroupcode();
                continue;
            }
            groupcode = groupcode + "," + item.getGroupcode();
        }

        Logger.info("jdoe", "groupid : " + groupcode);

        return groupcode;
    }

    private void showGroupResult(List<QryGroupListforMapResp.Crset.GroupData> groupList) {
        //更新集团数据列表
        ((GovEnterpriseMapAty) getActivity()).updateGroupList(groupList);
        //显示集团阴影图层
        showGroups(groupList);
    }

    /**
     * 识别graphicsOverlay中图片
     *
     * @param screenPoint
     * @param graphicsOverlay
     */
    private void identifyGraphics(android.graphics.Point screenPoint, GraphicsOverlay graphicsOverlay) {
        // identify graphics on the graphics overlay
        final ListenableFuture<IdentifyGraphicsOverlayResult> identifyFuture =
                mapView.identifyGraphicsOverlayAsync(graphicsOverlay, screenPoint, 10, false, 5);
        // add done loading listener to fire when the selection returns
        identifyFuture.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    // call get on the future to get the result
                    IdentifyGraphicsOverlayResult result = identifyFuture.get();
                    List<Graphic> graphics = result.getGraphics();
                    if (graphics.size() > 0) {
                        Graphic item = graphics.get(0);
                        String graphicType = (String) item.getAttributes().get("graphicType");
                        if (StringUtils.isEmpty(graphicType)) {
                            return;
                        }
                        if ("GRAPHIC_GROUP_LIST".equals(graphicType)) {
                            // 弹出集团详情页
                            openGroupDetail(item);
                        } else if ("GRAPHIC_CUSTOMER".equals(graphicType)) {
                            //弹出客户详情/客户拜访
                            showCustomerPopup(item);
                        }
                    }
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                } catch (ExecutionException ee) {
                    ee.printStackTrace();
                }
            }
        });
    }

    /**
     * 显示客户弹窗
     *
     * @param item 客户点向量
     */
    private void showCustomerPopup(Graphic item) {
        // Reads attributes by exact key, including the capitalised "Lng", "Lat", "Type" and
        // "Memo". Each cast must match the stored value's type or a ClassCastException is thrown.
        selectedProperties = new B2BUser.Features.Properties();
        Map<String, Object> attributes = item.getAttributes();
        selectedProperties.setId((Integer) attributes.get("id"));
        selectedProperties.setName((String) attributes.get("name"));
        selectedProperties.setLng((Double) attributes.get("Lng"));
        selectedProperties.setLat((Double) attributes.get("Lat"));
        selectedProperties.setType((String) attributes.get("Type"));
        selectedProperties.setMemo((String) attributes.get("Memo"));
        selectedProperties.setFid((String) attributes.get("fid"));

        Context context = getContext();
        //显示客户详情
        LayoutInflater inflater = LayoutInflater.from(context);
        final View conentView = inflater.inflate(R.layout.layout_popuwin_arcgis, null);
        TextView groupName = (TextView) conentView.findViewById(R.id.tv_popupwin_group_title);
        groupName.setText(selectedProperties.getName());

        TextView groupType = (TextView) conentView.findViewById(R.id.tv_popupwin_group_type);
        String type = selectedProperties.getType();
        // The type label is shown only for a non-empty type; otherwise it keeps its visibility
        // from the layout.
        if (StringUtils.isNotEmpty(type)) {
            groupType.setVisibility(View.VISIBLE);
            groupType.setText(type);
        }

        //设置监听
        conentView.findViewById(R.id.tv_analysis_popup).setOnClickListener(this);
        conentView.findViewById(R.id.tv_note_popup).setOnClickListener(this);
        conentView.findViewById(R.id.tv_calibration_popup).setOnClickListener(this);

        //获取焦点
        conentView.setFocusable(true);
        conentView.setFocusableInTouchMode(true);

        //弹窗显示时隐藏定位按钮
        locationButton.setVisibility(View.INVISIBLE);

        // Kept in a field so onClick can dismiss it before acting.
        popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow外观
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        // 获得焦点
        popupWindow.setFocusable(true);
        // 可以在外点击消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation((View) getView().findViewById(R.id.relative_mapfrag),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        //dismiss 弹框隐藏监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复定位按钮
                locationButton.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 开启集团详情界面
     */
    private void openGroupDetail(Graphic item) {
        // The rebuilt group is handed to the host activity's openGroupTask.
        QryGroupListforMapResp.Crset.GroupData groupData = groupFromGraphic(item);
        ((GovEnterpriseMapAty) getActivity()).openGroupTask(groupData);
    }

    /**
     * graphic 转换成 GroupData数据
     *
     * @param item graphic
     * @return GroupData
     */
    private QryGroupListforMapResp.Crset.GroupData groupFromGraphic(Graphic item) {
        // Attribute keys use mixed casing (groupCode, groupName, grouptaskCount) and must match
        // the keys the group graphic was created with.
        Map<String, Object> attributes = item.getAttributes();

        QryGroupListforMapResp.Crset.GroupData clickedGroup = new QryGroupListforMapResp.Crset.GroupData();
        clickedGroup.setGrouptypeid((String) attributes.get("grouptypeid"));
        clickedGroup.setGrouptypename((String) attributes.get("grouptypename"));
        clickedGroup.setGroupaddress((String) attributes.get("groupaddress"));
        clickedGroup.setGroupcode((String) attributes.get("groupCode"));
        clickedGroup.setGroupname((String) attributes.get("groupName"));
        clickedGroup.setGrouptaskcount((String) attributes.get("grouptaskCount"));
        clickedGroup.setIsreceive((String) attributes.get("isreceive"));
        clickedGroup.setLongitude((String) attributes.get("longitude"));
        clickedGroup.setLatitude((String) attributes.get("latitude"));


        return clickedGroup;
    }

    /**
     * 集团分类过滤筛选
     *
     * @param grouptypeid 集团序列
     */
    public void setGroupTypeFilter(String grouptypeid) {
        // Reselecting the current id does nothing. A new id is stored first and is requested only
        // once a location is known.
        if (currentGroupTypeId.equals(grouptypeid)) return;
        currentGroupTypeId = grouptypeid;
        if (currentLocation != null) {
            requestGroupList(grouptypeid);
        } else {
            ToastUtil.show("获取位置中...");
        }
    }

    @Override
    public void onClick(View v) {
        // Each action dismisses the customer popup first. The calibration screen is started with
        // request code 11, which onActivityResult checks before reloading customers.
        switch (v.getId()) {
            case R.id.tv_analysis_popup:
                //弹出业务兼容性分析
                popupWindow.dismiss();
                showAnalysisDialog();
                break;
            case R.id.tv_note_popup:
                //拜访记录
                popupWindow.dismiss();
                // The WFS type name is "<region>:B2B_User". The memo and fid come from the
                // customer last opened in the popup.
                showVisitDialog(String.format("%s:B2B_User", regionAbbreviation), selectedProperties.getMemo(), selectedProperties.getFid());
                break;
            case R.id.tv_calibration_popup:
                // 打开位置校准地图
                popupWindow.dismiss();
                Intent intent = new Intent();
                intent.setClass(getContext(), CalibrationMapAty.class);
                intent.putExtra("GroupData", selectedProperties);
                //地市简码
                intent.putExtra("regionabbreviation", regionAbbreviation);
                startActivityForResult(intent, 11);

                break;
        }

    }

    /**
     * 业务兼容性分析 layout
     */
    private void showAnalysisDialog() {
        // When this window is dismissed, a selection of the form "a,b" starts the analysis screen
        // with netType a and sourceType b. For example, "x,y" gives netType "x" and sourceType
        // "y". A selection without a comma starts nothing.
        final PrivateLineTypePopWin typePopWin = new PrivateLineTypePopWin((GovEnterpriseMapAty) getActivity());
        typePopWin.showAtLocation((View) getView().findViewById(R.id.relative_mapfrag), Gravity.CENTER, 0, 0);
        typePopWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String lineType = typePopWin.getSelectedLineType();
                if (StringUtils.isNotEmpty(lineType) && lineType.contains(",")) {
                    String[] split = lineType.split(",");
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AnalysisMapAty.class);
                    intent.putExtra("GroupData", selectedProperties);

                    intent.putExtra("sourceType", split[1]);
                    intent.putExtra("netType", split[0]);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * 拜访记录
     *
     * @param typeName WFS图层类型名
     */
    private void showVisitDialog(String typeName, String memo, String fid) {
        // The editor is pre-filled with the existing memo. The confirm button hands off to
        // SaveVisitListener, which saves on a background thread. Outside touches do not close the
        // dialog.
        final DialogCustom.Builder builer = new DialogCustom.Builder(getActivity());
        builer.setTitle("拜访记录:");
        builer.prepare();

        LineEditText et = (LineEditText) getActivity().getLayoutInflater().inflate(R.layout.edit_visit_info, null);
        if (StringUtils.isNotEmpty(memo)) {
            et.setText(memo);
        }
        // The edit view's own background is removed before it becomes the dialog content.
        et.setBackgroundDrawable(null);
        builer.setContentView(et);

        builer.setPositiveButton("确定", new SaveVisitListener(this, typeName, et, fid));
        builer.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final DialogCustom dialog = builer.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 实现arcgis地图点击监听
     */
    class MapTouchListener extends DefaultMapViewOnTouchListener {

        public MapTouchListener(Context context, MapView mapView) {
            super(context, mapView);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            Logger.d("jdoe", "onDoubleTapEvent");
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return super.onScroll(motionEvent, motionEvent1, v, v1);
        }

        @Override public void onLongPress(MotionEvent motionEvent) {
            super.onLongPress(motionEvent);
        }

        @Override public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }

        /**
         * Runs only for single taps that are not part of a double tap. It converts the float touch
         * coordinates to an integer screen point and identifies graphics on the shared overlay.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            android.graphics.Point screenPoint = new android.graphics.Point((int) motionEvent.getX(),
                    (int) motionEvent.getY());
            // identify graphics on the graphics overlay
            //弹出窗
            identifyGraphics(screenPoint, graphicsOverlay);
            return true;
        }
    }
}
