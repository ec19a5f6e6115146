package com.huawei.gdesoptype.client.common.widget.achart;

import android.graphics.Color;

/**
 * A class that represents an individual slice in a <tt>PieCircle</tt>
 */
public class PieSlice
{
    /**
     * 16 colours, picked by slice position.
     */
    private static final String[] PALETTE = {"#4DAFEA", "#8DC377", "#37DABD", "#FAC017", "#C86AA6",
            "#E44D2E", "#9CD1F7", "#D9ED7E", "#B2B5CF", "#EA9999",
            "#F6CF8C", "#F8C09F", "#7578EA", "#F8790E", "#7578AB",
            "#F879E0"};
    
    /**
     * Color of a single pie slice
     * 
     * @see #colorAt(int)
     */
    public String color;
    /** Value of a single pie slice */
    public double value;
    /** Label of a single slice */
    public String label;
    
    /**
     * Generate a color for this slice
     * 
     * @param index The position of this slice in the list of <code>PieSlice</code> objects that belong to a <code>PieCircle</code>
     * @return A <code>Color</code> that can be used
     */
    public int colorAt(int index)
    {
        // Depends only on index; this slice's color field is not read. From index 16 onward every
        // slice reuses the second entry.
        if (index < PALETTE.length)
        {
            return Color.parseColor(PALETTE[index]);
        }
        else
        {
            return Color.parseColor(PALETTE[1]);
        }
    }
    
    @Override
    public String toString()
    {
        return "Renderer{" + "color='" + color + '\'' + ", value=" + value + ", label=" + '\'' + label + '\'' + '}';
    }
}
