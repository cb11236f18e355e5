/*
 * Empty marker interface; PressureEventEmpty is one implementer.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface PressureEvent {
}
