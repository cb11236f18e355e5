package pl.fenlalia.gjd.login.viewmodel

import H4.e
import app.schedulers.i_2
import io.reactivex.internal.functions.u_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

// Emits a delayed timer while attempts remain, otherwise passes the error on.
class RetryWithDelayHandler(private val attempts: Ref.IntRef, private val maxAttempts: Int, private val delay: Long, private val unit: TimeUnit) : Function1<Throwable, e<*>> {
    override fun invoke(error: Throwable): e<*> {
        // Incremented before the check, so starting from 0 with maxAttempts 3, the first two
        // errors get a delay and the third passes on.
        attempts.element += 1
        if (attempts.element < maxAttempts) {
            val scheduler = i_2.b
            u_2.b(unit, "unit is null")
            u_2.b(scheduler, "scheduler is null")
            // A negative delay is clamped to zero.
            return io.reactivex.internal.operators.flowable.x_2(maxOf(0L, delay), unit, scheduler)
        }
        return e.c<Throwable>(error)
    }
}
