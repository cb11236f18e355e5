/*
 * Holds one static LocationRunningInfoProvider, built with a null argument at class load. The
 * private constructor prevents holder instances.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureEventsCompanionHolder {
    public static final LocationRunningInfoProvider Companion = new LocationRunningInfoProvider(null);

    private PressureEventsCompanionHolder() {
    }
}
