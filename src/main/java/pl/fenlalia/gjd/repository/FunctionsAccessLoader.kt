/*
 * Fetches shared functionality access for one GPS tracker by its trackerId, working on an IO
 * thread and delivering results on the main thread. An empty result becomes a default
 * FunctionsAccess, so a value is emitted unless the call fails.
 */
package pl.fenlalia.gjd.repository

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.gjd.communication.frames.api.FunctionsAccess

class FunctionsAccessLoader(private val repository: LocalizableRepository) : (GpsTracker) -> Observable<FunctionsAccess> {
    override fun invoke(t: GpsTracker): Observable<FunctionsAccess> {
        return repository.driverApi.getSharedFunctionalities(t.trackerId)
                .defaultIfEmpty(FunctionsAccess())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
    }
}
