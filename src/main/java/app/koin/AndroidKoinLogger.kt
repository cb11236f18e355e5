/*
 * Sends Koin's log messages to Android logcat under the "[Koin]" tag, with one Log call per Koin
 * level; any other level is logged as an error.
 */
package app.koin

import android.util.Log
import app.logging.BaseLogger
import org.koin.core.logger.Level

internal class AndroidKoinLogger(level: Level = Level.INFO) : BaseLogger(level) {
    override fun log(level: Level, msg: String) {
        when(level) {
            Level.DEBUG -> Log.d("[Koin]", msg)
            Level.INFO -> Log.i("[Koin]", msg)
            Level.WARNING -> Log.w("[Koin]", msg)
            Level.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
