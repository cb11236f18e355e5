/*
 * Gson-mapped error payload with a code, a message and a raw JSON object of extra parameters; only
 * the code has a getter.
 */
package pl.fenlalia.gjd.communication.frames.response;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ErrorResponseFrame extends AbstractResponse {


    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    @SerializedName("additionalParameters")
    private JsonObject additionalParameters;

    public final String getCode() {
        return code;
    }
}
