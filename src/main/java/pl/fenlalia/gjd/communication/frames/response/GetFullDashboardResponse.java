package pl.fenlalia.gjd.communication.frames.response;

import pl.fenlalia.tracker.beans.UsageData;

/**
 * Extends UsageData, not AbstractResponse, so it has no process() hook.
 */
public class GetFullDashboardResponse extends UsageData {
    public String headline;
    public String subheadline;
    /** The usage time of the whole range, in seconds. */
    @com.google.gson.annotations.SerializedName("duration")
    public long duration;
}
