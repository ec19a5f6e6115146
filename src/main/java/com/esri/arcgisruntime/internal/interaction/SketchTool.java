package com.esri.arcgisruntime.internal.interaction;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.mapping.view.Graphic;

/**
 * Base class for polyline and polygon sketch tools.
 */
public abstract class SketchTool extends BaseSketchTool {
  /**
   * Preview line through the neighbours of the vertex being dragged. It is rebuilt on each move
   * and its parts are cleared on release.
   */
  private PolylineBuilder mFeedbackLineBuilder;

  private MultipartBuilder mMoveMultipartBuilder;

  private Graphic mMovingVertexGraphic;
  private Point mMovePartStartPoint;
  private Point mMovePartLastPoint;
  private double mMoveLastScreenX;
  private double mMoveLastScreenY;

  public SketchTool(
      MapViewProxy mapViewProxy,
      SketchToolContext sketchToolContext) {
    super(mapViewProxy, sketchToolContext);
  }

  /**
   * Places an insertion handle halfway along a segment. For example, (0,0) to (4,2) gives (2,1),
   * in the builder's spatial reference.
   */
  private Graphic createMidVertexGraphic(Point start, Point end, int partIndex,
      int pointIndex) {
    final Point midPoint = new Point(
        (start.getX() + end.getX()) / 2.0,
        (start.getY() + end.getY()) / 2.0,
        mGeometryBuilder.getSpatialReference()
    );

    final Graphic midVertexGraphic = new Graphic(
        midPoint, mContext.getSketchStyle().getMidVertexSymbol());

    // Drawn above part lines (z 100) and the fill (z 0), below the drag feedback line (z 500).
    midVertexGraphic.setZIndex(200);
    midVertexGraphic.getAttributes().put("PART_INDEX", partIndex);
    // A POINT_INDEX of -1 marks the graphic as a handle, not a real vertex. INSERTION_INDEX is the
    // index the new vertex will take, between INSERTION_INDEX - 1 and INSERTION_INDEX.
    midVertexGraphic.getAttributes().put("POINT_INDEX", -1);
    midVertexGraphic.getAttributes().put("INSERTION_INDEX", pointIndex);

    mGraphicsOverlay.getGraphics().add(midVertexGraphic);

    // Graphics are recreated on every rebuild. This carries an existing mid-vertex selection over
    // to the new graphic for the same part and insertion index.
    if (mSelectedVertex != null) {
      // If a selection exists and the graphic links to it, then add the graphic
      // to the selection.

      final boolean isPart = mSelectedVertex.getPartIndex() == partIndex;
      final boolean isInsertion = mSelectedVertex.getInsertionIndex() == pointIndex;
      if (isPart && isInsertion) {
        midVertexGraphic.setSelected(true);
        midVertexGraphic.setSymbol(mContext.getSketchStyle().getSelectedMidVertexSymbol());
        mSelectedVertex.setGraphic(midVertexGraphic);
      }
    }

    return midVertexGraphic;
  }

  /**
   * Requires mSelectedVertex to be set. The line is rebuilt on each call and only has points when
   * the part has more than one point.
   */
  private boolean updateFeedbackLine(double screenX, double screenY) {
    final Point movePoint = screenToMapPoint(
            screenX, screenY);

    final MultipartBuilder multipart = (MultipartBuilder) mGeometryBuilder;
    final int partIndex = mSelectedVertex.getPartIndex();
    final int pointIndex = mSelectedVertex.getPointIndex();
    final int insertAfterPointIndex = mSelectedVertex.getInsertionIndex();
    final Part part = multipart.getParts().get(partIndex);

    mFeedbackLineBuilder = new PolylineBuilder(mMapViewProxy.getSpatialReference());
    if (part.getPointCount() > 1) {

      if (mSelectedVertex.isVertex()) {
        // We are moving a vertex, draw lines from the next/previous vertices.

        // Add the last vertex to the moving line.
        final Point lastPoint = getPreviousVertex(partIndex, pointIndex);
        if (lastPoint != null) {
          // If the vertex is not the first in the part, add the last point to
          // the feedback polyline.

          mFeedbackLineBuilder.addPoint(lastPoint);
        }
        else {
          // A polygon wraps around, so the neighbour before vertex 0 is the last vertex. With 4
          // points, dragging point 0 draws 3 -> cursor -> 1.
          if (getGeometryType() == GeometryType.POLYGON &&
              pointIndex == 0) {
            // This is a polygon and is the first vertex, add the last vertex
            // from the complete polygon to the feedback.

            final Point polygonLastPoint = getVertex(partIndex, part.getPointCount() - 1);
            mFeedbackLineBuilder.addPoint(polygonLastPoint);
          }
        }

        // Add the new moving point to the feedback line.
        mFeedbackLineBuilder.addPoint(movePoint);

        // Add the next vertex to the moving line.
        final Point nextPoint = getNextVertex(partIndex, pointIndex);
        if (nextPoint != null) {
          // If the vertex is not the last vertex, then add the next point
          // to the feedback line.

          mFeedbackLineBuilder.addPoint(nextPoint);
        }
        else {
          // Likewise, the neighbour after the last vertex is vertex 0. With 4 points, dragging
          // point 3 draws 2 -> cursor -> 0.
          if (getGeometryType() == GeometryType.POLYGON &&
              pointIndex == part.getPointCount() - 1) {
            // This is a polygon and is the last vertex, add the first vertex to
            // the feedback line.

            final Point polygonFirstPoint = getVertex(partIndex, 0);
            mFeedbackLineBuilder.addPoint(polygonFirstPoint);
          }
        }
      }
      else if (mSelectedVertex.isMidVertex()) {
        // We are inserting a vertex, draw lines from the segment being split.

        if (insertAfterPointIndex == part.getPointCount()) {
          // The insertion is at the end/beginning vertex.
          // Add the beginning vertex to the moving line.
          final Point firstPoint = getVertex(partIndex, 0);
          if (firstPoint != null) {
            mFeedbackLineBuilder.addPoint(firstPoint);
          }

          // Add the new moving point to the feedback line.
          mFeedbackLineBuilder.addPoint(movePoint);

          // Add the last vertex to the moving line.
          final Point lastPoint = getVertex(partIndex, insertAfterPointIndex - 1);
          if (lastPoint != null) {
            mFeedbackLineBuilder.addPoint(lastPoint);
          }
        }
        else {
          // Add the last vertex to the moving line.
          final Point lastPoint = getVertex(partIndex, insertAfterPointIndex - 1);
          if (lastPoint != null) {
            mFeedbackLineBuilder.addPoint(lastPoint);
          }

          // Add the new moving point to the feedback line.
          mFeedbackLineBuilder.addPoint(movePoint);

          // Add the next vertex to the moving line.
          final Point nextPoint = getVertex(partIndex, insertAfterPointIndex);
          if (nextPoint != null) {
            mFeedbackLineBuilder.addPoint(nextPoint);
          }
        }
      }
    }

    mMovingVertexGraphic.setGeometry(mFeedbackLineBuilder.toGeometry());

    return true;
  }

  /**
   * Preview only. The real geometry changes in onRelease. Offsets are the change since the
   * previous move event, so they add up; last (10,10) to now (12,9) gives dx 2, dy -1.
   */
  private boolean updateMovedPart(double screenX, double screenY) {
    final Point movePoint = screenToMapPoint(
        screenX, screenY);

    final double dx = movePoint.getX() - mMovePartLastPoint.getX();
    final double dy = movePoint.getY() - mMovePartLastPoint.getY();

    final MultipartBuilder moveTempMultipart = createMultipartBuilder();
    final Part releasedPart =
        mMoveMultipartBuilder.getParts().get(mMovingPartIndex);
    for (int i = 0; i < releasedPart.getPointCount(); ++i) {
      moveTempMultipart.addPoint(new Point(
          releasedPart.getPoint(i).getX() + dx,
          releasedPart.getPoint(i).getY() + dy));
    }
    final Part movedPart = moveTempMultipart.getParts().get(0);
    for (int i = 0; i < movedPart.getPointCount(); ++i) {
      releasedPart.setPoint(i, movedPart.getPoint(i));
    }

    // Update the moved part graphic.
    getDragGraphic().setGeometry(
        mMoveMultipartBuilder.toGeometry());

    // Advanced after each step so the next delta is relative to this position, not to the press
    // point.
    mMovePartLastPoint = movePoint;
    return true;
  }

  @Override
  protected void startMove(double screenX, double screenY) {
    final Point point = screenToMapPoint(screenX, screenY);
    final MultipartBuilder multipart =
        (MultipartBuilder) this.mGeometryBuilder;

    // Track the moving line to show the next/last arc.
    if (mMovingVertexGraphic == null) {
      mMovingVertexGraphic = new Graphic();
      mMovingVertexGraphic.setZIndex(500);
      mMovingVertexGraphic.setSymbol(mContext.getSketchStyle().getFeedbackLineSymbol());
    }
    mGraphicsOverlay.getGraphics().add(mMovingVertexGraphic);

    // For a part drag, both points start at the press position. The start point gives the total
    // offset on release; the last point gives step offsets for the preview.
    if (mMovingPartIndex >= 0) {
      // Moving part. Show the translation.
      mMovePartStartPoint = new Point(point.getX(), point.getY(),
          point.getSpatialReference());
      mMovePartLastPoint = new Point(point.getX(), point.getY(),
          point.getSpatialReference());

      if (mMoveMultipartBuilder == null) {
        mMoveMultipartBuilder = createMultipartBuilder();
      }
      mMoveMultipartBuilder.replaceGeometry(multipart.toGeometry());

      getDragGraphic().setGeometry(
          mMoveMultipartBuilder.toGeometry());

      // Seeding the last screen position makes onMove ignore a move event at the exact press
      // position.
      mMoveLastScreenX = screenX;
      mMoveLastScreenY = screenY;
    }
  }

  @Override
  protected void reset() {
    super.reset();

    // Clear out the drag buffers.
    mMoveMultipartBuilder = null;
    mMovingVertexGraphic = null;
    mMovePartStartPoint = null;
    mMovePartLastPoint = null;
  }

  @Override
  protected boolean onMove(double screenX, double screenY) {
    // An event at exactly the previous screen position is skipped and reports false.
    if (screenX == mMoveLastScreenX &&
        screenY == mMoveLastScreenY) {
      return(false);
    }

    mMoveLastScreenX = screenX;
    mMoveLastScreenY = screenY;

    // A selected vertex or mid-vertex takes precedence over a part drag.
    if (mSelectedVertex != null) {
      // Moving vertex, update the feedback line.
      return updateFeedbackLine(
          screenX, screenY);
    }
    else if (mMovingPartIndex >= 0) {
      // Moving part.
      return updateMovedPart(
          screenX, screenY);
    }
    return true;
  }

  @Override
  protected void onRelease(double screenX, double screenY) {
    final Point point = screenToMapPoint(
            screenX, screenY);

    if (mSelectedVertex != null) {
      // If there is a tracked vertex/midvertex graphic,
      // update the associated state.

      if (mSelectedVertex.isVertex()) {
        // The vertex keeps its index. Its previous point is passed along with the new one so the
        // command has both positions.
        mContext.execute(
            new SketchCommand.MoveVertex(
                this,
                mSelectedVertex.getPartIndex(), mSelectedVertex.getPointIndex(),
                mSelectedVertex.getPoint(), mSelectedVertex.getPointIndex(),
                point));
      }
      else if (mSelectedVertex.isMidVertex()) {
        mContext.execute(
            new SketchCommand.InsertVertex(
                this,
                mSelectedVertex.getPartIndex(), mSelectedVertex.getInsertionIndex(),
                point));
      }

      if (mFeedbackLineBuilder != null) {
        mFeedbackLineBuilder.getParts().clear();
      }
    }
    else if (mMovingPartIndex >= 0) {
      // No tracked vertex, user is moving a part.
      final Geometry before = mGeometryBuilder.toGeometry();

      final double dx = point.getX() - mMovePartStartPoint.getX();
      final double dy = point.getY() - mMovePartStartPoint.getY();

      movePart(mMovingPartIndex, dx, dy);

      // Remove the drag buffers from the overlay.
      mGraphicsOverlay.getGraphics().remove(mMovingVertexGraphic);
      mMovingVertexGraphic.setGeometry(null);

      if (mMoveMultipartBuilder != null) {
        mMoveMultipartBuilder.getParts().clear();
      }

      final Geometry after = mGeometryBuilder.toGeometry();

      mContext.execute(
          new SketchCommand.ReplaceGeometry(this, before, after));
    }
  }

  /**
   * Returns null, rather than throwing, for any part or point index out of range.
   */
  private Point getVertex(int partIndex, int pointIndex) {
    final MultipartBuilder ms = (MultipartBuilder) mGeometryBuilder;

    if (partIndex < 0 || partIndex >= ms.getParts().size()) {
      return null;
    }

    final Part mp = ms.getParts().get(partIndex);
    if (pointIndex < 0 || pointIndex >= mp.getPointCount()) {
      return null;
    }

    return mp.getPoint(pointIndex);
  }

  @Override
  protected void rebuildGraphics() {
    // Everything is recreated from the builder on each rebuild. The fill goes in first and sits at
    // z 0, under the lines and handles.
    mGraphicsOverlay.getGraphics().clear();

    final MultipartBuilder builder =
        (MultipartBuilder) mGeometryBuilder;

    mVertexGraphics.clear();
    mMidVertexGraphics.clear();
    mPartGraphics.clear();
    mClosingLineGraphics.clear();

    if (mFillGraphic != null && getGeometryType() == GeometryType.POLYGON) {
      mFillGraphic.setGeometry(builder.toGeometry());
      mGraphicsOverlay.getGraphics().add(mFillGraphic);
    }

    // Running vertex number across all parts. Parts of 3 and 2 points get 0-2 and 3-4.
    int vertexByIndex = 0;
    for (int partIndex = 0;
         partIndex < builder.getParts().size();
         partIndex++) {
      final Part part = builder.getParts().get(partIndex);
      final int pointCount = part.getPointCount();

      if (isVertexEditingEnabled()) {
        Point lastPoint = null;
        for (int pointIndex = 0; pointIndex < pointCount; pointIndex++) {
          final Point pt = part.getPoint(pointIndex);

          // Mid vertices are displayed on top of the segment and act as
          // insertion handles.

          if (lastPoint != null) {
            mMidVertexGraphics.add(
                createMidVertexGraphic(
                    lastPoint, pt, partIndex, pointIndex));
          }

          // Called once per part. The last call comes from the final point of the last part.
          if (pointIndex == pointCount - 1) {
            // The last point in a Part acts as an end vertex.

            setEndVertex(
                new SketchVertex(
                    partIndex,
                    pointIndex,
                    true));
          }

          final Graphic vertexGraphic = createVertexGraphic(
              pt, partIndex, pointIndex, vertexByIndex++);
          mVertexGraphics.add(vertexGraphic);

          lastPoint = pt;
        }
      }

      {
        // Create a Graphic that represents the part. The geometry of the
        // Graphic is the Geometry representation of the Part.

        final Graphic partGraphic = new Graphic();
        partGraphic.setSymbol(mContext.getSketchStyle().getLineSymbol());

        final MultipartBuilder partBuilder =
            new PolylineBuilder(builder.getSpatialReference());
        partBuilder.addPart(part);

        final Geometry geometry = partBuilder.toGeometry();
        partGraphic.setGeometry(geometry);
        partGraphic.setZIndex(100);
        partGraphic.getAttributes().put("PART_INDEX", partIndex);
        mGraphicsOverlay.getGraphics().add(partGraphic);
        mPartGraphics.add(partGraphic);
      }

      // A closing segment needs at least three points. With two, the part line already joins them.
      if (getGeometryType() == GeometryType.POLYGON && pointCount > 2) {
        // If this is a polygon, create a Graphic to represent the
        // closing segment of the Geometry.

        final Point start = part.getStartPoint();
        final Point end = part.getEndPoint();

        // Compares references, not coordinates. The handle gets insertion index pointCount, which
        // updateFeedbackLine treats as the closing segment.
        if (isVertexEditingEnabled() && start != null && start != end) {
          mMidVertexGraphics.add(
              createMidVertexGraphic(
                  start, end, partIndex, pointCount));
        }

        // Create a Graphic that represents the end and start of the
        // part.

        final PolylineBuilder endToStartBuilder =
            new PolylineBuilder(builder.getSpatialReference());

        final Graphic endToStartGraphic = createClosingLineGraphic();
        endToStartGraphic.getAttributes().put("PART_INDEX", partIndex);

        endToStartBuilder.addPart();
        endToStartBuilder.getParts().get(0).addPoint(start);
        endToStartBuilder.getParts().get(0).addPoint(end);

        endToStartGraphic.setGeometry(endToStartBuilder.toGeometry());
        mGraphicsOverlay.getGraphics().add(endToStartGraphic);
        mClosingLineGraphics.add(endToStartGraphic);
      }
    }

    onGraphicsRebuilt();

  }

  /**
   * Returns null for the first vertex, for any out-of-range index, or when the part index is
   * invalid.
   */
  private Point getPreviousVertex(int partIndex, int pointIndex) {
    final MultipartBuilder ms = (MultipartBuilder) mGeometryBuilder;

    if (partIndex < 0 || partIndex >= ms.getParts().size()) {
      return null;
    }

    final Part mp = ms.getParts().get(partIndex);
    if (pointIndex < 1 || pointIndex >= mp.getPointCount()) {
      return null;
    }

    return mp.getPoint(pointIndex - 1);
  }

  /**
   * Returns null for the last vertex, for any out-of-range index, or when the part index is
   * invalid.
   */
  private Point getNextVertex(int partIndex, int pointIndex) {
    final MultipartBuilder ms = (MultipartBuilder) mGeometryBuilder;

    if (partIndex < 0 || partIndex >= ms.getParts().size()) {
      return null;
    }

    final Part mp = ms.getParts().get(partIndex);
    if (pointIndex < 0 || pointIndex >= mp.getPointCount() - 1) {
      return null;
    }

    return mp.getPoint(pointIndex + 1);
  }

  @Override
  protected void addVertex(double screenX, double screenY) {
    final Point point = screenToMapPoint(
        screenX,
        screenY);

    final MultipartBuilder builder =
        (MultipartBuilder) mGeometryBuilder;

    // The first tap on an empty sketch creates a part. New vertices are always appended to the end
    // of the last part.
    if (builder.getParts().isEmpty()) {
      addNewPart();
    }

    final int partIndex = builder.getParts().size() - 1;
    final Part part = builder.getParts().get(partIndex);
    final int pointIndex = part.getPointCount();

    mContext.execute(
        new SketchCommand.InsertVertex(
            this, partIndex, pointIndex, point));
  }

  /**
   * A SketchTool subclass for tracing polyline geometry.
   */
  public final static class PolylineSketchTool extends SketchTool {
    public PolylineSketchTool(MapViewProxy mapViewProxy,
        SketchToolContext sketchToolContext) {
      super(mapViewProxy, sketchToolContext);
    }

    @Override
    public GeometryType getGeometryType() {
      return GeometryType.POLYLINE;
    }
  }

  /**
   * A SketchTool subclass for tracing polygon geometry.
   */
  public final static class PolygonSketchTool extends SketchTool {
    public PolygonSketchTool(MapViewProxy mapViewProxy,
                              SketchToolContext sketchToolContext) {
      super(mapViewProxy, sketchToolContext);

      mFillGraphic = new Graphic();
      mFillGraphic.setSymbol(sketchToolContext.getSketchStyle().getFillSymbol());
      mFillGraphic.setZIndex(0);
    }

    @Override
    public GeometryType getGeometryType() {
      return GeometryType.POLYGON;
    }
  }
}
