/*
 * Reads integer settings by name, with or without a flag argument.
 */
package app.settings;

import android.content.Context;

public interface SettingsReader {
    int readSetting(Context context, String str, boolean flag);

    int readSettingDefault(Context context, String str);
}
