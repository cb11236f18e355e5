/*
 * Immutable Gson-mapped pair of counts, new images and new voice messages. Equality covers both
 * fields, so two instances built from separate responses compare equal when their counts match.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;

public final class InboxStatus {
    @SerializedName("newImagesNumber")
    private final int newImagesNumber;
    @SerializedName("newVoiceMessageNumber")
    private final int newVoiceMessageNumber;

    public InboxStatus(int i, int i2) {
        this.newImagesNumber = i;
        this.newVoiceMessageNumber = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxStatus)) {
            return false;
        }
        InboxStatus inboxStatus = (InboxStatus) obj;
        return this.newImagesNumber == inboxStatus.newImagesNumber && this.newVoiceMessageNumber == inboxStatus.newVoiceMessageNumber;
    }

    public final int getNewImagesNumber() {
        return this.newImagesNumber;
    }

    public final int getNewVoiceMessageNumber() {
        return this.newVoiceMessageNumber;
    }

    @Override
    public final int hashCode() {
        // Combines the two counts as images * 31 + voice messages. For example, 2 images and 3
        // voice messages hash to 65, which stays consistent with equals because both use the same
        // two fields.
        return this.newVoiceMessageNumber + (this.newImagesNumber * 31);
    }

    @Override
    public final String toString() {
        int i = this.newImagesNumber;
        int i2 = this.newVoiceMessageNumber;
        return "InboxStatus(newImagesNumber=" + i + ", newVoiceMessageNumber=" + i2 + ")";
    }
}
