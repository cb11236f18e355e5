/*
 * DotsBottomLayoutEvent that carries one isInitialized flag and compares by value. Two events are
 * equal exactly when their flags match.
 */
package app.ui.dots;

import app.text.StringBuilderHelper;

public final class DotsBottomLayoutStateUpdatedEvent implements DotsBottomLayoutEvent {
    public final boolean isInitialized;

    public DotsBottomLayoutStateUpdatedEvent(boolean isInitialized) {
        this.isInitialized = isInitialized;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof DotsBottomLayoutStateUpdatedEvent) && this.isInitialized == ((DotsBottomLayoutStateUpdatedEvent) other).isInitialized);
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so it agrees with equals.
        boolean initialized = this.isInitialized;
        if (!initialized) {
            return 0;
        }
        return 1;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.finishWithBoolean(new StringBuilder("DotsBottomLayoutStateUpdatedEvent(isInitialized="), this.isInitialized, ")");
    }
}
