package logging

import app.dialogs.AppLogger

/** Logs [message] verbosely under the caller's class name. */
fun Any.logVerbose(message: String) = AppLogger.logVerbose(this, message)
