/*
 * Empty marker interface implemented by the two dialog event singletons.
 */
package pl.fenlalia.healthCard.pulse.view;

public interface PulseViewEvent {
}
