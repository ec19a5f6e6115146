/*
 * Lets the user pick a coordinate on an offline mobile map package and hands it back to the
 * calling screen. onCreate runs its steps in order: it seeds the coordinate strings from an
 * optional GroupData extra, builds the title with a confirm button, and sets up the MapView and
 * tap listener. It then loads the package asynchronously, and on success attaches the first map
 * and marks the saved group point. A single tap redraws the marker and overwrites the latitude and
 * longitude fields, which the confirm button reads when it builds the result.
 */
package com.huawei.testarcgis.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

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
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.common.meta.resp.QryGroupListforMapResp.Crset.GroupData;
import com.huawei.hebplatformmix.R;
import com.huawei.testarcgis.DownLoadManager;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 群组经纬度选择
 * 
 */
public class SelectLatitudeAty extends BaseActivity2 {

	/**
	 * Empty means no coordinate yet. readIntentData fills these from GroupData, each tap
	 * overwrites them, and the confirm button refuses to return a result while either is empty.
	 */
	private String latitude = "";
	private String longitude = "";
	private MapView mapView;
	private ArcGISMap map;
	private GroupData groupData;
	private Point selectedPoint;
	/**
	 * Created in initView but added to the MapView only after the package loads. drawPoint clears
	 * it before adding, so it holds one marker after each call.
	 */
	private GraphicsOverlay graphicsOverlay;

	/**
	 * Keeps the default pan and zoom gestures and adds tap-to-select on top of them.
	 */
	class MapTouchListener extends DefaultMapViewOnTouchListener {

		public MapTouchListener(Context context, MapView mapView) {
			super(context, mapView);
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			return super.onScale(detector);
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			android.graphics.Point screenPoint = new android.graphics.Point((int) e.getX(), (int) e.getY());

			// A tap that cannot be turned into a map location gives null and leaves the stored
			// coordinates unchanged.
			Point mapPoint = mMapView.screenToLocation(screenPoint);

			// 手势点击
			if (mapPoint != null) {
				drawPoint(mapPoint);
				
				// Locale.US forces '.' as the decimal separator, so the later comma join stays
				// unambiguous. The pattern always gives six decimals and a leading zero: 114.0579
				// becomes "114.057900" and 0.5 becomes "0.500000".
				DecimalFormat decimalFormat = new DecimalFormat("######0.000000", DecimalFormatSymbols.getInstance(Locale.US));
				
				// The point's X is stored as longitude and its Y as latitude.
				longitude =  decimalFormat.format(mapPoint.getX());
				latitude = decimalFormat.format(mapPoint.getY());
			}
			// Returning true consumes the tap whether or not a point was found.
			return true;
		}

	}

	/**
	 * Recenters on the point, then replaces any previous marker. Clearing first keeps only one
	 * marker visible.
	 */
	private void drawPoint(Point point) {
		mapView.setViewpointCenterAsync(point);
		graphicsOverlay.getGraphics().clear();
		// The icon resource must be a BitmapDrawable for the cast below.
		Drawable drawable = getResources().getDrawable(R.drawable.icon_current_point);
		PictureMarkerSymbol pointSymbol = new PictureMarkerSymbol((BitmapDrawable) drawable);

		Logger.d("arcgis", "打点坐标： " + point.toString());
		Graphic pointGraphic = new Graphic(point, pointSymbol);
		graphicsOverlay.getGraphics().add(pointGraphic);
	}

	/**
	 * 返回选择的经纬度
	 */
	private void returnSelectedCoordinates() {
		Intent intent = new Intent();
		// The value is "latitude,longitude", the reverse of Point's (x, y) order. For example, lat
		// "30.500000" and lng "114.300000" give "30.500000,114.300000".
		intent.putExtra("latitudeSelect", latitude+","+longitude);
		// The caller must check for result code 120 to read the extra.
		setResult(120, intent);
		finish();
	}

	/** 读取请求页面传入的数据 **/
	@SuppressWarnings("unchecked")
	private void readIntentData() {
		Intent mIntent = getIntent();
		// Without this extra the fields stay empty and no marker is drawn after loading.
		if (mIntent.hasExtra("GroupData")) {
			groupData = (GroupData) mIntent.getSerializableExtra("GroupData");
			// The strings are kept exactly as received and are not reformatted to six decimals, so
			// they are returned unchanged if the user never taps.
			latitude = groupData.getLatitude();
			longitude = groupData.getLongitude();
		}
	}

	private void loadBaseMap() {
		if (groupData != null) {
			Point savedPoint = new Point(Double.parseDouble(groupData.getLongitude()),Double.parseDouble(groupData.getLatitude()));
		} 

		// The existence check only logs the size in KB. Loading goes ahead either way, and a
		// missing file ends in the failure branch below.
		String mmpkPath = DownLoadManager.downloadDir+DownLoadManager.getFileName();
		File file = new File(mmpkPath);
		if (file.exists()) {
			Log.e("arcgis", "文件存在    "+file.length()/1024);
		}
		
	    // Both branches of the load listener dismiss this dialog.
	    showProgressDialog();
		final MobileMapPackage mobileMapPackage = new MobileMapPackage(mmpkPath);
		mobileMapPackage.loadAsync();
		mobileMapPackage.addDoneLoadingListener(new Runnable() {
			@Override
			public void run() {
				LoadStatus loadStatus = mobileMapPackage.getLoadStatus();

				Log.e("arcgis", " mmpk status : " + loadStatus);
				if (loadStatus == LoadStatus.LOADED) {
				    dismissProgressDialog();
					List<ArcGISMap> maps = mobileMapPackage.getMaps();
					// Uses only the package's first map; an empty map list would throw here.
					map = maps.get(0);
					
					// Zoom is limited to between 1:1000 and 1:30000, and the initial 1:20000 falls
					// inside that range.
					map.setMaxScale(1000.0);
					map.setMinScale(30000.0);
					
					mapView.setMap(map);
					
					mapView.getGraphicsOverlays().add(graphicsOverlay);
					
					mapView.setViewpointScaleAsync(20000.0);
					if (groupData != null) {
						// The point is built as x = longitude, y = latitude. parseDouble throws
						// NumberFormatException if either string is empty or not numeric.
						selectedPoint = new Point(Double.parseDouble(groupData.getLongitude()),Double.parseDouble(groupData.getLatitude()));
						drawPoint(selectedPoint);
					}
					
				} else {
                    dismissProgressDialog();
                    // On failure the map stays blank, but confirming still returns any coordinates
                    // that came from the intent.
                    ToastUtil.show("底图加载失败");
					Log.e("arcgis", " mmpk getLoadError : " + mobileMapPackage.getLoadError());
				}
			}
		});
	}

	private void initTitle() {
		setCustomTitle();
		setTitle("选择经纬度");
		CustomTitleHelper titleHelper = getTitleHelper();
		titleHelper.setStyle(2);
		titleHelper.getRightButton().setText("确定");
		titleHelper.getRightButton().setBackgroundResource(0);
		titleHelper.getRightButton().setPadding(0, 0, 20, 0);
		titleHelper.getRightButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// If either value is empty, the screen closes without calling setResult here.
				if (StringUtils.isEmpty(latitude) || StringUtils.isEmpty(longitude)) {
					Toast.makeText(SelectLatitudeAty.this, "获取经纬度失败", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					returnSelectedCoordinates();
				}
			}
		});
	}

	private void initView() {
        mapView = findViewById(R.id.mapview_select_latide_arcgis);
        //背景网格设为白色
        BackgroundGrid backgroundGrid = new BackgroundGrid();
        backgroundGrid.setColor(Color.WHITE);
        backgroundGrid.setGridLineColor(Color.WHITE);
        backgroundGrid.setGridLineWidth(0);
        mapView.setBackgroundGrid(backgroundGrid);
        // Replaced by the package's first map once loading succeeds.
        map = new ArcGISMap();
        MapTouchListener mapTouchListener = new MapTouchListener(this, mapView);
        mapView.setOnTouchListener(mapTouchListener);

        // Must exist before loadBaseMap, because the load callback and drawPoint both use it.
        graphicsOverlay = new GraphicsOverlay();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestCustomTitle();
		setContentView(R.layout.activity_arcgis_select_latitude);
		// readIntentData and initView must run before loadBaseMap, which needs groupData, mapView
		// and the overlay.
		readIntentData();
		initTitle();
		initView();
		loadBaseMap();
	}
	
    @Override
    protected void onPause() {
        super.onPause();
        // MapView.pause and resume pass the activity's lifecycle on to the map view.
        mapView.pause();
    }

    @Override
	protected void onResume() {
		super.onResume();
		 mapView.resume();
	}

	@Override
	protected void onDestroy() {
		// Disposed before super.onDestroy so the map releases its resources while the activity
		// still exists.
		mapView.dispose();
		super.onDestroy();
	}

}
