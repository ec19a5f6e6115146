/*
 * Holds one grid cell's id, centre, radius and hit flag. of() tells whether a point lies inside
 * the circle, edge included: centre (100,100) with radius 50 accepts (130,140).
 */
package cn.com.belnovio.android.certhelperlibrary.gesture;

/**
 * 手势图案的一个点
 */
public class CellBean {
    public int id;
    public float x;
    public float y;
    public float radius;
    public boolean isHit;

    public CellBean(int id, float x, float y, float radius) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.radius = radius;
    }

    public boolean of(float x, float y) {
        float dx = this.x - x;
        float dy = this.y - y;
        return Math.sqrt(dx * dx + dy * dy) <= radius;
    }
}
