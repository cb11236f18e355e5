/*
 * Holds two message strings that Gson fills from the JSON keys thisAppMessage and otherAppMessage;
 * each getter returns null when its key is absent from the reply.
 */
package pl.fenlalia.tracker.beans;

import com.google.gson.annotations.SerializedName;

public final class AppMessages {
    @SerializedName("thisAppMessage")
    private String thisAppMessage;
    @SerializedName("otherAppMessage")
    private String otherAppMessage;

    public final String getOtherAppMessage() {
        return otherAppMessage;
    }

    public final String getThisAppMessage() {
        return thisAppMessage;
    }
}
