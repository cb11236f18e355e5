/*
 * Immutable Gson-mapped holder for one feature: whether it is available, an int value, and an
 * optional info screen number that stays null when absent.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;

public final class FeatureState {
    @SerializedName("available")
    private final boolean available;
    @SerializedName("infoScreenNumber")
    private final Integer infoScreenNumber;
    @SerializedName("value")
    private final int value;

    /**
     * Argument order differs from field order: the value comes second and the nullable number
     * comes last.
     */
    public FeatureState(boolean z, int i, Integer num) {
        this.available = z;
        this.value = i;
        this.infoScreenNumber = num;
    }

    public final boolean getAvailable() {
        return this.available;
    }

    public final Integer getInfoScreenNumber() {
        return this.infoScreenNumber;
    }

    public final int getValue() {
        return this.value;
    }
}
