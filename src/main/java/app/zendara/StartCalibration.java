/*
 * Singleton event with key "blood_monitor_calibration" and a null second value; equality and hash
 * depend on the type alone.
 */
package app.zendara;

public final class StartCalibration extends ZendaRaEvent {

    public static final StartCalibration instance = new StartCalibration();

    private StartCalibration() {
        super("blood_monitor_calibration", null);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StartCalibration);
    }

    public final int hashCode() {
        return -222816148;
    }

    public final String toString() {
        return "StartCalibration";
    }
}
