/*
 * Wraps a string resource id as a health card description, with value equality so two wrappers of
 * the same id compare equal and hash alike.
 */
package app.dashboard.healthcard;

import androidx.annotation.StringRes;

public final class DescriptionResId implements HealthCardDescription {
    public final int stringId;

    public DescriptionResId(@StringRes int stringId) {
        this.stringId = stringId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionResId)) {
            return false;
        }
        return this.stringId == ((DescriptionResId) obj).stringId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash, consistent with equals comparing only stringId.
        return this.stringId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("DescriptionResId(stringId=").append(this.stringId).append(")").toString();
    }
}
