/*
 * AreaLocatingEvent without fields, exposed through the static instance made when the class
 * initializes; equal to any object of its own class.
 */
package app.galvetro.state2;

public final class ShowCantDeactivateAreaLocatingDialogEvent implements AreaLocatingEvent {
    public static final ShowCantDeactivateAreaLocatingDialogEvent instance;

    static {
        instance = new ShowCantDeactivateAreaLocatingDialogEvent();
    }

    private ShowCantDeactivateAreaLocatingDialogEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowCantDeactivateAreaLocatingDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant hash shared by all equal objects, as the equals contract needs.
        return -1340930572;
    }

    @Override
    public final String toString() {
        return "ShowCantDeactivateAreaLocatingDialogEvent";
    }
}
