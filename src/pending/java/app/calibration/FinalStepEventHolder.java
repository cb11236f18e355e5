/*
 * Exposes one static companion, constructed once when the class loads.
 */
package app.calibration;

public final class FinalStepEventHolder
{
    public static final SecondStepDirectionsMarker companion = new SecondStepDirectionsMarker(null);

    private FinalStepEventHolder() {}
}
