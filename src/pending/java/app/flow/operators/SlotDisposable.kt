/*
 * Lets a suspended emitter be cancelled: on dispose it locks the shared flow, checks that its
 * index and slot still belong to it, blanks that slot and then calls j().
 */
package app.flow.operators

import app.completion.DisposableHandle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharedFlowImpl

class SlotDisposable(
    private val slots: SharedFlowImpl<*>,
    private val index: Long,
    private val element: Any?,
    private val continuation: Continuation<in Unit>
) : DisposableHandle {
    override fun dispose() {
        with(slots) {
            synchronized(this) {
                if (index < o()) return
                val buffer = h!!
                // The mask assumes a power-of-two size: index 10 with a buffer of 8 gives slot 2.
                val ringBuffer = index.toInt() and (buffer.size - 1)
                if (buffer[ringBuffer] !== this@SlotDisposable) return // slot no longer holds this emitter

                LocationRunningInfoProvider.setSlot(buffer, index, LocationRunningInfoProvider.EMPTY_SLOT)
                j()
            }
        }
    }
}
