/*
 * Stateless singleton PulseViewEvent; equals matches by type and the hash and text are constants,
 * so repeated emissions compare equal.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class ShowDisconnectDialogEvent implements PulseViewEvent {

    public static final ShowDisconnectDialogEvent INSTANCE = new ShowDisconnectDialogEvent();

    /**
     * Private; INSTANCE is the only object.
     */
    private ShowDisconnectDialogEvent() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowDisconnectDialogEvent);
    }

    public int hashCode() {
        return 1628069570;
    }

    public String toString() {
        return "ShowDisconnectDialogEvent";
    }
}
