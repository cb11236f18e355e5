/*
 * Immutable value holding a tracker's step counts: tracker id, default step counter and step
 * counter. equals, hashCode and toString all cover all three fields.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class TrackerStepsInfo {
    @SerializedName("trackerId")
    private final long trackerId;

    @SerializedName("defaultStepCounter")
    private final int defaultStepCounter;

    @SerializedName("stepCounter")
    private final int stepCounter;

    public TrackerStepsInfo(long trackerId, int defaultStepCounter, int stepCounter) {
        this.trackerId = trackerId;
        this.defaultStepCounter = defaultStepCounter;
        this.stepCounter = stepCounter;
    }

    public final int getDefaultStepCounter() {
        return this.defaultStepCounter;
    }

    public final int getStepCounter() {
        return this.stepCounter;
    }

    public final long getTrackerId() {
        return this.trackerId;
    }

    /**
     * Two instances are equal only when all three fields match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrackerStepsInfo)) {
            return false;
        } else {
            TrackerStepsInfo that = (TrackerStepsInfo)other;
            if (this.trackerId != that.trackerId) {
                return false;
            } else if (this.defaultStepCounter != that.defaultStepCounter) {
                return false;
            } else {
                return this.stepCounter == that.stepCounter;
            }
        }
    }

    public final int hashCode() {
        // Example: trackerId 1, defaultStepCounter 0 and stepCounter 5 give (1 * 31 + 0) * 31 + 5
        // = 966.
        return ((Long.valueOf(this.trackerId).hashCode() * 31 + Integer.valueOf(this.defaultStepCounter).hashCode()) * 31 + Integer.valueOf(this.stepCounter).hashCode());
    }

    public final String toString() {
        return "TrackerStepsInfo(trackerId=" + this.trackerId + ", defaultStepCounter=" + this.defaultStepCounter + ", stepCounter=" + this.stepCounter + ")";
    }
}
