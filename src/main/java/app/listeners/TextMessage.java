/*
 * Holds a message in a long and a short form, filled by Gson from the JSON keys longText and
 * shortText. It has no setters.
 */
package app.listeners;

import com.google.gson.annotations.SerializedName;

public final class TextMessage {
    @SerializedName("longText")
    private String longText;
    @SerializedName("shortText")
    private String shortText;

    public final String getLongText() {
        return this.longText;
    }

    public final String getShortText() {
        return this.shortText;
    }

    private TextMessage() {
    }
}
