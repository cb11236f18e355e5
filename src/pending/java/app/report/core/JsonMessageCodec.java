package app.report.core;

import android.text.TextUtils;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMessageCodec implements MessageCodec {
    /**
     * Parses one message. Title, text and sessionId are required, so a missing one or malformed
     * JSON returns null. A uid that is not a UUID throws IllegalArgumentException instead.
     */
    public static ScreenViewState parseMessage(String message) {
        try {
            JSONObject jSONObject = new JSONObject(message);
            String optString = jSONObject.optString("uid");
            String string = jSONObject.getString("title");
            String string2 = jSONObject.getString("text");
            long sessionId = jSONObject.getLong("sessionId");
            String optString2 = jSONObject.optString("type");
            if (optString2 == null) {
                optString2 = jSONObject.optString("tag");
            }
            String optString3 = jSONObject.optString("raw");
            // "application" is optional, but when it is present its "key" is required. A missing
            // key returns null for the whole message.
            JSONObject optJSONObject = jSONObject.optJSONObject("application");
            String str = null;
            if (optJSONObject != null) {
                str = optJSONObject.getString("key");
            }
            if (str == null) {
                ScreenViewStateBuilder builder = new ScreenViewStateBuilder(null);
                builder.title = string;
                builder.text = string2;
                builder.sessionId = sessionId;
                builder.type = optString2;
                builder.raw = optString3;
                // An absent or empty uid leaves the builder's uid untouched.
                if (!TextUtils.isEmpty(optString)) {
                    builder.uid = UUID.fromString(optString);
                }
                return new ScreenViewState(builder, null);
            }
            ScreenViewStateBuilder builder = new ScreenViewStateBuilder(null);
            builder.title = string;
            builder.text = string2;
            builder.sessionId = sessionId;
            builder.application = new ShareFileEvent(str);
            builder.type = optString2;
            builder.raw = optString3;
            if (!TextUtils.isEmpty(optString)) {
                builder.uid = UUID.fromString(optString);
            }
            return new ScreenViewState(builder, null);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public final String encode(Object obj) {
        String str;
        // obj must be a ScreenViewState, or the cast throws.
        ScreenViewState screenViewState = (ScreenViewState) obj;
        JSONObject jSONObject = null;
        if (screenViewState.application != null) {
            try {
                jSONObject = new JSONObject();
                jSONObject.put("key", screenViewState.application.key);
            } catch (JSONException e) {
                // If the application object cannot be built, it is written as absent instead of
                // failing the whole message.
                jSONObject = null;
            }
        }
        try {
            JSONObject jSONObject2 = new JSONObject();
            // uid must be non-null, because toString is called on it.
            jSONObject2.put("uid", screenViewState.uid.toString());
            jSONObject2.put("title", screenViewState.title);
            jSONObject2.put("text", screenViewState.text);
            jSONObject2.put("sessionId", screenViewState.sessionId);
            // put with a null value omits the key, and putOpt skips null type and raw, so absent
            // fields never appear in the output.
            jSONObject2.put("application", jSONObject);
            jSONObject2.putOpt("type", screenViewState.type);
            jSONObject2.putOpt("raw", screenViewState.raw);
            str = jSONObject2.toString();
        } catch (JSONException e) {
            str = null;
        }
        return str;
    }

    @Override
    public final Object decode(String str) {
        return parseMessage(str);
    }
}
