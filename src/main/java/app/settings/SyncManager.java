/*
 * Sync step returning its tallies, given a name and settings reader.
 */
package app.settings;

import android.content.Context;

public interface SyncManager {
    SyncCounts sync(Context context, String str, SettingsReader settingsReader);
}
