/*
 * PressureAction with no data, exposed as one shared INSTANCE; equality is identity.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureActionEmpty implements PressureAction {
    public static final PressureActionEmpty INSTANCE = new PressureActionEmpty();

    private PressureActionEmpty() {
    }
}
