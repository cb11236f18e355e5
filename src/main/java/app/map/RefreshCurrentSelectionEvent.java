/*
 * Data-free singleton MapEvent. Any instance of the class equals any other, the hash code is a
 * fixed constant that matches this equality, and toString returns the class name.
 */
package app.map;

import app.zones3.MapEvent;

public final class RefreshCurrentSelectionEvent implements MapEvent {
    public static final RefreshCurrentSelectionEvent INSTANCE = new RefreshCurrentSelectionEvent();

    private RefreshCurrentSelectionEvent() {
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof RefreshCurrentSelectionEvent)
                ? false
                : true;
    }

    public final int hashCode() {
        return -1797745908;
    }

    public final String toString() {
        return "RefreshCurrentSelectionEvent";
    }
}
