/*
 * Forwards values downstream while predicate holds. The first failing value is dropped, and
 * collection aborts with this collector as the owner.
 */
package app.flow.operators

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class TakeWhileCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            downstream.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
