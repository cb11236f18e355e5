/*
 * Immutable access-flag state implementing InitializeAccessStateBase. It holds only hasAccess, and
 * equality and hashing depend on that flag alone, so two instances with the same flag are equal.
 */
package app.temperature2;

import app.text.StringBuilderHelper;

public final class InitializeViewStateAccessFlag implements InitializeAccessStateBase {
    public final boolean hasAccess;

    public InitializeViewStateAccessFlag(boolean hasAccess) {
        super();
        this.hasAccess = hasAccess;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof InitializeViewStateAccessFlag)) return false;
        InitializeViewStateAccessFlag access = (InitializeViewStateAccessFlag) object;
        // Only the flag decides equality, so any two instances built with false are equal.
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
