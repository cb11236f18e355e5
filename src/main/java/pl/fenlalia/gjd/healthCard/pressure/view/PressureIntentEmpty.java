/*
 * PressureIntent with no data, exposed as one shared INSTANCE; equality is identity.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureIntentEmpty implements PressureIntent {
    public static final PressureIntentEmpty INSTANCE = new PressureIntentEmpty();

    private PressureIntentEmpty() {
    }
}
