/*
 * Empty marker interface; PressureIntentEmpty is one implementer.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface PressureIntent {
}
