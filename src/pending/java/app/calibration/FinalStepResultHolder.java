/*
 * Keeps one companion, created from null when the class loads.
 */
package app.calibration;

public final class FinalStepResultHolder
{
    public static final InstructionsDirectionsMarker companion = new InstructionsDirectionsMarker(null);

    private FinalStepResultHolder() {}
}
