/*
 * Event carrying one access flag, with value equality on that flag. Its text, built through
 * StringBuilderHelper, has the form InitializeViewState(hasAccess=true).
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

import app.text.StringBuilderHelper;

public final class InitializeViewStateWithAccess implements InitializeViewStateEvent {
    public final boolean hasAccess;

    public InitializeViewStateWithAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public String toString() {
        return StringBuilderHelper.appendWithSuffix(new StringBuilder("InitializeViewState(hasAccess="), this.hasAccess, ")");
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof InitializeViewStateWithAccess) && this.hasAccess == ((InitializeViewStateWithAccess) obj).hasAccess);
    }

    /**
     * Returns 1 for true and 0 for false. This agrees with equals, which compares only hasAccess.
     */
    public int hashCode() {
        boolean hasAccess = this.hasAccess;
        if (hasAccess) {
            return 1;
        }
        return hasAccess ? 1 : 0;
    }
}
