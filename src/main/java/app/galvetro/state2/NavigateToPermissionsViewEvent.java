/*
 * Immutable GalveTroSettingsEvent carrying one flag; two events are equal exactly when their flags
 * match, and the hash derives from that flag alone.
 */
package app.galvetro.state2;

import app.text.StringBuilderHelper;

public final class NavigateToPermissionsViewEvent implements GalveTroSettingsEvent {
    public final boolean shouldActivatePreciseLocating;

    public NavigateToPermissionsViewEvent(boolean shouldActivatePreciseLocating) {
        this.shouldActivatePreciseLocating = shouldActivatePreciseLocating;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigateToPermissionsViewEvent)) {
            return false;
        }
        NavigateToPermissionsViewEvent event = (NavigateToPermissionsViewEvent) other;
        // Only the flag is compared, so an event built with true equals any other event built with
        // true.
        return this.shouldActivatePreciseLocating == event.shouldActivatePreciseLocating;
    }

    @Override
    public final int hashCode() {
        int result = this.shouldActivatePreciseLocating ? 1 : 0;
        // true gives 1 and false 0; the ternary leaves both unchanged, so equal flags share a
        // hash.
        return result != 0 ? 1 : result;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendWithSuffix(new StringBuilder("NavigateToPermissionsViewEvent(shouldActivatePreciseLocating="), this.shouldActivatePreciseLocating, ")");
    }
}
