/*
 * Used by a_2 and b_2 so that a setup exception reaches the caller after a dispatch round trip
 * rather than being thrown out of adapt.
 */
package retrofit2

import kotlin.coroutines.Continuation
import coroutines.CoroutineDispatchers
import http.ExceptionResumeTask
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object c {
    /**
     * Suspends the caller and resumes it with [exception] from the default dispatcher.
     * The frame's label tells a first call (0) from the resumption (1).
     */
    @JvmStatic
    fun a(continuation: Continuation, exception: Exception): Any? {
        // A frame whose b has the sign bit set is reused with that bit cleared; any other
        // continuation gets a fresh frame.
        val frame =
            if (continuation is `KotlinExtensions$suspendAndThrow$1` && (continuation.b and Int.MIN_VALUE) != 0) {
                continuation.b = continuation.b - Int.MIN_VALUE
                continuation
            } else {
                `KotlinExtensions$suspendAndThrow$1`(continuation)
            }
        val result = frame.a
        return when (frame.b) {
            0 -> {
                kotlin.b_2.b(result)
                // Set before dispatch so re-entry takes branch 1.
                frame.b = 1
                CoroutineDispatchers.defaultDispatcher.dispatch(frame.context, ExceptionResumeTask(frame, exception))
                COROUTINE_SUSPENDED
            }
            1 -> {
                kotlin.b_2.b(result)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
