/*
 * Gson-mapped pair of a text and an availability flag; the flag is initialised to true, so a reply
 * without an "available" key reads as available.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class AvailableText {
    @SerializedName(value = "available")
    private boolean available = true;

    @SerializedName(value = "text")
    private String text;

    public final String getText() {
        return text;
    }

    public final boolean getAvailable() {
        return available;
    }
}
