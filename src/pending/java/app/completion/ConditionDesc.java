/*
 * Operation descriptor whose prepare returns null when the job's I() value is the very object
 * given as expect, compared by reference, and PREPARE_OK for any other value.
 */
package app.completion;

import app.coroutines.CoroutineOps;
import app.coroutines.CoroutineSymbol;
import app.coroutines.OperationDescriptor;

public final class ConditionDesc extends OperationDescriptor {

    public final kotlinx.coroutines.c job;
    public final Object expect;

    public ConditionDesc(kotlinx.coroutines.internal.a_2 queue, kotlinx.coroutines.c job, Object expect) {
        super(queue);
        this.job = job;
        this.expect = expect;
    }

    @Override
    public final CoroutineSymbol prepare(Object node) {
        return job.I() == expect ? null : CoroutineOps.PREPARE_OK;
    }
}
