/*
 * PreciseLocatingEvent singleton with no fields: a static instance built once, a private
 * constructor, equality by class and a constant hash.
 */
package app.galvetro.state2;

public final class ShowPreciseLocatingDisablingDialogEvent implements PreciseLocatingEvent {
    public static final ShowPreciseLocatingDisablingDialogEvent instance;

    static {
        instance = new ShowPreciseLocatingDisablingDialogEvent();
    }

    private ShowPreciseLocatingDisablingDialogEvent() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An object of any other class, or null, is never equal to this one.
        if (!(other instanceof ShowPreciseLocatingDisablingDialogEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 806348537;
    }

    @Override
    public final String toString() {
        return "ShowPreciseLocatingDisablingDialogEvent";
    }
}
