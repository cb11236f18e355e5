package pl.fenlalia.gjd.login.viewmodel

import H4.e
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * The count lives in the caller's attempts ref, so it carries across every error.
 */
class RetryWithDelayMapper(private val attempts: Ref.IntRef, private val maxAttempts: Int, private val delay: Long, private val unit: TimeUnit) : Function1<e<*>, e<*>> {
    override fun invoke(errors: e<*>): e<*> {
        val bufferSize = e.a
        return errors.d(RetryWithDelayHandler(attempts, maxAttempts, delay, unit), bufferSize, bufferSize)
    }
}
