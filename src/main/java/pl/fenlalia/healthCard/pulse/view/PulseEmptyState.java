/*
 * Stateless singleton with no behavior and no implemented interface.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class PulseEmptyState {
    public static final PulseEmptyState INSTANCE = new PulseEmptyState();

    private PulseEmptyState() {
    }
}
