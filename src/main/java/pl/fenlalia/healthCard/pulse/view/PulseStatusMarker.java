/*
 * Empty marker interface implemented by the error, idle and loading singletons.
 */
package pl.fenlalia.healthCard.pulse.view;

public interface PulseStatusMarker {
}
