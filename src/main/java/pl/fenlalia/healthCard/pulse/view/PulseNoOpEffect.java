/*
 * Stateless singleton PulseSideEffect carrying no data, compared by identity.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class PulseNoOpEffect implements PulseSideEffect {

    public static final PulseNoOpEffect INSTANCE = new PulseNoOpEffect();

    private PulseNoOpEffect() {
    }
}
