package app.report.core;

import com.bugfender.sdk.c2_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LogJsonSerializer {
    /**
     * Builds one document holding the session id and a "logs" array with one short-keyed object
     * per entry. If any put fails, the error is reported and null is returned.
     */
    public static String serializeLogs(FragmentPermissionManager session, List<MeasurementResultsSharingViewModel> logs) {
        try {
            // A null list throws NullPointerException before any JSON is built. An empty list
            // yields an empty "logs" array.
            Preconditions.requireNonNull(logs, "logs == null");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("session_id", session.sessionId);
            JSONArray jSONArray = new JSONArray();
            for (MeasurementResultsSharingViewModel measurementResultsSharingViewModel : logs) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("l", measurementResultsSharingViewModel.lineNumber);
                jSONObject2.put("ll", measurementResultsSharingViewModel.level);
                jSONObject2.put("at", measurementResultsSharingViewModel.sequenceNumber);
                jSONObject2.put("x", c2_2.a().format(measurementResultsSharingViewModel.date));
                jSONObject2.put("tg", measurementResultsSharingViewModel.tag);
                jSONObject2.put("m", measurementResultsSharingViewModel.method);
                jSONObject2.put("f", measurementResultsSharingViewModel.file);
                jSONObject2.put("t", measurementResultsSharingViewModel.text);
                jSONObject2.put("thn", measurementResultsSharingViewModel.threadName);
                jSONObject2.put("th", measurementResultsSharingViewModel.threadId);
                // A separate session object is built for every entry, so a large list repeats this
                // work once per log.
                jSONObject2.put("session", new JSONObject(DefaultErrorHandler.sessionInfo(session, Boolean.FALSE)));
                jSONArray.put(jSONObject2);
            }
            jSONObject.put("logs", jSONArray);
            return jSONObject.toString();
        } catch (JSONException e) {
            ObservableCallback.logError(e);
            return null;
        }
    }
}
