/*
 * Uninstantiable holder exposing one static companion built with a null argument.
 */
package app.calibration;

public final class CalibrationFinalStepCompanion
{
    private CalibrationFinalStepCompanion() {};

    public static final FourthStepDirectionsMarker companion = new FourthStepDirectionsMarker(null);
}
