/*
 * Maps any Boolean to a one-shot timer that emits 0L once after 60 milliseconds, whatever the
 * input was.
 */
package pl.fenlalia.gjd.zones.viewmodel

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal class InitializeTimerMapper : Function1<Boolean, Observable<Long>> {
    override fun invoke(it: Boolean): Observable<Long> = Observable.
            timer(60L, TimeUnit.MILLISECONDS)
}
