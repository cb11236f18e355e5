/*
 * Stateless singleton PulseStatusMarker; with no equals override it compares by identity.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class PulseIdleState implements PulseStatusMarker {

    public static final PulseIdleState INSTANCE = new PulseIdleState();

    private PulseIdleState() {
    }
}
