/*
 * Adapts a call for a suspend function with a single path, unlike a_2: the adapted call is
 * enqueued with a ResponseCallback bound to a cancellable continuation wrapping the caller's,
 * whose result adapt returns.
 */
package retrofit2

import kotlin.coroutines.Continuation
import coroutines.CancellableContinuation
import http.Call
import http.CallAdapter
import http.Converter
import http.HttpServiceMethod
import http.RequestFactory
import network.api.ResponseCallback
import http.ShareFileEvent
import intrinsics.ContinuationIntrinsics

class b_2(
    requestFactory: RequestFactory,
    callFactory: okhttp3.Call.Factory,
    responseConverter: Converter,
    @JvmField val d: CallAdapter
) : HttpServiceMethod(requestFactory, callFactory, responseConverter) {
    override fun adapt(call: ShareFileEvent?, args: Array<Any?>?): Any? {
        val adaptedCall = d.adapt(call) as Call
        // The continuation must be the final argument; a different type there fails the cast with
        // ClassCastException.
        val continuation = args!![args.size - 1] as Continuation
        return try {
            val cancellable = CancellableContinuation(ContinuationIntrinsics.intercepted(continuation), 1)
            cancellable.invokeOnCancellation(
                `KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1`(adaptedCall)
            )
            adaptedCall.enqueue(ResponseCallback(cancellable))
            cancellable.getResult()
        } catch (exception: Exception) {
            // Exceptions go to c.a, as in a_2.
            c.a(continuation, exception)
        }
    }
}
