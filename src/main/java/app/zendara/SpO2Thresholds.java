/*
 * Holds threshold floats; the constructor sets scale 1, normal 95, high 98 and max 100, and leaves
 * lowerBound at 0.
 */
package app.zendara;

public final class SpO2Thresholds {
    public float scale;
    public float lowerBound;
    public final float highLevel;
    public final float maxLevel;
    public float normalLevel;

    public SpO2Thresholds() {
        this.scale = 1.0f;
        this.normalLevel = 95.0f;
        this.highLevel = 98.0f;
        this.maxLevel = 100.0f;
    }
}
