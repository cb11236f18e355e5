/*
 * Daily usage record read through Gson: a date, a limit, the usage time and per-hour values,
 * exposed read-only. Fields absent from the JSON stay 0 or null.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class DailyUsageInfo {
    @SerializedName("date")
    private String date;
    @SerializedName("limit")
    private int limit;
    @SerializedName("usageTime")
    private int usageTime;
    @SerializedName("hourlyValues")
    private Map<String, Integer> hourlyValues;

    public final String getDate() {
        return this.date;
    }

    public final Map<String, Integer> getHourlyValues() {
        return this.hourlyValues;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getUsageTime() {
        return this.usageTime;
    }
}
