/*
 * Singleton value that passes null to its superclass constructor. Any instance of the class equals
 * any other, the hash code is a fixed constant, and toString returns the class name.
 */
package app.map;

public final class ReloadAllLocalizablesEvent extends NonInstantiableHolder {
    public static final ReloadAllLocalizablesEvent INSTANCE = new ReloadAllLocalizablesEvent();

    private ReloadAllLocalizablesEvent() {
        super(null);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return !(object instanceof ReloadAllLocalizablesEvent)
                ? false
                : true;
    }

    public final int hashCode() {
        return -1615494724;
    }

    public final String toString() {
        return "ReloadAllLocalizablesEvent";
    }
}
