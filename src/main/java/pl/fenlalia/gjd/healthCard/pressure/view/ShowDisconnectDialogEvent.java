/*
 * PressureDialogEvent with no data, shared as INSTANCE. equals accepts any
 * ShowDisconnectDialogEvent and hashCode is constant.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

public final class ShowDisconnectDialogEvent implements PressureDialogEvent {
    public static final ShowDisconnectDialogEvent INSTANCE = new ShowDisconnectDialogEvent();

    private ShowDisconnectDialogEvent() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowDisconnectDialogEvent);
    }

    public int hashCode() {
        return -918236414;
    }

    public String toString() {
        return "ShowDisconnectDialogEvent";
    }
}
