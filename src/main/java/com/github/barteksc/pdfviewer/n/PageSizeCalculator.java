/*
 * Scales PDF page sizes to a view under a FitPolicy. The constructor fits the widest and the
 * tallest original page once and derives the shared width and height ratios from them.
 * calculate(size) scales any page by those ratios, or uses the whole view when fitEachPage is set,
 * then refits it under the same policy. HEIGHT fits by view height, BOTH keeps the page inside the
 * view, and any other policy fits by width.
 */
package com.github.barteksc.pdfviewer.n;

import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

/**
 * 页面尺寸计算器
 */
public class PageSizeCalculator {

    private FitPolicy fitPolicy;

    /**
     * These are the widest and the tallest pages of the document, before any scaling.
     */
    private final Size originalMaxWidthPageSize;
    private final Size originalMaxHeightPageSize;
    private final Size viewSize;
    private boolean fitEachPage;

    private SizeF optimalMaxWidthPageSize;
    private SizeF optimalMaxHeightPageSize;

    /**
     * Set only by the width and BOTH branches. Under HEIGHT it stays 0, and calculate does not
     * read it for that policy.
     */
    private float widthRatio;
    /**
     * Set only by the HEIGHT and BOTH branches. Under width fitting it stays 0 and is likewise not
     * read.
     */
    private float heightRatio;

    public PageSizeCalculator(FitPolicy fitPolicy, Size originalMaxWidthPageSize, Size originalMaxHeightPageSize, Size viewSize, boolean fitEachPage) {
        this.fitPolicy = fitPolicy;
        this.originalMaxWidthPageSize = originalMaxWidthPageSize;
        this.originalMaxHeightPageSize = originalMaxHeightPageSize;
        this.viewSize = viewSize;
        this.fitEachPage = fitEachPage;
        // The fitting runs in the constructor, so the getters return filled values right after
        // construction.
        calculateMaxPages();
    }


    /**
     * 计算页面尺寸和缩放比例
     */
    private void calculateMaxPages() {
        // 根据不同的适配策略计算缩放比例
        switch (fitPolicy) {
            case HEIGHT:
                // The tallest page is fitted to the view height. For example, a 600x900 page in an
                // 1800-high view gives 1200x1800, so heightRatio = 2.
                optimalMaxHeightPageSize = fitHeight(originalMaxHeightPageSize, viewSize.getHeight());
                heightRatio = optimalMaxHeightPageSize.getHeight() / originalMaxHeightPageSize.getHeight();
                // The widest page is scaled by the same heightRatio. Continuing the example,
                // 800x600 becomes height 1200 and width 1200 / 0.75 = 1600.
                optimalMaxWidthPageSize = fitHeight(originalMaxWidthPageSize, originalMaxWidthPageSize.getHeight() * heightRatio);
                break;
            case BOTH:
                // The first fit of the widest page only sets the scale that the tallest page
                // starts from.
                SizeF bounds = fitBoth(originalMaxWidthPageSize, viewSize.getWidth(), viewSize.getHeight());
                float ratio = bounds.getWidth() / originalMaxWidthPageSize.getWidth();
                // The tallest page starts at that scaled width but is still capped by the view
                // height, which fixes heightRatio.
                optimalMaxHeightPageSize = fitBoth(originalMaxHeightPageSize, originalMaxHeightPageSize.getWidth() * ratio, viewSize.getHeight());
                heightRatio = optimalMaxHeightPageSize.getHeight() / originalMaxHeightPageSize.getHeight();
                // The widest page is then refitted at the height that heightRatio gives it, so
                // both pages share one height scale.
                optimalMaxWidthPageSize = fitBoth(originalMaxWidthPageSize, viewSize.getWidth(), originalMaxWidthPageSize.getHeight() * heightRatio);
                widthRatio = optimalMaxWidthPageSize.getWidth() / originalMaxWidthPageSize.getWidth();
                break;
            // Worked example: view width 1080 and original 540x720 give optimalMaxWidthPageSize = 1080x1440 and widthRatio = 2.
            default:
                optimalMaxWidthPageSize = fitWidth(originalMaxWidthPageSize, viewSize.getWidth());
                widthRatio = optimalMaxWidthPageSize.getWidth() / originalMaxWidthPageSize.getWidth();
                // The tallest page gets the same widthRatio. For example, 500x1000 with ratio 2
                // becomes 1000x2000.
                optimalMaxHeightPageSize = fitWidth(originalMaxHeightPageSize, originalMaxHeightPageSize.getWidth() * widthRatio);
                break;
        }
    }

    /**
     * 根据可视区域的长和宽适配页面
     */
    private SizeF fitBoth(Size pageSize, float viewWidth, float viewHeight) {
        // Example: a 600x800 page (ratio 0.75) in a 1080x1200 view first gets height 1440, which
        // exceeds 1200, so it becomes 900x1200.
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
    private SizeF fitHeight(Size pageSize, float viewHeight) {
        // Width is view height times width over height, floored to whole pixels. For example,
        // 600x900 at height 1800 gives 1200.
        float width = (float) Math.floor(viewHeight / (pageSize.getHeight() / (float) pageSize.getWidth()));
        return new SizeF(width, viewHeight);
    }

    /**
     * 根据可视区域的宽度计算页面的高度
     */
    private SizeF fitWidth(Size pageSize, float viewWidth) {
        // Height is view width divided by the width-to-height ratio, floored to whole pixels.
        float height = (float) Math.floor(viewWidth / ((float) pageSize.getWidth() / pageSize.getHeight()));
        return new SizeF(viewWidth, height);
    }

    /**
     * 获取页面经过适配策略之后的页面大小
     */
    public SizeF calculate(Size size) {
        // A zero or negative size returns an empty size. This keeps the ratio divisions below from
        // dividing by zero.
        if (size.getWidth() <= 0 || size.getHeight() <= 0) {
            return new SizeF(0f, 0f);
        }

        // With fitEachPage, each page is fitted to the whole view instead of being scaled by the
        // shared factors.
        float width = fitEachPage ? viewSize.getWidth() : size.getWidth() * widthRatio;
        // Without fitEachPage, the ratio unused by the policy is 0 here, and the switch below
        // ignores that value.
        float height = fitEachPage ? viewSize.getHeight() : size.getHeight() * heightRatio;

        // Only the dimension the policy fits by is taken from width and height. The other is
        // recomputed from this page's own aspect ratio, so 500x1000 with widthRatio 2 under width
        // fitting gives 1000x2000.
        switch (fitPolicy) {
            case HEIGHT:
                return fitHeight(size, height);
            case BOTH:
                return fitBoth(size, width, height);
            default:
                return fitWidth(size, width);
        }
    }

    /**
     * The tallest page as fitted in the constructor.
     */
    public SizeF getOptimalMaxHeightPageSize() {
        return optimalMaxHeightPageSize;
    }

    /**
     * The widest page as fitted in the constructor.
     */
    public SizeF getOptimalMaxWidthPageSize() {
        return optimalMaxWidthPageSize;
    }


}
