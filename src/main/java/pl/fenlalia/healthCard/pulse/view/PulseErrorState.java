/*
 * Stateless singleton PulseStatusMarker, compared by identity since equals is not overridden.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class PulseErrorState implements PulseStatusMarker {

    public static final PulseErrorState INSTANCE = new PulseErrorState();

    private PulseErrorState() {
    }
}
