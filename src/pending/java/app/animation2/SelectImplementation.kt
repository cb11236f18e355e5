/*
 * Runs a select as a state machine kept in the volatile state field, which changes only through
 * compare-and-set loops on the shared stateUpdater. trySelect acts on what it reads. From
 * SelectKt.a or a list, it appends the clause object to a list. From a ResumableSelect, it stores
 * the matching ClauseEntry as the state and resumes the waiter. From SelectKt.b or a ClauseEntry,
 * it reports that another clause won. invoke moves the state to SelectKt.c, after which trySelect
 * reports cancellation.
 */
package app.animation2

import app.completion.AbstractSelect
import app.completion.ResumableSelect
import app.completion.SelectInstance
import app.coroutines.QueueSegment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.selects.SelectKt

class SelectImplementation(
    @JvmField val context: CoroutineContext,
) : AbstractSelect(), SelectBuilder, SelectInstance {

    /**
     * Written by trySelect right after its compare-and-set succeeds and before the waiter is
     * resumed.
     */
    @JvmField
    var result: Any? = null

    @Volatile
    private var state: Any? = SelectKt.a

    @JvmField
    var clauses: ArrayList<ClauseEntry>? = ArrayList(2)

    /**
     * Moves the state to SelectKt.c unless it is already SelectKt.b. After that, disposes every registered
     * clause and drops the list.
     */
    override fun invoke(cause: Throwable?) {
        while (true) {
            val current = stateUpdater.get(this)
            if (current === SelectKt.b) return
            if (stateUpdater.compareAndSet(this, current, SelectKt.c)) break
        }
        val clauses = this.clauses ?: return
        clauses.forEach { it.dispose() }
        this.clauses = null
    }

    override fun invokeOnCancellation(segment: QueueSegment<*>, index: Int) {}

    /**
     * Returns 0 when the clause was selected, 1 when it was queued for re-registration,
     * 2 when the selection was cancelled and 3 when another clause was already selected.
     */
    fun trySelect(clauseObject: Any?, result: Any?): Int {
        while (true) {
            val current = stateUpdater.get(this)
            when {
                current is ResumableSelect -> {
                    // Clauses are matched by identity, and an unknown object throws. If clauses is
                    // null, the loop re-reads the state.
                    val clause = clauses?.let { list ->
                        list.firstOrNull { it.clauseObject === clauseObject }
                            ?: throw IllegalStateException("Clause with object $clauseObject is not found")
                    } ?: continue
                    // The cancellation handler is built before the compare-and-set so it can be
                    // handed to tryResume.
                    val onCancellation = clause.onCancellationFactory?.invoke(this, clause.param, result)
                    if (stateUpdater.compareAndSet(this, current, clause)) {
                        this.result = result
                        // A null token means the waiter could not be resumed, and this is reported
                        // as cancellation.
                        val token = current.tryResume(Unit, onCancellation) ?: return 2
                        current.completeResume(token)
                        return 0
                    }
                }
                current == SelectKt.b || current is ClauseEntry -> return 3
                current == SelectKt.c -> return 2
                current == SelectKt.a -> {
                    // The first clause queued for re-registration replaces SelectKt.a with a
                    // one-element list.
                    if (stateUpdater.compareAndSet(this, current, listOf(clauseObject))) return 1
                }
                current is List<*> -> {
                    // Builds a new list rather than changing the old one, so a failed
                    // compare-and-set leaves the state intact and the loop retries.
                    if (stateUpdater.compareAndSet(this, current, current + clauseObject)) return 1
                }
                else -> throw IllegalStateException("Unexpected state: $current")
            }
        }
    }

    companion object {
        /**
         * Targets the field by its name, so renaming state breaks this lookup at runtime.
         */
        @JvmField
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SelectImplementation::class.java,
            Any::class.java,
            "state"
        )
    }
}
