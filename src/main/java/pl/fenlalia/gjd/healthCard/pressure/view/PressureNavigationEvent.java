/*
 * Empty marker interface implemented by the three navigation events shown.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface PressureNavigationEvent {
}
