/*
 * Empty marker interface; PressureViewActionEmpty is one implementer.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface PressureViewAction {
}
