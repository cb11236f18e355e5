/*
 * AreaLocatingEvent with no state, available as one static instance; equality goes by class and
 * the hash is a fixed constant consistent with it.
 */
package app.galvetro.state2;

public final class ShowAreaLocatingDisablingDialogEvent implements AreaLocatingEvent {
    public static final ShowAreaLocatingDisablingDialogEvent instance;

    static {
        instance = new ShowAreaLocatingDisablingDialogEvent();
    }

    private ShowAreaLocatingDisablingDialogEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Objects of other classes, and null, fail this instanceof test.
        if (!(other instanceof ShowAreaLocatingDisablingDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1358900467;
    }

    @Override
    public final String toString() {
        return "ShowAreaLocatingDisablingDialogEvent";
    }
}
