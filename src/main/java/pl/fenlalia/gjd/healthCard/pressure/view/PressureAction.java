/*
 * Empty marker interface; PressureActionEmpty is one implementer.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface PressureAction {
}
