/*
 * Gson model for wind: speed and direction floats from JSON keys "speed" and "direction", both 0
 * when absent.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

/**
 *     风信息
 *
 */
public class WindVector {

    @SerializedName("speed")
    private float speed;     // 风速

    @SerializedName("direction")
    private float direction; // 风向

    public final float getSpeed() { return speed; }

    public final float getDirection() { return direction; }
    /**
     * Setters store values as given, with no range check.
     */
    public final void setDirection(float direction) { this.direction = direction; }
    public final void setSpeed(float speed) { this.speed = speed; }
}
