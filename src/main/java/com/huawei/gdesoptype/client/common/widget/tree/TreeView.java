/*
 * Draws a tree of nodes as filled rounded boxes with centred, wrapped labels, and joins each
 * parent to its children with lines that end in small triangular arrowheads. childrenMap holds the
 * structure: key "0" lists the roots, and every other key is a parent id mapped to its children.
 * setChildNodesRectF walks that map depth-first and stores a rectangle on each node, using
 * positionCache to track the next free slot on each level; onDraw and drawNodeTree later read
 * those rectangles back. Box size and padding are static, so they are shared by every TreeView,
 * and onDraw resets the box size from the screen width. Dragging scrolls the view horizontally,
 * and also vertically when canSmoothV is set.
 */
package com.huawei.gdesoptype.client.common.widget.tree;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import app.util.StringUtils;
import app.log.Logger;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeView extends View {

    /**
     * Static, so one value serves every instance; updateDimensions overwrites it with a third of
     * the screen width on each draw.
     */
    private static int viewWidth = 90; // the width of the rectangle

    private static int viewHeight = 60; // the height of the rectangle

    /**
     * Vertical gap between levels and horizontal gap between neighbouring boxes; a quarter of it
     * is also the top margin of level 0.
     */
    private static int padding = 90; // the padding between two sides

    private Map<String, List<Node>> childrenMap; // store the relation between parent and their children

    private Scroller scroller;

    private Paint boxPaint;

    private Paint arrowPaint;

    private Paint textPaint;

    private Paint linePaint;

    /**
     * Added to the left edge of the first box placed on a level that has no cached slot yet.
     */
    private float baseOffset;

    /**
     * Largest right edge seen during layout.
     */
    private float maxRight;

    /**
     * Keyed by the node level (boxed to Integer); each value is {top, next free left}, and next
     * free left is the right edge of the last box on that level plus padding.
     */
    private Map<Object, float[]> positionCache;

    /**
     * Static like the box sizes, so these extents are shared by all instances and persist from one
     * layout pass to the next.
     */
    private static float maxWidthExtent;

    private static float maxBottom;

    /**
     * When false, a drag changes only the horizontal scroll.
     */
    private boolean canSmoothV;

    /**
     * Set by the first move after a down; ACTION_UP checks it to tell a drag from a tap.
     */
    private boolean touching;

    private Point lastTouchPoint;

    /**
     * These setters change values shared by all TreeViews; on the next onDraw, updateDimensions
     * replaces the width and height set here.
     */
    public static void setVIEWWIDTH(int widthPixels) {
        viewWidth = widthPixels;
    }

    public static void setVIEWHEIGHT(int heightPixels) {
        viewHeight = heightPixels;
    }

    public static void setPADDING(int padding) {
        TreeView.padding = padding;
    }

    public static void setCOLOR_RECT(int colorRect) {}

    public static void setCOLOR_ARRAW(int colorArraw) {}

    public static void setCOLOR_TEXT(int colorText) {}

    public static void setCOLOR_LINE(int colorLine) {}

    /**
     * Both constructors do the same setup. boxPaint gets no colour here, so it keeps the Paint
     * default.
     */
    public TreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        childrenMap = new HashMap<String, List<Node>>();
        scroller = new Scroller(context);

        boxPaint = new Paint();
        boxPaint.setStyle(Paint.Style.FILL);
        arrowPaint = new Paint();
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setColor(getResources().getColor(android.R.color.darker_gray));
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(android.R.color.darker_gray));
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(android.R.color.darker_gray));
        linePaint.setAntiAlias(true);

        positionCache = new HashMap<Object, float[]>();
        lastTouchPoint = new Point(0, 0);
    }

    public TreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        childrenMap = new HashMap<String, List<Node>>();
        scroller = new Scroller(context);

        boxPaint = new Paint();
        boxPaint.setStyle(Paint.Style.FILL);
        arrowPaint = new Paint();
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setColor(getResources().getColor(android.R.color.darker_gray));
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(android.R.color.darker_gray));
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(getResources().getColor(android.R.color.darker_gray));
        linePaint.setAntiAlias(true);

        positionCache = new HashMap<Object, float[]>();
        lastTouchPoint = new Point(0, 0);
    }

    /**
     * 绘制动画
     */
    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while a Scroller animation runs; each step moves to the
        // current position and posts another frame, so computeScroll is called again until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * draw root nodes
     * @param canvas canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Runs first so that drawText wraps labels at the current viewWidth. Node rectangles keep
        // whatever size they were given at layout time.
        updateDimensions();
        canvas.drawColor(Color.WHITE);

        // With no "0" entry, only the white background is drawn.
        List<Node> rootNodes = childrenMap.get("0");
        if (rootNodes == null || rootNodes.isEmpty()) {
            return;
        }
        for (Node node : rootNodes) {
            canvas.drawRoundRect(node.getRect(), 3.0f, 3.0f, boxPaint);
            // Despite the names, these are the box centre x and y, and the label is centred on
            // that point.
            float textWidth = node.getRect().centerX();
            float textHeight = node.getRect().centerY();
            drawText(canvas, node.getName() + node.getSuffix(), textWidth, textHeight);
            // 绘制
            drawNodeTree(canvas, node);
        }
        // Asks for another onDraw, so the view keeps redrawing while it is shown.
        invalidate();
    }

    private void updateDimensions() {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();

        int screenWidth = dm.widthPixels;
        // Integer division, e.g. a 1000 px wide screen gives viewWidth 333 and viewHeight 111.
        viewWidth = screenWidth / 3;
        viewHeight = viewWidth / 3;
    }
    /**
     * draw tree structure of rootNode
     * @param canvas  canvas
     * @param rootNode rootnode
     */
    private void drawNodeTree(Canvas canvas, Node rootNode) {

        List<Node> children = childrenMap.get(rootNode.getId());
        float parentX = rootNode.getRect().centerX();
        // Bottom centre of the parent box, where every connector starts.
        float parentY = rootNode.getRect().centerY() + viewHeight / 2.0f;
        if (children == null || children.isEmpty()) {
            return;
        }

        // Holds the centre x of the previous sibling (the parent's x before the first), so each
        // horizontal segment joins on to the one before it.
        float offsetX = parentX;
        boolean isFirstSubNode = true;
        for (Node node : children) {
            String nodeId = node.getId();
            canvas.drawRoundRect(node.getRect(), 3.0f, 3.0f, boxPaint);
            float textWidth = node.getRect().centerX();
            float textHeight = node.getRect().centerY();
            // The top edge of the child box, where the arrow tip lands.
            float parentHeight = textHeight - viewHeight / 2.0f;
            drawText(canvas, node.getName() + node.getSuffix(), textWidth, textHeight);
            // A first child centred under its parent gets one straight vertical line with an
            // arrow.
            if (isFirstSubNode && Math.abs(parentX - textWidth) < 1e-6) {
                canvas.drawLine(parentX, parentY, textWidth, parentHeight, linePaint);
                drawArrow(canvas, Math.round(parentX), Math.round(parentY), Math.round(textWidth), Math.round(parentHeight));
            }
            else {
                // Otherwise an elbow is drawn, e.g. parentY 200 and child top 290 give lineSpace
                // 45: a horizontal line at y 245 from offsetX to the child centre, then a drop
                // from 245 to 290 ending in the arrow.
                float lineSpace = (parentHeight - parentY) / 2.0f;
                canvas.drawLine(offsetX, parentY + lineSpace, textWidth, parentY + lineSpace, linePaint);
                canvas.drawLine(textWidth, parentHeight - lineSpace, textWidth, parentHeight, linePaint);
                drawArrow(canvas, Math.round(textWidth), Math.round(parentHeight - lineSpace), Math.round(textWidth),
                    Math.round(parentHeight));
            }

            // A later child aligned under the parent, or a first child that is not, still needs the
            // stub from the parent down to the horizontal line. padding / 2 equals lineSpace when
            // the gap is padding.
            if (isFirstSubNode != (Math.abs(parentX - textWidth) < 1e-6)) {
                canvas.drawLine(parentX, parentY, parentX, parentY + padding / 2.0f, linePaint);
            }

            isFirstSubNode = false;

            // Depth-first, so a child's whole subtree is drawn before its next sibling.
            if (childrenMap.get(nodeId) != null && !childrenMap.get(nodeId).isEmpty()) {
                drawNodeTree(canvas, node);
            }
            offsetX = textWidth;
        }
    }

    /**
     * draw text centered at the given point
     * @param canvas canvas
     * @param text text to draw
     * @param width center x
     * @param height center y
     */
    private void drawText(Canvas canvas, String text, float width, float height) {
        TextPaint tPaint = new TextPaint(textPaint);
        // Wraps at viewWidth - 10 with centred lines; the layout width is that wrap width, so the
        // translate below puts the block's centre on (width, height), and save/restore undoes the
        // shift.
        StaticLayout layout = new StaticLayout(text, tPaint, viewWidth - 10, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f,
            true);
        canvas.save();
        canvas.translate(width - layout.getWidth() / 2.0f, height - layout.getHeight() / 2.0f);
        layout.draw(canvas);
        canvas.restore();
    }

    private void drawArrow(Canvas canvas, int startX, int startY, int endX, int endY) {
        // The arrowhead spreads about 23.6 degrees from the line and its sides are about 8.73 px
        // long.
        double theta = Math.atan(7.0 / 16);
        double lenth = Math.sqrt(76.25);
        int xDiffer = endX - startX;
        int yDiffer = endY - startY;
        // Rotating the line direction by +theta and -theta gives the two back corners. For a line
        // straight down the offsets are about (-3.5, 8) and (3.5, 8), so the triangle is 7 px wide
        // and 8 px deep for any direction.
        double[] leftPoint = computeArrowOffset(xDiffer, yDiffer, theta, true, lenth);
        double[] rightPoint = computeArrowOffset(xDiffer, yDiffer, -theta, true, lenth);
        double leftX = endX - leftPoint[0];
        double leftY = endY - leftPoint[1];
        double rightX = endX - rightPoint[0];
        double rightY = endY - rightPoint[1];
        // intValue truncates toward zero.
        int intLeftX = Double.valueOf(leftX).intValue();
        int intLeftY = Double.valueOf(leftY).intValue();
        int intRightX = Double.valueOf(rightX).intValue();
        int intRightY = Double.valueOf(rightY).intValue();

        Path path2 = new Path();
        path2.moveTo(endX, endY);
        path2.lineTo(intLeftX, intLeftY);
        path2.lineTo(intRightX, intRightY);
        path2.close();
        canvas.drawPath(path2, arrowPaint);
    }

    /**
     * 计算箭头坐标
     * @param xDiffer x distance between start and end
     * @param yDiffer y distance between start and end
     * @param theta Angle of arrow and line
     * @param scaleToLength whether to scale the rotated vector to the given length
     * @param length  arrow length
     * @return offset of one arrow side from the end point
     */
    private double[] computeArrowOffset(int xDiffer, int yDiffer, double theta, boolean scaleToLength, double length) {
        double[] point = new double[2];
        // rotate the vector (xDiffer, yDiffer) by theta
        double rotatedX = xDiffer * Math.cos(theta) - yDiffer * Math.sin(theta);
        double rotatedY = xDiffer * Math.sin(theta) + yDiffer * Math.cos(theta);
        // With scaleToLength false the offset stays {0, 0}.
        if (scaleToLength) {
            double distance = Math.sqrt(rotatedX * rotatedX + rotatedY * rotatedY);
            point[0] = rotatedX / distance * length;
            point[1] = rotatedY / distance * length;
        }
        return point;
    }

    /**
     * set coordinates of node
     * @param rootNode rootNode
     */
    private void setChildNodesRectF(Node rootNode) {
        List<Node> childNode;
        // The node's id must have an entry in childrenMap; an empty list returns at once.
        childNode = childrenMap.get(rootNode.getId());
        if (childNode.isEmpty()) {
            return;
        }
        //将childNode排序
        sortNodes(childNode);
        for (Node node : childNode) {
            float left;
            float top;
            int index = node.getLevel();
            // reuse the position stored for this level, if any
            if (positionCache.containsKey(index)) {
                float[] position = positionCache.get(index);
                top = position[0];
                left = position[1];
            }
            else {
                // The first box on a level, e.g. viewHeight 60, padding 90, level 2: top = 150 * 2
                // + 22 = 322 (padding / 4 uses integer division), left = 90 + baseOffset.
                top = (viewHeight + padding) * index + padding / 4;
                left = padding + baseOffset;
            }

            float right = left + viewWidth;
            float bottom = top + viewHeight;

            // Amounts to maxRight = max(maxRight, right), taken before any shift below.
            float min = Math.min(maxRight, right);
            if (Math.abs(maxRight - min) < 1e-6) {
                maxRight = right;
            }

            float[] nextNodeOffset = positionCache.get(index + 1);
            //设置节点之间的坐标
            if (childrenMap.get(node.getId()) != null) {
                // If the node has children and the level below already holds boxes further right
                // than right + padding, the node moves to that slot. Its first child is placed at
                // that same left unless it is shifted itself, so their centres match and
                // drawNodeTree draws a straight connector.
                if (!childrenMap.get(node.getId()).isEmpty() && nextNodeOffset != null) {
                    float max = Math.max(nextNodeOffset[1], right + padding);
                    if (Math.abs(nextNodeOffset[1] - max) < 1e-6) {
                        left = nextNodeOffset[1];
                        right = left + viewWidth;
                    }
                }
            }
            // Stored after the shift, so the next box on this level starts padding past this one.
            float[] offset = {top, right + padding};
            positionCache.put(index, offset);

            // Both extents are running maxima, like maxRight.
            float num = Math.max(maxBottom, bottom);
            if (Math.abs(maxBottom - num) < 1e-6) {
                maxBottom = bottom;
            }
            float num2 = Math.max(maxWidthExtent, right);
            if (Math.abs(maxWidthExtent - num2) < 1e-6) {
                maxWidthExtent = right;
            }

            RectF rectF = new RectF(left, top, right, bottom);
            Logger.debug("TreeView", node.getName() + " Position: left = " + left + ", top = " + top + ", right = "
                + right + ", bottom = " + bottom);
            node.setRect(rectF);
            String nodeId = node.getId();
            // The recursion fills the lower levels' cache one subtree at a time, before the
            // parent's next sibling is placed.
            if (childrenMap.get(nodeId) != null && !childrenMap.get(nodeId).isEmpty()) {
                setChildNodesRectF(node);
            }

        }

    }

    /**
     * 测量控件的大小
     * @param widthSpec 测量大小
     * @param heightSpec 测量大小
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Counts entries in childrenMap, one per parent including "0", rather than levels. For
        // example, 3 entries with viewHeight 60 and padding 90 give 60 * 5 + 90 = 390. The width
        // is always the screen width, and the incoming specs are ignored.
        int height = viewHeight * (2 * childrenMap.size() - 1) + padding;
        height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(getResources().getDisplayMetrics().widthPixels, height);
    }


    /**
     * 触摸滚动
     * @param event event
     * @return true
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Point touchPoint = new Point((int) event.getX(), (int) event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPoint = touchPoint;
                touching = false;
                break;
            case MotionEvent.ACTION_MOVE:
                touching = true;
                // Previous minus current, so the content follows the finger when passed to
                // scrollBy.
                int offsetX = lastTouchPoint.x - touchPoint.x;
                int offsetY = lastTouchPoint.y - touchPoint.y;
                lastTouchPoint = touchPoint;
                if (canSmoothV) {
                    scrollBy(offsetX, offsetY);
                }
                else {
                    scrollBy(offsetX, 0);
                }
                Logger.debug("TreeView", "touchPoint.x :  " + touchPoint.x + " , touchPoint.y:  " + touchPoint.y);
                Logger.debug("TreeView", "pointMove.x :  " + lastTouchPoint.x + " , pointMove.y:  " + lastTouchPoint.y);
                Logger.debug("TreeView", "offsetX :  " + offsetX + " , offsetY:  " + offsetY);
                postInvalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;

            case MotionEvent.ACTION_UP:
                // A tap and a drag both end in true; the branch only clears the flag.
                if (touching) {
                    touching = false;
                    return true;
                }
                break;
            case MotionEvent.ACTION_OUTSIDE:
                touching = false;
                break;
            default:
                break;
        }
        // Returning true for every event keeps the whole gesture coming to this view.
        return true;
    }

    public void setCanSmoothV(boolean canSmoothV) {
        this.canSmoothV = canSmoothV;
    }

    private void sortNodes(List<Node> nodeList) {
        if (nodeList.size() == 1) {
            return;
        }
        // Nodes whose sort key StringUtils.isEmpty reports empty go first and count as equal to
        // each other. The rest sort as Strings, so "10" comes before "9". Collections.sort is
        // stable, so equal keys keep their list order.
        Collections.sort(nodeList, new Comparator() {
            @Override
            public int compare(Object obj1, Object obj2) {
                Node node1 = (Node) obj1;

                if (StringUtils.isEmpty(node1.getSortKey())) {
                    return StringUtils.isEmpty(((Node) obj2).getSortKey()) ? 0 : -1;
                }
                Node node2 = (Node) obj2;
                if (StringUtils.isEmpty(node2.getSortKey())) {
                    return 1;
                }

                return node1.getSortKey().compareTo(node2.getSortKey());
            }
        });
    }
}
