package app.ui.widget

import android.content.Context
import app.core.AppSharedPreferences

/**
 * AppSharedPreferences that also stores a moment under a key (the rate-app gift times).
 */
class ContextBoundView(context: Context) : AppSharedPreferences(context) {
    fun saveTime(time: Long, key: String) = preferences.edit().putLong(key, time).apply()
}
