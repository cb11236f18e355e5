/*
 * Intent carrying one access flag, equal to another instance exactly when the flags match.
 * toString, built through StringBuilderHelper, gives the same text as
 * InitializeViewStateWithAccess.
 */
package pl.fenlalia.gjd.healthCard.pressure.view;

import app.text.StringBuilderHelper;

public final class InitializeViewStateWithAccessIntent implements InitializeViewStateIntent {
    public final boolean hasAccess;

    public InitializeViewStateWithAccessIntent(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public String toString() {
        return StringBuilderHelper.appendWithSuffix(new StringBuilder("InitializeViewState(hasAccess="), this.hasAccess, ")");
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof InitializeViewStateWithAccessIntent) && this.hasAccess == ((InitializeViewStateWithAccessIntent) obj).hasAccess);
    }

    /**
     * Gives 1 when hasAccess is true and 0 when it is false. Equal intents therefore hash alike.
     */
    public int hashCode() {
        boolean hasAccess = this.hasAccess;
        if (hasAccess) {
            return 1;
        }
        return hasAccess ? 1 : 0;
    }
}
