package app.temperature;

/** Reference range of body temperature for a tracker, in degrees Celsius. */
public record BodyTemperatureLimits(double lowerLimit, double upperLimit) {
}
