/*
 * PressureSignal with no data, shared as one INSTANCE; equality is identity.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureSignalStop implements PressureSignal {
    public static final PressureSignalStop INSTANCE = new PressureSignalStop();

    private PressureSignalStop() {
    }
}
