/*
 * Stateless singleton PulseStatusMarker, compared by identity since equals is not overridden.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class PulseLoadingState implements PulseStatusMarker {

    public static final PulseLoadingState INSTANCE = new PulseLoadingState();

    private PulseLoadingState() {
    }
}
