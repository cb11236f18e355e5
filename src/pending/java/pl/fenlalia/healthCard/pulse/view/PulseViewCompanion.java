/*
 * Holds one shared PulseMainFragmentDirectionsCompanion built with a null argument.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class PulseViewCompanion {

    public static final PulseMainFragmentDirectionsCompanion DEFAULT = new PulseMainFragmentDirectionsCompanion(null);

    private PulseViewCompanion() {
    }
}
