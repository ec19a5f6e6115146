package com.github.barteksc.pdfviewer.n;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

/**
 * 页面尺寸计算器
 */
public class d_2 {

    private FitPolicy a_4;

    private final Size b;
    private final Size c;
    private final Size d;
    private boolean i;

    private SizeF e;
    private SizeF f;

    private float g;
    private float h;

    public d_2(FitPolicy fitPolicy, Size originalSize, Size pageSize, Size viewSize, boolean fitEachPage) {
        this.a_4 = fitPolicy;
        this.b = originalSize;
        this.c = pageSize;
        this.d = viewSize;
        this.i = fitEachPage;
        b();
    }


    /**
     * 计算页面尺寸和缩放比例
     */
    private void b() {
        // 根据不同的适配策略计算缩放比例
        switch (a_4) {
            case HEIGHT:
                f = d(c, d.getHeight());
                h = f.getHeight() / c.getHeight();
                e = d(b, b.getHeight() * h);
                break;
            case BOTH:
                SizeF bounds = c(b, d.getWidth(), d.getHeight());
                float ratio = bounds.getWidth() / b.getWidth();
                f = c(c, c.getWidth() * ratio, d.getHeight());
                h = f.getHeight() / c.getHeight();
                e = c(b, d.getWidth(), b.getHeight() * h);
                g = e.getWidth() / b.getWidth();
                break;
            // Worked example: view width 1080 and original 540x720 give e = 1080x1440 and g = 2.
            default:
                e = e(b, d.getWidth());
                g = e.getWidth() / b.getWidth();
                f = e(c, c.getWidth() * g);
                break;
        }
    }

    /**
     * 根据可视区域的长和宽适配页面
     */
    private SizeF c(Size pageSize, float viewWidth, float viewHeight) {
        float pageRatio = (float) pageSize.getWidth() / pageSize.getHeight();
        float width = viewWidth;
        float height = (float) Math.floor(viewWidth / pageRatio);
        if (height > viewHeight) {
            width = (float) Math.floor(viewHeight * pageRatio);
            height = viewHeight;
        }
        return new SizeF(width, height);
    }

    /**
     * 根据可视区域的高度计算页面的宽度
     */
    private SizeF d(Size pageSize, float viewHeight) {
        float width = (float) Math.floor(viewHeight / (pageSize.getHeight() / (float) pageSize.getWidth()));
        return new SizeF(width, viewHeight);
    }

    /**
     * 根据可视区域的宽度计算页面的高度
     */
    private SizeF e(Size pageSize, float viewWidth) {
        float height = (float) Math.floor(viewWidth / ((float) pageSize.getWidth() / pageSize.getHeight()));
        return new SizeF(viewWidth, height);
    }

    /**
     * 获取页面经过适配策略之后的页面大小
     */
    public SizeF a(Size size) {
        // A zero or negative size returns an empty size. This keeps the ratio divisions below from
        // dividing by zero.
        if (size.getWidth() <= 0 || size.getHeight() <= 0) {
            return new SizeF(0f, 0f);
        }

        // With fitEachPage, each page is fitted to the whole view instead of being scaled by the
        // shared factors.
        float width = i ? d.getWidth() : size.getWidth() * g;
        float height = i ? d.getHeight() : size.getHeight() * h;

        switch (a_4) {
            case HEIGHT:
                return d(size, height);
            case BOTH:
                return c(size, width, height);
            default:
                return e(size, width);
        }
    }

    public SizeF f() {
        return f;
    }

    public SizeF g() {
        return e;
    }


}
