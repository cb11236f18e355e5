/*
 * Immutable holder of one access flag, implementing PulseInitializeState; equality, hash and text
 * all derive from that flag alone.
 */
package pl.fenlalia.healthCard.pulse.view;

public final class InitializeStateWithAccess implements PulseInitializeState {
    public final boolean hasAccess;

    public InitializeStateWithAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public String toString() {
        return "InitializeViewState(hasAccess=" + this.hasAccess + ")";
    }

    /**
     * The same reference short-circuits to true; otherwise the argument must be this type with the
     * same flag.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InitializeStateWithAccess) && this.hasAccess == ((InitializeStateWithAccess) obj).hasAccess;
        }
        return true;
    }

    public int hashCode() {
        return this.hasAccess ? 1 : 0;
    }
}
