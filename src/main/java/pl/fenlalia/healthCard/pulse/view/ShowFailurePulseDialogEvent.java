/*
 * Stateless singleton PulseViewEvent; equals matches by type and the hash and text are constants,
 * so repeated emissions compare equal.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class ShowFailurePulseDialogEvent implements PulseViewEvent {

    public static final ShowFailurePulseDialogEvent INSTANCE = new ShowFailurePulseDialogEvent();

    /**
     * Private; INSTANCE is the only object.
     */
    private ShowFailurePulseDialogEvent() {
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowFailurePulseDialogEvent);
    }

    public int hashCode() {
        return -1924699569;
    }

    public String toString() {
        return "ShowFailurePulseDialogEvent";
    }
}
