/*
 * Empty marker interface; PressureLoadStateWithAccess is one implementer.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface PressureLoadState {
}
