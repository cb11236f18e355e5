/*
 * Gson payload pairing a nullable boxed message id, sent under the key id, with its text; only the
 * text has a getter.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class Message2 {
    @SerializedName("id") private Long messageId;
    @SerializedName("message") private String message;

    public Message2(final Long messageId, final String message) {
        this.messageId = messageId;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }
}
