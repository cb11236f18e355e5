/*
 * Empty marker interface, implemented here only by PulseNoOpEffect.
 */
package pl.fenlalia.healthCard.pulse.view;

public interface PulseSideEffect {
}
