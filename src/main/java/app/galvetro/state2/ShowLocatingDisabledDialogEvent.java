/*
 * PreciseLocatingEvent singleton without data; the private constructor leaves instance as the one
 * object created by the class itself.
 */
package app.galvetro.state2;

public final class ShowLocatingDisabledDialogEvent implements PreciseLocatingEvent {
    public static final ShowLocatingDisabledDialogEvent instance;

    static {
        instance = new ShowLocatingDisabledDialogEvent();
    }

    private ShowLocatingDisabledDialogEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type is the only thing compared, consistent with the fixed hash below.
        if (!(other instanceof ShowLocatingDisabledDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 865098121;
    }

    @Override
    public final String toString() {
        return "ShowLocatingDisabledDialogEvent";
    }
}
