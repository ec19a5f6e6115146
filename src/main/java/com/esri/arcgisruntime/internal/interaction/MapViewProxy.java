/*
 * Wraps a MapView and its native CoreMapView. It forwards navigation, coordinate conversion and
 * display settings to the core view, converting public API objects, enums and geometries to their
 * internal forms and back. The constructor registers two core callbacks for rotation and scale
 * changes. Each callback turns a core notification into one event and hands it to the runners that
 * the add and remove listener methods keep in copy-on-write lists. The map, background grid, view
 * insets and grid are held on the Java side, so their getters can return the objects that were set
 * or first fetched. Asynchronous navigation calls wrap the core's pending result in a
 * BooleanFuture.
 */
package com.esri.arcgisruntime.internal.interaction;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreDevice;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreLocationDisplay;
import com.esri.arcgisruntime.internal.jni.CoreMapView;
import com.esri.arcgisruntime.internal.jni.MapRotationChangedCallbackListener;
import com.esri.arcgisruntime.internal.jni.MapScaleChangedCallbackListener;
import com.esri.arcgisruntime.internal.util.EnumConverter;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;
import com.esri.arcgisruntime.mapping.view.AnimationCurve;
import com.esri.arcgisruntime.mapping.view.BackgroundGrid;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.Grid;
import com.esri.arcgisruntime.mapping.view.MapRotationChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapRotationChangedListener;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.mapping.view.WrapAroundMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * MapView Proxy
 */
public final class MapViewProxy extends GeoViewProxy {

  private final MapView mMapView;

  private final CoreMapView mCoreMapView;

  /**
   * Holds the map last passed to setMap. getSpatialReference reads from it, and it is null until a
   * map is set and again after dispose.
   */
  private ArcGISMap mMap = null;

  /**
   * Filled lazily by getBackgroundGrid or replaced by setBackgroundGrid; after either, later gets
   * return this same object without asking the core again.
   */
  private BackgroundGrid mBackgroundGrid;

  /**
   * Cached the same way as the background grid: created on the first getViewInsets or replaced by
   * setViewInsets.
   */
  private ViewInsets mViewInsets;

  /**
   * Written only by setGrid, and getGrid never asks the core, so it stays null until setGrid is
   * called.
   */
  private Grid mGrid;

  /**
   * Copy-on-write means a callback iterates over a snapshot, so listeners added or removed during
   * a notification do not throw and take effect from the next notification.
   */
  private final List<MapRotationChangedRunner> mMapRotationChangedRunners =
      new CopyOnWriteArrayList<>();

  private final List<MapScaleChangedRunner> mMapScaleChangedRunners =
      new CopyOnWriteArrayList<>();

  /**
   * The core view calls this when rotation changes. One event is built only when there are
   * runners, and that same event goes to every runner in the order they were added.
   */
  private final MapRotationChangedCallbackListener mCoreRotationChangedCallbackListener =
      new MapRotationChangedCallbackListener() {
        @Override
        public void onMapRotationChanged() {
          if (!mMapRotationChangedRunners.isEmpty()) {
            MapRotationChangedEvent event =
                new MapRotationChangedEvent(mMapView);
            for (MapRotationChangedRunner runner : mMapRotationChangedRunners) {
              runner.run(event);
            }
          }
        }
      };

  /**
   * Works like the rotation callback: one shared event per scale change, skipped entirely when no
   * runner is registered.
   */
  private final MapScaleChangedCallbackListener mCoreScaleChangedCallbackListener =
      new MapScaleChangedCallbackListener() {
        @Override
        public void onMapScaleChanged() {
          if (!mMapScaleChangedRunners.isEmpty()) {
            MapScaleChangedEvent event = new MapScaleChangedEvent(mMapView);
            for (MapScaleChangedRunner runner : mMapScaleChangedRunners) {
              runner.run(event);
            }
          }
        }
      };

  public MapViewProxy(MapView mapView, CoreMapView coreMapView) {
    super(mapView, coreMapView);
    mMapView = mapView;
    mCoreMapView = coreMapView;

    // Rotation starts disabled, so a new view does not rotate until setRotationEnabled(true) is
    // called.
    mCoreMapView.setRotationEnabled(false);
    // The callbacks are registered during construction, so listeners added at any later time
    // receive notifications.
    mCoreMapView.setMapRotationChangedCallbackListener(mCoreRotationChangedCallbackListener);
    mCoreMapView.setMapScaleChangedCallbackListener(mCoreScaleChangedCallbackListener);
  }

  public void setScreenCenter(double[] centerPoint) {
    mCoreMapView.setScreenCenter(centerPoint);
  }

  public Point screenToLocation(double[] screenPoint) {
    Preconditions.checkNotNull(screenPoint, "screenPoint");
    // The null check runs before the native call, so a null array fails with the precondition's
    // error instead of reaching the core.
    return Point.createFromInternal(mCoreMapView.screenToLocation(screenPoint));
  }

  @Override
  public void dispose() {
    // Clearing the map first empties mMap and detaches the map's internal object from the core
    // view before the base class disposes of it.
    setMap(null);
    super.dispose();
  }

  public SpatialReference getSpatialReference() {
    // Answers from the cached map, not from the core, and gives null when no map is set.
    return (mMap != null) ? mMap.getSpatialReference() : null;
  }

  public WrapAroundMode getWrapAroundMode() {
    return
        EnumConverter.toWrapAroundMode(mCoreMapView.getWrapAroundMode());
  }

  public double getRotation() {
    return mCoreMapView.getRotation();
  }

  public double getScale() {
    return mCoreMapView.getScale();
  }

  public double getUnitsPerDip() {
    return mCoreMapView.getUnitsPerDip();
  }

  public Polygon getVisibleArea() {
    return Polygon.createFromInternal(mCoreMapView.getVisibleArea());
  }

  public BackgroundGrid getBackgroundGrid() {
    // The first call wraps the core's background grid; later calls reuse that wrapper, so changes
    // made to it stay visible to every caller.
    if (mBackgroundGrid == null) {
      mBackgroundGrid =
          BackgroundGrid.createFromInternal(mCoreMapView.getBackgroundGrid());
    }
    return mBackgroundGrid;
  }

  public boolean isLoaded() {
    return mCoreMapView.isLoaded();
  }

  public ArcGISMap getMap() {
    return mMap;
  }

  public void reset() {
    mCoreMapView.reset();
  }

  public CoreLocationDisplay getLocationDisplay() {
    return mCoreMapView.getLocationDisplay();
  }

  public boolean isInteractive() {
    return mCoreMapView.isInteractive();
  }

  public GraphicsOverlay getGraphicsOverlay() {
    return GraphicsOverlay.createFromInternal(
        mCoreMapView.getGraphicsOverlay());
  }

  public ViewInsets getViewInsets() {
    // Lazy creation on first access, like getBackgroundGrid.
    if (mViewInsets == null) {
      mViewInsets = ViewInsets.createFromInternal(
          mCoreMapView.getViewInsets());
    }

    return mViewInsets;
  }

  public boolean isRotating() {
    return mCoreMapView.isRotating();
  }

  public Grid getGrid() {
    return mGrid;
  }

  public CoreMapView getCoreMapView() {
    return mCoreMapView;
  }

  @Override
  public void setDevice(CoreDevice device) {
    mCoreMapView.setDevice(device);
  }

  public void rotateAt(double degrees, double[] center) {
    Preconditions.checkNotNull(center, "screenPoint");
    mCoreMapView.rotateAt(degrees, center);
  }

  public void setRotationEnabled(boolean value) {
    mCoreMapView.setRotationEnabled(value);
  }

  public void setInteractionEnabled(boolean value) {
    mCoreMapView.setInteractionEnabled(value);
  }

  public void scaleAt(double scaleFactor, double[] center) {
    Preconditions.checkNotNull(center, "screenPoint");
    mCoreMapView.scaleAt(scaleFactor, center);
  }

  public void panToScreen(double[] screenPoint) {
    mCoreMapView.panToScreen(screenPoint);
  }

  public void translateBy(double dx, double dy) {
    mCoreMapView.translateBy(dx, dy);
  }

  public void zoomBy(double factor, double duration) {
    mCoreMapView.zoomBy(factor, duration);
  }

  @Override
  public ListenableFuture<Boolean> setViewpointAsync(Viewpoint viewpoint) {
    Preconditions.checkNotNull(viewpoint, "viewpoint");
    // The viewpoint is passed as its internal object, and the core's future is adapted into a
    // ListenableFuture of Boolean.
    return new BooleanFuture(mCoreMapView.setViewpointAsync(
        viewpoint.getInternal()));
  }

  public void setWrapAroundMode(final WrapAroundMode mode) {
    mCoreMapView.setWrapAroundMode(
        EnumConverter.toCoreWrapAroundMode(mode));
  }

  public void setBackgroundGrid(BackgroundGrid backgroundGrid) {
    Preconditions.checkNotNull(backgroundGrid, "backgroundGrid");
    // The cache is updated before the core call, so getBackgroundGrid afterwards returns this
    // exact instance.
    mBackgroundGrid = backgroundGrid;
    mCoreMapView.setBackgroundGrid(mBackgroundGrid.getInternal());
  }

  public ListenableFuture<Boolean> setScaleAsync(double scale) {
    return new BooleanFuture(mCoreMapView.setScaleAsync(scale));
  }

  public double[] locationToScreen(Point mapPoint) {
    Preconditions.checkNotNull(mapPoint, "mapPoint");
    return mCoreMapView.locationToScreen(mapPoint.getInternal());
  }

  public ListenableFuture<Boolean> centerAtAsync(Point center) {
    Preconditions.checkNotNull(center, "point");
    return
        new BooleanFuture(mCoreMapView.centerAtAsync(center.getInternal()));
  }

  public boolean removeMapRotationChangedListener(
      MapRotationChangedListener listener) {
    // Null is not an error here; it simply reports that nothing was removed.
    if (listener == null) {
      return false;
    }

    for (MapRotationChangedRunner runner : mMapRotationChangedRunners) {
      // Listeners are matched by identity, not equals. Only the first matching runner is removed,
      // so a listener added twice needs two removals.
      if (runner.getListener() == listener) {
        return mMapRotationChangedRunners.remove(runner);
      }
    }

    return false;
  }

  public ListenableFuture<Boolean> zoomToGeometryAsync(Geometry geometry) {
    Preconditions.checkNotNull(geometry, "boundingGeometry");
    return
        new BooleanFuture(mCoreMapView.zoomToGeometryAsync(
                geometry.getExtent().getInternal())
        );
  }

  public boolean removeMapScaleChangedListener(MapScaleChangedListener listener) {
    if (listener == null) {
      return false;
    }

    for (MapScaleChangedRunner runner : mMapScaleChangedRunners) {
      if (runner.getListener() == listener) {
        return mMapScaleChangedRunners.remove(runner);
      }
    }

    return false;
  }

  public ListenableFuture<Boolean> zoomToGeometryAsync(Geometry geometry,
      double padding) {
    Preconditions.checkNotNull(geometry, "boundingGeometry");
    return
        new BooleanFuture(mCoreMapView.zoomToGeometryAsync(
            geometry.getExtent().getInternal(), padding)
        );
  }

  public ListenableFuture<Boolean> setRotationAsync(double degrees) {
    return new BooleanFuture(mCoreMapView.setRotationAsync(degrees));
  }

  public ListenableFuture<Boolean> centerAtScaleAsync(Point center,
      double scale) {
    Preconditions.checkNotNull(center, "center");
    return
        new BooleanFuture(mCoreMapView.centerAtScaleAsync(
            center.getInternal(), scale));
  }

  public ListenableFuture<Boolean> setViewpointAnimatedAsync(
      Viewpoint viewpoint,
      float duration,
      AnimationCurve curve
  ) {
    Preconditions.checkNotNull(viewpoint, "viewpoint");
    Preconditions.checkNotNull(curve, "animationCurve");
    // The public curve enum is converted to the core enum; the null check above keeps a null curve
    // from reaching EnumConverter.
    return
        new BooleanFuture(
            mCoreMapView.setViewpointAnimatedAsync(
                viewpoint.getInternal(), duration,
                EnumConverter.toCoreAnimationCurve(curve)
            )
        );
  }

  public void setMap(final ArcGISMap map) {
    mMap = map;
    // A null map is passed on as null, which detaches any map from the core view.
    mCoreMapView.setMap(
        (map != null) ?
            map.getInternal() :
            null);
  }

  public void setBackgroundImages(CoreImage tile, CoreImage image) {
    mCoreMapView.setBackgroundImages(tile, image);
  }

  public void addMapRotationChangedListener(MapRotationChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    // Each call wraps the listener in a new runner without checking for duplicates, so a listener
    // added twice is notified twice per change.
    mMapRotationChangedRunners.add(new MapRotationChangedListenerRunner(listener));
  }

  public void addMapScaleChangedListener(MapScaleChangedListener listener) {
    Preconditions.checkNotNull(listener, "listener");
    mMapScaleChangedRunners.add(new MapScaleChangedListenerRunner(listener));
  }

  public void setSketchGraphicsOverlay(GraphicsOverlay sketchGraphicsOverlay) {
    Preconditions.checkNotNull(sketchGraphicsOverlay, "sketchGraphicsOverlay");
    mCoreMapView.setSketchGraphicsOverlay(sketchGraphicsOverlay.getInternal());
  }

  public void setViewInsets(double left, double top, double right, double bottom) {
    // The new insets replace the cached object, so a ViewInsets returned earlier by getViewInsets
    // no longer reflects the view.
    mViewInsets = new ViewInsets(left, right, top, bottom);
    mCoreMapView.setViewInsets(mViewInsets.getInternal());
  }

  public void setGrid(Grid grid) {
    // The core is updated before the field; passing null clears the grid in the core and makes
    // getGrid return null.
    mCoreMapView.setGrid(
        (grid == null) ?
            null :
            grid.getInternal()
    );
    mGrid = grid;
  }
}
