/*
 * Collects source through an i_2 collector that gets a fresh counter, the limit and the downstream
 * collector.
 */
package app.flow.operators

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.i_2
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeFlow(
    private val source: Flow<Any?>,
    private val limit: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val count = Ref.IntRef()
        try {
            source.collect(i_2(count, limit, collector))
        } catch (e: AbortFlowException) {
            // The abort is swallowed only when its owner is collector. Any other abort is rethrown
            // to whoever raised it.
            if (e.owner !== collector) throw e
        }
    }
}
