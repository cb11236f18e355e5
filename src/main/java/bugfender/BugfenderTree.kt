/*
 * A Timber tree that forwards each log call to Bugfender, tagged with the first stack frame
 * outside the logging classes and with Android's priority mapped to a Bugfender level.
 */
package bugfender

import android.util.Log
import com.bugfender.sdk.LogLevel
import com.bugfender.sdk.Bugfender
import timber.log.Timber

class BugfenderTree : Timber.Tree() {
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    // Find the first caller frame outside the logging classes
    val trace = Exception().stackTrace
    var element: StackTraceElement? = null
    val len: Int = trace.size
    var n = 0
    while (n < len) {
      val elementSearch = trace[n]
      // The test reads n before the increment, so frames 0 and 1 are never picked even when they
      // pass the class-name checks.
      if (n++ >= 2 && !elementSearch.className.startsWith("timber.log.") &&
            elementSearch.className != "pl.fenlalia.androidutils.util.LLog" &&
            elementSearch.className != "pl.fenlalia.gjd.utils.BugfenderTree") {
        element = elementSearch
        break
      }
    }
    val line = element?.lineNumber ?: -1
    val className = element?.run { "$className.$methodName" } ?: ""
    val file = element?.fileName ?: ""
    // Any priority outside Log's six constants falls back to Debug.
    val level: LogLevel = when (priority) {
      Log.VERBOSE -> LogLevel.Trace
      Log.DEBUG -> LogLevel.Debug
      Log.INFO -> LogLevel.Info
      Log.WARN -> LogLevel.Warning
      Log.ERROR -> LogLevel.Error
      Log.ASSERT -> LogLevel.Fatal
      else -> LogLevel.Debug
    }
    Bugfender.log(line, className, file, level, tag, message)
  }
}
