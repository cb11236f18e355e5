/*
 * Immutable value pairing a long tracker id with a battery-saving flag, sent by Gson under
 * trackerId and batterySaving; equals and hashCode both compare the two fields.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class BatterySavingInfo {

    @SerializedName("trackerId")
    private final long trackerId;

    @SerializedName("batterySaving")
    private final boolean batterySaving;

    public BatterySavingInfo(final long trackerId, final boolean batterySaving) {
        this.trackerId = trackerId;
        this.batterySaving = batterySaving;
    }

    public final long getTrackerId() {
        return this.trackerId;
    }

    public final boolean getBatterySaving() {
        return this.batterySaving;
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BatterySavingInfo)) return false;
        final BatterySavingInfo o = (BatterySavingInfo) other;
        if (this.trackerId != o.trackerId) return false;
        if (this.batterySaving != o.batterySaving) return false;
        return true;
    }

    /**
     * Folds the 64-bit id into an int by XOR of its upper and lower halves, then applies h * 31 +
     * flag; trackerId 5 with saving on gives 5 * 31 + 1 = 156.
     */
    public final int hashCode() {
        final long j = this.trackerId;
        int a = (int)(j ^ (j >>> 32));
        a *= 31;
        a += this.batterySaving ? 1 : 0;
        return a;
    }

    /**
     * The label isBatterySavingOn printed here differs from the JSON key batterySaving.
     */
    public final String toString() {
        return "BatterySavingInfo(" +
                "trackerId=" + this.trackerId +
                ", isBatterySavingOn=" + this.batterySaving +
                ')';
    }
}
