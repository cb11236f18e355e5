/*
 * Non-instantiable holder for a single static companion created with null.
 */
package app.calibration;

public final class FinalStepErrorHolder
{
    public static final FinalStepDirectionsMarker companion = new FinalStepDirectionsMarker(null);

    private FinalStepErrorHolder() {}
}
