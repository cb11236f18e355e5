/*
 * Adds one throwable as suppressed to another via reflection, silently skipping when the lookup
 * found nothing.
 */
package errors

open class SuppressionHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableSuppression.addSuppressedMethod?.invoke(cause, exception)
    }
}
