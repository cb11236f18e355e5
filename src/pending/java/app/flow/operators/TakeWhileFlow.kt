/*
 * Passes source values on until predicate first fails, then stops collecting without an error.
 */
package app.flow.operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileFlow(
    private val source: Flow<Any?>,
    private val predicate: suspend (element: Any?) -> Boolean
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // One collector per collect call, and its identity is what the catch below checks.
        val takeWhileCollector = TakeWhileCollector(predicate, collector)
        try {
            source.collect(takeWhileCollector)
        } catch (e: AbortFlowException) {
            // An abort from any other operator is rethrown so that operator can handle it.
            if (e.owner != takeWhileCollector) throw e
        }
    }
}
