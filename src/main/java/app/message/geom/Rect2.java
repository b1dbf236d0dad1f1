/*
 * Holds an immutable rectangle as four float edges; the no-argument form sets all four to zero.
 */
package app.message.geom;

public class Rect2 {
    
    public final float left; 
    
    public final float top;

    public final float right;

    public final float bottom;

    public Rect2() {
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }
    
    /**
     * Stores the edges as given; nothing checks that left ≤ right or top ≤ bottom.
     */
    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
