/*
 * Shared wheel style values, read from app resources through G3Application's context.
 * mediumTextSize and itemSpacing are resolved once, when the class loads. The text sizes returned
 * by the getters are read fresh from resources on each call.
 */
package com.huawei.gdesoptype.client.common.widget.datepick;

import com.huawei.gdesoptype.DimenResIds;
import com.huawei.gdesoptype.G3Application;

public final class DateWheelStyle {

    /**
     * getColors returns a clone, so callers can't change this shared array.
     */
    private static final int[] colors = new int[] { 0xff111111, 0x00aaaaaa, 0x00aaaaaa };

    /**
     * Resolved when the class loads, so G3Application.getContext() must already return a context
     * before the class is first used.
     */
    private static int mediumTextSize = G3Application.getContext().getResources()
            .getDimensionPixelSize(DimenResIds.meta_text_size_medium);

    private static int textSize = 23 + 4;

    public static final int itemSpacing;

    static {
        int space = mediumTextSize / 3;
        itemSpacing = G3Application.getContext().getResources()
                .getDimensionPixelSize(DimenResIds.spacing_2x);

    }

    /**
     * Replaces the stored textSize with the small text dimension and returns the new value.
     */
    public static int resetTextSize() {
        textSize = G3Application.getContext().getResources()
                .getDimensionPixelSize(DimenResIds.meta_text_size_small);
        return textSize;
    }

    public static int[] getColors() {
        return colors.clone();
    }

    public static int getSmallTextSize() {

        return G3Application.getContext().getResources()
                .getDimensionPixelSize(DimenResIds.meta_text_size_small);
    }

    public static int getMediumTextSize() {

        return G3Application.getContext().getResources()
                .getDimensionPixelSize(DimenResIds.meta_text_size_medium);
    }

    public static void setTextSize(int textSize) {
        DateWheelStyle.textSize = textSize;
    }

}
