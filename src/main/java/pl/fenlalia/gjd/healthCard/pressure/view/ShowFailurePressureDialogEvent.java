/*
 * PressureDialogEvent with no data, shared as INSTANCE. Every ShowFailurePressureDialogEvent
 * equals every other and returns the same constant hash.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class ShowFailurePressureDialogEvent implements PressureDialogEvent {
    public static final ShowFailurePressureDialogEvent INSTANCE = new ShowFailurePressureDialogEvent();

    private ShowFailurePressureDialogEvent() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowFailurePressureDialogEvent);
    }

    public int hashCode() {
        return -458729161;
    }

    public String toString() {
        return "ShowFailurePressureDialogEvent";
    }
}
