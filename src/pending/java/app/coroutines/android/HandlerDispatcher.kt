/*
 * Abstract base that implements invokeOnTimeout by passing the delay, block and context straight
 * to AppUtilsKt.scheduleDelayed and returning its DisposableHandle.
 */
package app.coroutines.android

import app.completion.CoroutineStartOption
import app.completion.DisposableHandle
import app.completion.Observer2
import app.util3.AppUtilsKt
import kotlin.coroutines.CoroutineContext

abstract class HandlerDispatcher : CoroutineStartOption(), Observer2 {
    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): DisposableHandle {
        val mainLoopHandler = AppUtilsKt.scheduleDelayed(timeMillis, block, context)
        return mainLoopHandler
    }
}
