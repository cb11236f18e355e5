/*
 * Empty marker interface, implemented here by InitializeIntentWithAccess.
 */
package pl.fenlalia.healthCard.pulse.view;

public interface PulseInitializeIntent {
}
