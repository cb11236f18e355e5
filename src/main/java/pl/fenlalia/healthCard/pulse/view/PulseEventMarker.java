/*
 * Empty marker interface with no methods; nothing here implements it.
 */
package pl.fenlalia.healthCard.pulse.view;

public interface PulseEventMarker {
}
