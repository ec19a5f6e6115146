/*
 * An EditText that draws a horizontal line under each text line, with an anti-aliased stroke in
 * the form_edit_hint color.
 */
package com.huawei.testarcgis.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.huawei.hebplatformmix.R;

public class LineEditText extends EditText {
    private Paint linePaint = new Paint();
    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(context.getResources().getColor(R.color.form_edit_hint));
        linePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int count = getLineCount();
        int height = getLineHeight();
        //画横线的原型，就是下面一个循环，根据EditText的行数画每一行的横线即可。
        for(int i=1;i<=count;i++){
            // Line i is drawn at y = i × line height, measured from the view's top edge. For
            // example, a 40 px line height and 3 lines give rules at 40, 80 and 120.
            canvas.drawLine(0,i*height,getWidth(),i*height,linePaint);
        }
    }
}
