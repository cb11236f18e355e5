/*
 * Keeps the app intro's first-launch flag, read from shared preferences with a default of true and
 * managed by a change-notifying delegate.
 */
package app.core

import android.content.Context

class AppIntroPreferences(context: Context) : AppSharedPreferences(context) {

    var firstLaunch by ChangeNotifyingDelegate(
        getBoolean(
            "pl.fenlalia.gjd.APP_INTRO_FIRST_LAUNCH",
            true
        ), this, "pl.fenlalia.gjd.APP_INTRO_FIRST_LAUNCH"
    )
}
