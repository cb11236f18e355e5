/*
 * Empty marker interface; PressureEffectEmpty is one implementer.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public interface PressureEffect {
}
