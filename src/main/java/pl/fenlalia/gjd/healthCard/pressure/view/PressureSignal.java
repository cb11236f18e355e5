/*
 * Empty marker interface for the start and stop signals.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface PressureSignal {
}
