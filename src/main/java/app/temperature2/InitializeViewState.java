/*
 * Immutable initialize state that carries one access flag. Equality compares only that flag, so
 * two states built with the same flag are interchangeable as keys or in comparisons.
 */
package app.temperature2;

import app.text.StringBuilderHelper;

public final class InitializeViewState implements InitializeStateBase {
    public final boolean hasAccess;

    public InitializeViewState(boolean hasAccess) {
        super();
        this.hasAccess = hasAccess;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InitializeViewState)) return false;
        InitializeViewState initializeViewState = (InitializeViewState) obj;
        boolean oHasAccess = initializeViewState.hasAccess;
        if (this.hasAccess != oHasAccess) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 1 for true and 0 for false, which matches the single field that equals checks.
        // Equal states therefore always hash alike.
        int result = (hasAccess ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("InitializeViewState(hasAccess="), hasAccess, ")");
    }
}
