/*
 * Holds threshold floats; the constructor sets scale 1, normal 36.6, fever 37.5 and low 36.0,
 * while reading and offset start at 0.
 */
package app.zendara;

public final class TemperatureThresholds {
    public float normalTemperature;
    public final float feverTemperature;
    public final float lowTemperature;
    public float reading;
    public float offset;
    public float scale;

    public TemperatureThresholds() {
        this.scale = 1.0f;
        this.normalTemperature = 36.6f;
        this.feverTemperature = 37.5f;
        this.lowTemperature = 36.0f;
    }
}
