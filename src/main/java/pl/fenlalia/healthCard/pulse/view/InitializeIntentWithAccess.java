/*
 * Immutable carrier of one access flag, implementing PulseInitializeIntent; equality and hash
 * depend only on that flag.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class InitializeIntentWithAccess implements PulseInitializeIntent {
    public final boolean hasAccess;

    public InitializeIntentWithAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public String toString() {
        return "InitializeViewState(hasAccess=" + this.hasAccess + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InitializeIntentWithAccess) && this.hasAccess == ((InitializeIntentWithAccess) obj).hasAccess;
        }
        return true;
    }

    public int hashCode() {
        // Hash is 1 for true and 0 for false, consistent with equals comparing only the flag.
        return this.hasAccess ? 1 : 0;
    }
}
