/*
 * Draws a pie chart, or a ring when pie is false, from a list of slices, with optional leader-line
 * percentage labels around it, a two-column colour legend below it and text in the ring's centre.
 * onDraw derives the centre and radius from the view size and display flags, sweeps each slice's
 * arc in turn, then calls drawLineLabel per slice, drawLegend and drawCentreText. drawLineLabel
 * keeps the previous label's area in labelRect so the next label on the same side can be pushed
 * clear of it. drawLegend records each legend cell in sliceBounds, and onTouchEvent searches those
 * cells through findSliceAt to set the highlighted slice, which the next draw pulls outward.
 */
package com.huawei.gdesoptype.client.common.widget.achart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.StringUtils;

import java.util.List;

public class PieCircle
        extends View
{
    /**
     * Kept only so dpToPx can read the display density.
     */
    private Context context;
    private List<PieSlice> slices;
    /**
     * Legend cell rectangles indexed like slices, filled by drawLegend and searched by
     * findSliceAt, so touches select legend entries rather than arcs.
     */
    private RectF[] sliceBounds;
    private int centerX;
    private int centerY;
    private int radius;
    /**
     * Denominator for arc sizes and percentages; percentages are printed as 0 when it is 0.
     */
    private double total = 0;
    private int textColor = android.graphics.Color.WHITE;
    /**
     * Degrees left empty after each non-empty slice when gapEnabled; in ring mode it is also the
     * angle the first slice starts at.
     */
    private float gapAngle = 1F;
    private String centreText;
    
    /**
     * True fills wedges to the centre, false strokes a ring; also passed to drawArc as useCenter.
     */
    private boolean pie = true;
    private boolean showLineLabel = !true;
    private boolean showLabelText = !true;
    private boolean showBottomLabel = true;
    private boolean gapEnabled = !true;
    
    /**
     * Index of the slice drawn offset outward; -1, as returned by findSliceAt on a miss,
     * highlights none.
     */
    private int highlighted = -1;
    
    public PieCircle(Context context)
    {
        super(context);
        this.context = context;
    }
    
    public PieCircle(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
    }
    
    @Override
    protected void onDraw(Canvas canvas)
    {
        if (null == slices)
        {
            return; // nothing to draw
        }
        
        // Initialise constants
        int width = getWidth();
        int height = getHeight();
        int min = Math.min(width, height);
        
        // With both leader labels and legend the radius drops to 40% of half the shorter side and
        // the centre moves up an eighth of the height; e.g. a 400x600 view gives radius 80 at
        // (200, 225), otherwise radius 120 at (200, 300).
        if (showLineLabel && showBottomLabel)
        {
            radius = (int)(min / 2f * (0.4));
            centerX = width / 2;
            centerY = (height / 2) - (height / 8);
        }
        else
        {
            // Generate the pie
            radius = (int)(min / 2f * (0.6));
            
            centerX = width / 2;
            centerY = (height / 2);
        }
        // Square around the circle, shared by every drawArc call and temporarily shifted for the
        // highlighted slice.
        RectF pieBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        
        Paint piePaint = new Paint();
        piePaint.setAntiAlias(true);
        if (pie)
        {
            piePaint.setStyle(Paint.Style.FILL);
        }
        else
        {
            piePaint.setStyle(Paint.Style.STROKE);
            if (showLineLabel)
            {
                // The stroke is centred on the bounds circle, so the ring reaches half its width
                // inside and outside it: 20% of the radius when labels need room, 80% otherwise.
                piePaint.setStrokeWidth(radius * 1 / 5f);
            }
            else
            {
                piePaint.setStrokeWidth(radius * 4 / 5f);
            }
            
        }
        // Angles follow Canvas.drawArc, with 0 at three o'clock and increasing clockwise.
        float currentAngle = pie ? 0 : gapAngle;
        int totalAngle = 360;
        // The gaps come out of the 360 degrees, so 4 non-empty slices with a 1 degree gap share 356. The
        // compound assignment truncates the result to int.
        if (gapEnabled)
        {
            int gaps = 0;
            for (PieSlice slice : slices)
            {
                if (slice.value > 0)
                {
                    gaps++;
                }
            }
            totalAngle -= gapAngle * gaps;
        }
        
        float lineLabelBottom = 0;
        // Cleared so the first label of this pass is not compared with a label from the previous
        // draw.
        labelRect = null;
        for (int i = 0; i < slices.size(); i++)
        {
            piePaint.setColor(slices.get(i).colorAt(i));
            // Slice share of the usable degrees; e.g. value 25 of total 100 with totalAngle 356
            // gives 89. Slices of zero or negative value are skipped below and get no gap,
            // matching the gap count above.
            float currentArc = (float)((float)slices.get(i).value / total * totalAngle);
            if (currentArc <= 0)
            {
                continue;
            }
            // A slice spanning the whole circle is not moved, as that would only shift the entire
            // chart.
            if (highlighted == i && currentArc < totalAngle)
            {
                // Position highlighted slice different
                // To move inner slice a bit outward, we use the angle between 0 and 90 degrees to create an offset
                // and then use Math.sin() for x and Math.cos() for y
                double angle = (90 - (currentAngle + currentArc / 2));
                double rad = Math.toRadians(angle);
                // Since sin(90 - m) = cos m and cos(90 - m) = sin m, the offset is 10% of the
                // radius along the slice's mid-angle m; e.g. a 0-90 slice with radius 100 moves
                // about 7.07 px right and 7.07 px down.
                float dgX0 = (float)(radius * 0.1 * Math.sin(rad));
                float dgY0 = (float)(radius * 0.1 * Math.cos(rad));
                pieBounds.offset(dgX0, dgY0);
                canvas.drawArc(pieBounds, currentAngle, currentArc, pie, piePaint);
                // back
                pieBounds.offset(-dgX0, -dgY0);
            }
            else
            {
                canvas.drawArc(pieBounds, currentAngle, currentArc, pie, piePaint);
            }
            
            if (showLineLabel)
            {
                // Tracks the lowest label point so the legend can start below every label.
                lineLabelBottom =
                    Math.max(lineLabelBottom, drawLineLabel(canvas, currentAngle, currentArc, i));
            }
            // Adds the gap only when enabled, mirroring the gaps subtracted from totalAngle.
            currentAngle += currentArc + (gapEnabled ? gapAngle : 0);
        }
        
        if (showBottomLabel)
        {
            // Draw coloured squares for each slice with label
            int bottomMargin = dpToPx(15);
            // The legend starts 15dp under the lowest label or 20dp under the circle's bottom
            // edge, whichever is lower.
            float bottom = Math.max(lineLabelBottom + bottomMargin, centerY + dpToPx(20) + radius);
            drawLegend(canvas, bottom);
        }
        
        // Centre text is only drawn in ring mode, where the middle is empty.
        if (!pie && StringUtils.isNotEmpty(centreText))
        {
            drawCentreText(canvas);
        }
    }
    
    /**
     * Converts dp to pixels
     */
    private int dpToPx(float dp)
    {
        float scalez = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 15dp at density 2.75 is
        // 41.25 + 0.5 = 41.75, giving 41.
        return (int)(dp * scalez + 0.5f);
    }
    
    /**
     * Write the centre text
     * 
     * @param canvas
     */
    private void drawCentreText(Canvas canvas)
    {
        float fontSize = dpToPx(17);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(fontSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(textColor);
        // The text wraps at a width equal to the radius and each line is centred within that
        // width.
        StaticLayout sl =
            new StaticLayout(centreText, textPaint, radius, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        // center the text
        int textX = centerX - (sl.getWidth() / 2);
        int textY = centerY - (sl.getHeight() / 2);
        // render the text
        canvas.save();
        // move the drawing head to the location where the text should be drawn
        canvas.translate(textX, textY);
        sl.draw(canvas);
        canvas.restore();
    }
    
    /**
     * Lays slices out in a two-column grid starting at bottom; the first loop measures the tallest
     * wrapped label so every row gets the same height, and the second draws each swatch and label
     * and stores its cell in sliceBounds.
     */
    private void drawLegend(Canvas canvas, float bottom)
    {
        float length = dpToPx(15);
        Paint sliceBgPaint = new Paint();
        sliceBgPaint.setStyle(Paint.Style.FILL);
        sliceBgPaint.setAntiAlias(true);
        
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(length);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(textColor);
        int itemHeight = 0;
        for (int i = 0; i < slices.size(); i++)
        {
            int legendWidth = getWidth() / 2;
            String s =
                " " + slices.get(i).label + ": "
                    + String.format("%.2f",
                        total == 0 ? 0 : slices.get(i).value * 100 / total) + "%";
            // Text width is the column width minus the colour square that precedes it.
            int bounds = (int)(legendWidth - length);
            StaticLayout sl = new StaticLayout(s, textPaint, bounds, Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
            int h = sl.getHeight();
            itemHeight = Math.max(itemHeight, h);
        }
        
        for (int i = 0; i < slices.size(); i++)
        {
            sliceBgPaint.setColor(slices.get(i).colorAt(i));
            int legendWidth = getWidth() / 2;
            // Even indices go in the left column and odd ones in the right, two per row; e.g. i =
            // 3 with width 400, itemHeight 50 and bottom 500 gives a cell at (200, 550).
            int x = (i % 2) * legendWidth;
            int y = (int)(bottom + ((i / 2) * itemHeight));
            RectF bounds = new RectF(x, y, x + legendWidth, y + itemHeight);
            // sliceBounds must hold at least as many entries as slices, or this throws
            // ArrayIndexOutOfBoundsException.
            sliceBounds[i] = bounds;
            
            // Write the label (percentage at default)
            double value = total == 0 ? 0d : slices.get(i).value * 100 / total;
            String startText = " " + slices.get(i).label + ": " + String.format("%.2f", value) + "%";
            
            RectF cubeRect = new RectF(bounds.left, bounds.top, bounds.left + length, bounds.top + length);
            canvas.drawRect(cubeRect, sliceBgPaint);
            StaticLayout sl =
                new StaticLayout(startText, textPaint, (int)(legendWidth - length), Layout.Alignment.ALIGN_NORMAL, 1, 0,
                    true);
            canvas.save();
            // The label starts at the square's right edge, top-aligned with it.
            canvas.translate(cubeRect.right, bounds.top);
            sl.draw(canvas);
            canvas.restore();
        }
    }
    
    /** Area of the previously drawn line label, used to avoid overlapping labels */
    RectF labelRect;
    
    /**
     * Draw a line from the slice which will eventually be the label for the corresponding slice
     * 
     * @param canvas
     * @param currentAngle
     * @param currentArc
     * @param sliceIndex
     * @return The lower of the line's two end points
     */
    private float drawLineLabel(Canvas canvas, float currentAngle, float currentArc, int sliceIndex)
    {
        float fontSize = dpToPx(13.5f);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setTextSize(fontSize);
        paint.setColor(textColor);
        String sliceLabel = slices.get(sliceIndex).label;
        // Percentage of total for this slice, or 0 when total is 0.
        double value = total == 0 ? 0d : (float)slices.get(sliceIndex).value * 100f / total;
        String text = String.format("%.2f", value) + "%";
        
        int r = radius;
        // Find the mid point on the arc for the current slice
        double theta = Math.toRadians(90 - (currentAngle + currentArc / 2));
        
        // Same sin and cos swap as the highlight offset: (a, o) is the unit direction of the
        // slice's mid-angle in canvas coordinates.
        double a = Math.sin(theta);
        double o = Math.cos(theta);
        // The leader line runs from the circle's edge out to 1.4 times the radius; e.g. radius 100
        // at mid-angle 0 goes from (cx + 100, cy) to (cx + 140, cy).
        double outerRadius = (float)(r * 1.4);
        float x0 = (float)(centerX + (r * 1 * a));
        float y0 = (float)(centerY + (r * 1 * o));
        float x1 = (float)(centerX + (outerRadius * a));
        float y1 = (float)(centerY + (outerRadius * o));
        
        RectF curRect = new RectF();
        if (labelRect == null)
        {
            labelRect = new RectF();
        }
        else if (x0 > x1)
        {
            // x0 > x1 means the label points left. Its box spans half a font above y1 to 1.5 fonts
            // below; if the previous label was also on the left and this box reaches past its top,
            // y1 moves up by the overlap, e.g. font 40, y1 300, previous top 340 moves y1 to 280.
            curRect.top = y1 - fontSize / 2;
            curRect.bottom = curRect.top + fontSize * 2;
            if (labelRect.right < centerX && curRect.bottom > labelRect.top)
            {
                y1 -= curRect.bottom - labelRect.top;
            }
        }
        else
        {
            // On the right, if the previous label was also on the right and its bottom falls below
            // this box's top, y1 moves down by that overlap so the boxes just touch.
            curRect.top = y1 - fontSize / 2;
            curRect.bottom = curRect.top + fontSize * 2;
            if (labelRect.right > centerX && labelRect.bottom > curRect.top)
            {
                y1 += labelRect.bottom - curRect.top;
            }
        }
        
        canvas.drawLine(x0, y0, x1, y1, paint);
        
        if (x0 > x1)
        {
            // Left-side labels get a 40 px leftward tail with the percentage right-aligned at its
            // end, its baseline half a font below the line.
            int padding = 40;
            canvas.drawLine(x1, y1, x1 - padding, y1, paint);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, x1 - padding, y1 + fontSize / 2, paint);
            if (showLabelText)
            {
                canvas.drawText(sliceLabel, x1, y1 - fontSize / 2, paint);
            }
            // Records this label's vertical span; right is set just left or right of centerX only
            // to mark which side the next label compares against.
            labelRect.top = y1 - fontSize / 2;
            labelRect.bottom = labelRect.top + fontSize * 2;
            labelRect.right = centerX -1;
        }
        else
        {
            int padding = 40;
            canvas.drawLine(x1, y1, x1 + padding, y1, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(text, x1 + padding, y1 + fontSize / 2, paint);
            if (showLabelText)
            {
                canvas.drawText(sliceLabel, x1, y1 - fontSize / 2, paint);
            }
            labelRect.top = y1 - fontSize / 2;
            labelRect.bottom = labelRect.top + fontSize * 2;
            labelRect.right = centerX + 1;
        }
        // Larger y is lower on screen, so this is the lower end of the line.
        return y1 > y0 ? y1 : y0;
    }
    
    /**
     * Find the slice that the user has clicked/touched
     * 
     * @param touchX The x coordinate of the user's touch
     * @param touchY The y coordinate of the user's touch
     * @return The index of the slice that the user touched, <b>or -1</b>
     */
    private int findSliceAt(float touchX, float touchY)
    {
        if (sliceBounds == null)
        {
            return -1;
        }
        // Loop through until we find a slice whose bounds contain
        // the x,y co-ordinates of the user's touch.
        // Return the index of that slice if found, otherwise return -1 for fail
        int ret = -1;
        // Returns the first legend cell containing the point, or -1 when none does.
        for (int i = 0; i < sliceBounds.length; i++)
        {
            if (sliceBounds[i].contains(touchX, touchY))
            {
                ret = i;
                break;
            }
        }
        return ret;
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Touch selection needs the legend, whose cells are the hit areas, and only applies in pie
        // mode.
        if (pie && showBottomLabel)
        {
            int action = event.getAction();
            // Down highlights the cell under the finger; up and cancel repeat the lookup at the
            // release point, so releasing outside every cell clears the highlight.
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL)
            {
                int sliceIndex = findSliceAt(event.getX(), event.getY());
                highlighted = sliceIndex;
                invalidate();
            }
            
            // View.onTouchEvent returns false for a view that is not clickable, and then later
            // events of the gesture, including ACTION_UP, are not delivered here.
            return super.onTouchEvent(event);
        }
        else
        {
            return super.onTouchEvent(event);
        }
    }
    
    
    /**
     * Does not invalidate; the text appears on the next draw.
     */
    public void setCentreText(String centreText)
    {
        this.centreText = centreText;
    }
    
    /**
     * Turns the gaps between slices on or off; the gap size is gapAngle.
     */
    public void setGapAngle(boolean gapEnabled)
    {
        this.gapEnabled = gapEnabled;
        invalidate();
    }
    
    /**
     * Pass -1 to clear the highlight.
     */
    public void setHighlighted(int slice)
    {
        this.highlighted = slice;
        
        invalidate();
    }
    
    /**
     * Applies one of two presets, a filled pie with legend and no gaps or a ring with leader
     * labels and gaps; setters for those flags must be called after this to override it.
     */
    public void setPie(boolean pie)
    {
        this.pie = pie;
        this.showLineLabel = !pie;
        this.showBottomLabel = pie;
        this.gapEnabled = !pie;
        invalidate();
    }
    
    public void setShowBottomLabel(boolean showBottomLabel)
    {
        this.showBottomLabel = showBottomLabel;
        invalidate();
    }
    
    public void setShowLabelText(boolean showLabelText)
    {
        this.showLabelText = showLabelText;
        invalidate();
    }
    
    public void setShowLineLabel(boolean showLineLabel)
    {
        this.showLineLabel = showLineLabel;
        invalidate();
    }
    
    /**
     * Does not invalidate; the colour applies from the next draw.
     */
    public void setTextColor(int color)
    {
        this.textColor = color;
    }
    
}
