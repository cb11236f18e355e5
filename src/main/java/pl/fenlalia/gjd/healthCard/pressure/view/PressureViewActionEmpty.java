/*
 * PressureViewAction with no data, available as one shared INSTANCE; equality is identity.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureViewActionEmpty implements PressureViewAction {
    public static final PressureViewActionEmpty INSTANCE = new PressureViewActionEmpty();

    private PressureViewActionEmpty() {
    }
}
