package pl.fenlalia.gjd.login.viewmodel

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

// Emits a delayed timer while attempts remain, otherwise passes the error on.
class RetryWithDelayHandler(private val attempts: Ref.IntRef, private val maxAttempts: Int, private val delay: Long, private val unit: TimeUnit) : Function1<Throwable, Flowable<*>> {
    override fun invoke(error: Throwable): Flowable<*> {
        // Incremented before the check, so starting from 0 with maxAttempts 3, the first two
        // errors get a delay and the third passes on.
        attempts.element += 1
        if (attempts.element < maxAttempts) {
            // A negative delay is clamped to zero.
            return Flowable.timer(maxOf(0L, delay), unit)
        }
        return Flowable.error<Throwable>(error)
    }
}
