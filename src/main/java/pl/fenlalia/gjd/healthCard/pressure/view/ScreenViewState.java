/*
 * Empty marker interface implemented by the four screen view states shown.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface ScreenViewState {
}
