package unsigned.version

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Appends the specified exception to the exceptions that were suppressed
 * in order to deliver this exception, unless it is this exception itself.
 */
fun Throwable.addSuppressed(exception: Throwable): Unit = if (this !== exception) {
    // The identity check makes adding an exception to itself a no-op.
    errors.Platform.implementation.addSuppressed(this, exception)
} else {}

/**
 * Creates a full text stacktrace of an exception and returns
 * it as a string.
 */
fun Throwable.stackTraceToString(): String {
    val result = StringWriter()
    val printWriter = PrintWriter(result)
    printStackTrace(printWriter)
    // Flush so buffered output reaches the StringWriter before it is read.
    printWriter.flush()
    return result.toString()
}
