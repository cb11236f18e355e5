/*
 * PressureEffect with no data, exposed as one shared INSTANCE; equality is identity.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureEffectEmpty implements PressureEffect {
    public static final PressureEffectEmpty INSTANCE = new PressureEffectEmpty();

    private PressureEffectEmpty() {
    }
}
