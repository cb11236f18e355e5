package sessions;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class SessionKeys {
    public static final SessionKeys INSTANCE = new SessionKeys();
    /**
     * Renaming "session_id" would orphan the value already stored under the old key.
     */
    public static final Preferences.Key SESSION_ID_KEY = PreferencesKeys.stringKey("session_id");

    private SessionKeys() {
    }
}
