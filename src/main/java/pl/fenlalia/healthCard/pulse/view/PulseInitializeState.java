/*
 * Empty marker interface, implemented here by InitializeStateWithAccess.
 */
package pl.fenlalia.healthCard.pulse.view;

public interface PulseInitializeState {
}
