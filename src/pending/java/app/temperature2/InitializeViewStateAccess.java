/*
 * Immutable initialize view state holding one access flag, implementing InitializeViewStateBase.
 * Equality and hashing depend only on that flag, so instances built with the same value are equal.
 */
package app.temperature2;

import app.text.StringBuilderHelper;

public final class InitializeViewStateAccess implements InitializeViewStateBase {
    public final boolean hasAccess;

    public InitializeViewStateAccess(boolean hasAccess) {
        super();
        this.hasAccess = hasAccess;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof InitializeViewStateAccess)) return false;
        InitializeViewStateAccess access = (InitializeViewStateAccess) object;
        // Only hasAccess decides equality; there is no other field to compare.
        boolean oHasAccess = access.hasAccess;
        if (this.hasAccess != oHasAccess) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 1 for true and 0 for false, consistent with equals on the single flag.
        int result = (hasAccess ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("InitializeViewState(hasAccess="), hasAccess, ")");
    }
}
