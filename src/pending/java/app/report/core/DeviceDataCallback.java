package app.report.core;

import android.util.Log;

import com.bugfender.sdk.g1$c;

import java.util.Date;

/**
 * Reports the outcome of setting one device-data pair. Success becomes a queued log entry tagged
 * "bf_key_value". Failure goes only to the Android log.
 */
public final class DeviceDataCallback implements Callback2 {
    public final LogSessionManager logger;
    public final KeyValuePair deviceData;

    public DeviceDataCallback(LogSessionManager logSessionManager, KeyValuePair keyValuePair) {
        this.logger = logSessionManager;
        this.deviceData = keyValuePair;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A false result logs nothing. A result that is not a Boolean throws ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            StringBuilder sb = new StringBuilder("Set device data \"");
            KeyValuePair keyValuePair = this.deviceData;
            String text = sb.append(keyValuePair.key).append("\"=\"").append(keyValuePair.value).append("\"").toString();
            LogEntryBuilder entry = new LogEntryBuilder();
            entry.tag = "bf_key_value";
            entry.text = text;
            entry.method = "";
            entry.date = new Date();
            LogSessionManager logSessionManager = this.logger;
            // getAndIncrement gives each entry a distinct, increasing sequence number, even when
            // called from several threads.
            entry.sequenceNumber = logSessionManager.sequenceNumber.getAndIncrement();
            entry.file = "";
            entry.level = g1$c.D.b();
            entry.lineNumber = 0;
            logSessionManager.enqueue(logSessionManager.createTask(entry.build()));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        StringBuilder sb = new StringBuilder("Set device data \"");
        KeyValuePair keyValuePair = this.deviceData;
        String message = sb.append(keyValuePair.key).append("\"=\"").append(keyValuePair.value).append("\" failed").toString();
        Log.e("BF/".concat("Bugfender-SDK"), message, th);
    }
}
