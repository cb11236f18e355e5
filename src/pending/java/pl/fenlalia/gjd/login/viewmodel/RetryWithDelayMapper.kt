/*
 * Turns an error stream into retry signals by passing each error through RetryWithDelayHandler.
 */
package pl.fenlalia.gjd.login.viewmodel

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class RetryWithDelayMapper(private val attempts: Ref.IntRef, private val maxAttempts: Int, private val delay: Long, private val unit: TimeUnit) : Function1<Flowable<Throwable>, Flowable<*>> {
    override fun invoke(errors: Flowable<Throwable>): Flowable<*> {
        val handler = RetryWithDelayHandler(attempts, maxAttempts, delay, unit)
        // With maxAttempts 3, errors one and two each emit a timer, and the third is rethrown.
        return errors.flatMap { handler(it) }
    }
}
