/*
 * Immutable Gson value of an int tracker id and an enabled flag, with equals, hashCode and
 * toString all built over both fields; the id is an int here, so no folding is needed when
 * hashing.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class BatterySavingStatus {

    @SerializedName("enabled")
    private final boolean enabled;

    @SerializedName("trackerId")
    private final int trackerId;

    public BatterySavingStatus(final int trackerId, final boolean enabled) {
        this.trackerId = trackerId;
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final int getTrackerId() {
        return this.trackerId;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BatterySavingStatus)) return false;
        final BatterySavingStatus o = (BatterySavingStatus) other;
        if (this.trackerId != o.trackerId) return false;
        if (this.enabled != o.enabled) return false;
        return true;
    }

    /**
     * Multiplies the id by 31 and adds the flag as 1 or 0, so trackerId 7 with enabled false gives
     * 7 * 31 + 0 = 217.
     */
    public final int hashCode() {
        int result = this.trackerId;
        result = result * 31 + (this.enabled ? 1 : 0);
        return result;
    }

    public final String toString() {
        return "BatterySavingStatus(" +
                "trackerId=" + this.trackerId +
                ", enabled=" + this.enabled +
                ')';
    }
}
