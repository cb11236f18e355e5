/*
 * Holds one static ToZendaRaInfoFragmentDirectionsCompanion, built with a null argument at class
 * load. The private constructor keeps the holder uninstantiable.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureStateCompanionHolder {
    public static final ToZendaRaInfoFragmentDirectionsCompanion Companion = new ToZendaRaInfoFragmentDirectionsCompanion(null);

    private PressureStateCompanionHolder() {
    }
}
