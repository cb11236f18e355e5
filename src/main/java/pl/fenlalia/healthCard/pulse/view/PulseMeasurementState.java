/*
 * Empty marker interface implemented here by four stateless singleton states.
 */
package pl.fenlalia.healthCard.pulse.view;

public interface PulseMeasurementState {
}
