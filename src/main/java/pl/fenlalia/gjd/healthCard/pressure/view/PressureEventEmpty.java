/*
 * PressureEvent with no data, exposed as one shared INSTANCE; equality is identity.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureEventEmpty implements PressureEvent {
    public static final PressureEventEmpty INSTANCE = new PressureEventEmpty();

    private PressureEventEmpty() {
    }
}
