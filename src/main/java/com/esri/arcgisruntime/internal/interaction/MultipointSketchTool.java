package com.esri.arcgisruntime.internal.interaction;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;

/**
 * Sketches a multipoint. Every point lives in part 0 and there are no mid-vertices.
 */
public final class MultipointSketchTool extends BaseSketchTool {

  public MultipointSketchTool(MapViewProxy mapViewProxy,
      SketchToolContext tools) {
    super(mapViewProxy, tools);
  }

  @Override
  protected void addVertex(double screenX, double screenY) {
    final MultipointBuilder multipoint =
        (MultipointBuilder) mGeometryBuilder;
    final Point p = screenToMapPoint(screenX, screenY);

    // The new point is appended after the existing points.
    final int pointIndex = multipoint.getPoints().size();

    // Part index is always 0, because a multipoint has a single point list.
    mContext.execute(
        new SketchCommand.InsertVertex(
            this, 0, pointIndex, p));
  }

  @Override
  public GeometryType getGeometryType() {
    return GeometryType.MULTIPOINT;
  }

  @Override
  protected void onRelease(double screenX, double screenY) {
    // A vertex has been moved. Update the geometry and the
    // associated Graphic.
    final Point newMapPoint = screenToMapPoint(
            screenX, screenY);

    // Track the old point before the update.
    final MultipointBuilder multipoint =
        (MultipointBuilder) mGeometryBuilder;

    // Requires a selected vertex. The old point is read before the command runs so the move
    // records its previous position.
    final Point oldVertex = multipoint.getPoints().get(mSelectedVertex.getPointIndex());
    mContext.execute(
        new SketchCommand.MoveVertex(
            this,
            mSelectedVertex.getPartIndex(), mSelectedVertex.getPointIndex(),
            oldVertex, mSelectedVertex.getPointIndex(),
            newMapPoint));

    // The vertex update is complete. Make the vertex graphic visible again.
    mSelectedVertex.getGraphic().setVisible(true);
  }

  @Override
  protected boolean onMove(double screenX, double screenY) {
    final Point toPoint = screenToMapPoint(
            screenX, screenY);

    // The drag graphic follows the pointer. The stored point changes only on release.
    getDragGraphic().setGeometry(toPoint);

    return true;
  }

  @Override
  protected void startMove(double screenX, double screenY) {
    // For Multipoint we hide the vertex being moved for the duration
    // of the interaction, to mimic vertex/midvertex drag interactions.
    // Multipoint has no midvertices so we don't deal with them.

    if (mSelectedVertex != null) {
      // Hidden only when a vertex is selected. onRelease makes it visible again.
      mSelectedVertex.getGraphic().setVisible(false);
    }
  }

  @Override
  protected void rebuildGraphics() {
    mGraphicsOverlay.getGraphics().clear();

    final MultipointBuilder multipoint =
        (MultipointBuilder) mGeometryBuilder;

    mVertexGraphics.clear();

    final int pointCount = multipoint.getPoints().size();
    int index = 0;
    for (int pointIndex = 0;
         pointIndex < pointCount;
         pointIndex++) {
      final Point point = multipoint.getPoints().get(pointIndex);

      final Graphic vertexGraphic = createVertexGraphic(
          point,
          0,
          pointIndex,
          index++);
      mVertexGraphics.add(vertexGraphic);

      // The last point becomes the end vertex. An empty multipoint sets none.
      if (pointIndex == pointCount - 1) {
        // The last point in a multipoint acts as an end vertex.

        setEndVertex(
            new SketchVertex(vertexGraphic));
      }
    }

    onGraphicsRebuilt();
  }
}
