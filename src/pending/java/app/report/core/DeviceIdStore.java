/*
 * Holds the Android context, the preferences and the calibration state, and hands out a device id
 * kept in shared preferences.
 */
package app.report.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceIdStore implements ListenerRegistry {
    public final Context context;
    public final SharedPreferences prefs;
    public final CalibrationState buildInfo;

    public DeviceIdStore(Context androidAppContext, CalibrationState calibrationState, SharedPreferences sharedPreferences) {
        Checks.notNull(androidAppContext, "Context must be not null");
        this.prefs = sharedPreferences;
        this.buildInfo = calibrationState;
        this.context = androidAppContext;
    }

    public final String getDeviceId() {
        SharedPreferences sharedPreferences = this.prefs;
        // An id already stored under bg_device_id is reused. Otherwise a random UUID is created,
        // saved with a synchronous commit and returned, so later calls get the same value.
        String string = sharedPreferences.getString("bg_device_id", null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("bg_device_id", uuid);
        edit.commit();
        return uuid;
    }
}
