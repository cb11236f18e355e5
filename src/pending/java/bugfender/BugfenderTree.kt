package bugfender

import Q.K_2
import Q.P_2
import Q.b_2
import android.util.Log
import com.bugfender.sdk.LogLevel
import com.bugfender.sdk.g1
import java.util.Date
import logging.LogTree

class BugfenderTree : LogTree() {
  override fun log(priority: Int, tag: String?, message: String) {
    // Find the first caller frame outside the logging classes
    val trace = Exception().stackTrace
    var element: StackTraceElement? = null
    val len: Int = trace.size
    var n = 0
    // Frames 0 and 1 are always skipped: n++ compares the old index, so n >= 2 means the third
    // frame onward.
    while (n < len) {
      val elementSearch = trace[n]
      if (n++ >= 2 && !elementSearch.className.startsWith("timber.log.") &&
            elementSearch.className != "pl.fenlalia.androidutils.util.LLog" &&
            elementSearch.className != "pl.fenlalia.gjd.utils.BugfenderTree") {
        element = elementSearch
        break
      }
    }
    // If no frame qualifies, the entry gets line -1 and empty class and file names.
    val line = element?.lineNumber ?: -1
    // For example, "com.example.Foo.bar": class name and method name joined with a dot.
    val className = element?.run { "$className.$methodName" } ?: ""
    val file = element?.fileName ?: ""
    // Any priority outside the six Log constants is sent as Debug.
    val level: LogLevel = when (priority) {
      Log.VERBOSE -> LogLevel.Trace
      Log.DEBUG -> LogLevel.Debug
      Log.INFO -> LogLevel.Info
      Log.WARN -> LogLevel.Warning
      Log.ERROR -> LogLevel.Error
      Log.ASSERT -> LogLevel.Fatal
      else -> LogLevel.Debug
    }
    // No entry is built or sent unless b_2.b() returns true; b_2.c only gates the local echo
    // below.
    if (b_2.b()) {
      if (b_2.c) {
        when (level) {
          LogLevel.Trace, LogLevel.Debug -> {
            K_2.a(tag, message);
          }
          // The tag gets a "BF/" prefix, so "Map" becomes "BF/Map" and a null tag becomes
          // "BF/null".
          LogLevel.Info -> {
            Log.i("BF/$tag", message);
          }
          LogLevel.Warning -> {
            K_2.d(tag, message);
          }
          LogLevel.Error, LogLevel.Fatal -> {
            K_2.c(tag, message);
          }
        }
      }
      val logger = b_2.b
      val levelCode = g1.c.a(level)
      val threadName = Thread.currentThread().name
      val threadId = Thread.currentThread().id.toString()
      val logEntry = P_2()
      logEntry.e = tag
      logEntry.h = message
      logEntry.f = className
      logEntry.d = Date()
      logEntry.c = logger.u.getAndIncrement()
      logEntry.g = file
      logEntry.b = levelCode.b()
      logEntry.a = line
      logEntry.j = threadId
      logEntry.i = threadName
      logger.c(logger.a(logEntry.a()));
    }
  }
}
