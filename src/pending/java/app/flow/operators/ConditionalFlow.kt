/*
 * Wraps upstream so that each collection passes a fresh flag, the downstream collector and the
 * transform into a new h_2 collector.
 */
package app.flow.operators

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.h_2

class ConditionalFlow(
    private val upstream: Flow<Any?>,
    private val transform: (Int, Any?) -> Any
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new flag for each collect call keeps separate collectors from sharing it.
        val index = Ref.BooleanRef()
        upstream.collect(
            h_2(index, collector, transform)
        )
    }
}
