/*
 * Logs a login failure against the activity and under the loginCompletable tag, then prints the
 * stack trace.
 */
package pl.fenlalia.gjd.activity

import app.dialogs.AppLogger

internal class LoginErrorHandler(private val _activity: AbstractSplashActivity) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        AppLogger.logError(_activity, "login fail", t)
        AppLogger.logErrorTag("loginCompletable", "login fail", t)
        t.printStackTrace()
    }

}
