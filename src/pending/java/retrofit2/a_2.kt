/*
 * Adapts a call for a suspend function by enqueueing it and parking the caller on a cancellable
 * continuation built from the continuation passed as the last argument. Field e picks
 * NullableBodyCallback with its cancellation handler, otherwise BodyCallback with the other one;
 * both branches otherwise match.
 */
package retrofit2

import kotlin.coroutines.Continuation
import coroutines.CancellableContinuation
import http.BodyCallback
import http.Call
import http.CallAdapter
import http.Converter
import http.HttpServiceMethod
import http.NullableBodyCallback
import http.RequestFactory
import http.ShareFileEvent
import intrinsics.ContinuationIntrinsics

class a_2(
    requestFactory: RequestFactory,
    callFactory: okhttp3.Call.Factory,
    responseConverter: Converter,
    @JvmField val d: CallAdapter,
    @JvmField val e: Boolean
) : HttpServiceMethod(requestFactory, callFactory, responseConverter) {
    override fun adapt(call: ShareFileEvent?, args: Array<Any?>?): Any? {
        val adaptedCall = d.adapt(call) as Call
        // args!! throws if no arguments are passed; an empty array fails on index -1.
        val continuation = args!![args.size - 1] as Continuation
        return try {
            if (e) {
                val cancellable = CancellableContinuation(ContinuationIntrinsics.intercepted(continuation), 1)
                cancellable.invokeOnCancellation(
                    `KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$2`(adaptedCall)
                )
                adaptedCall.enqueue(NullableBodyCallback(cancellable))
                cancellable.getResult()
            } else {
                val cancellable = CancellableContinuation(ContinuationIntrinsics.intercepted(continuation), 1)
                cancellable.invokeOnCancellation(
                    `KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1`(adaptedCall)
                )
                adaptedCall.enqueue(BodyCallback(cancellable))
                cancellable.getResult()
            }
        } catch (exception: Exception) {
            // Setup failures are not rethrown here; c.a suspends and hands the exception back
            // through the continuation.
            c.a(continuation, exception)
        }
    }
}
