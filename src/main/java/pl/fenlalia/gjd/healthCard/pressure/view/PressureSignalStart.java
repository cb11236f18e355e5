/*
 * PressureSignal with no data, shared as one INSTANCE; equality is identity.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class PressureSignalStart implements PressureSignal {
    public static final PressureSignalStart INSTANCE = new PressureSignalStart();

    private PressureSignalStart() {
    }
}
