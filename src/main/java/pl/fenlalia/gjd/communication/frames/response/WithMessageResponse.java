/*
 * Generic Gson-mapped response carrying only a message string, read from the message key.
 */
package pl.fenlalia.gjd.communication.frames.response;

import com.google.gson.annotations.SerializedName;

public class WithMessageResponse extends AbstractResponse {


    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
