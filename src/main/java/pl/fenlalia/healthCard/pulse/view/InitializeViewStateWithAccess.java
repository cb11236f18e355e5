/*
 * Immutable holder of one access flag, implementing PulseInitializeViewState; equality, hashing
 * and text use only that flag.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class InitializeViewStateWithAccess implements PulseInitializeViewState {
    public final boolean hasAccess;

    public InitializeViewStateWithAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public String toString() {
        return "InitializeViewState(hasAccess=" + this.hasAccess + ")";
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InitializeViewStateWithAccess) && this.hasAccess == ((InitializeViewStateWithAccess) obj).hasAccess;
        }
        return true;
    }

    public int hashCode() {
        // Yields 1 when the flag is true and 0 otherwise, so equal objects always share a hash.
        return this.hasAccess ? 1 : 0;
    }
}
