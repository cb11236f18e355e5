/*
 * Immutable Gson value wrapping a single long child id, compared and hashed by that id alone.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class ChildAppActivationInfo {

    @SerializedName("childId")
    private final long childId;

    public ChildAppActivationInfo(final long childId) {
        this.childId = childId;
    }

    public final long getChildId() {
        return this.childId;
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("ChildAppActivationInfo(childId=");
        sb.append(this.childId);
        sb.append(')');
        return sb.toString();
    }

    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ChildAppActivationInfo)) return false;
        final ChildAppActivationInfo o = (ChildAppActivationInfo) other;
        if (this.childId != o.childId) return false;
        return true;
    }

    /**
     * Folds the long into an int by XOR of its halves; childId 4294967296 (2^32) gives 1 ^
     * 0x100000000, which truncates to 1, the same hash as childId 1.
     */
    public final int hashCode() {
        final long j = this.childId;
        return (int)(j ^ (j >>> 32));
    }
}
