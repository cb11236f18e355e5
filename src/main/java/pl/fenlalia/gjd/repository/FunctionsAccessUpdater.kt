/*
 * Loads and stores function access for each shared-in GPS tracker in the list, making one request
 * per tracker and merging them through flatMap. Any failure ends the work silently and the Single
 * still emits the original list. Trackers processed before the error keep their updated access.
 */
package pl.fenlalia.gjd.repository

import io.reactivex.Observable
import io.reactivex.Single
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable

class FunctionsAccessUpdater(private val repository: LocalizableRepository) : (List<Localizable>) -> Single<List<Localizable>> {
    override fun invoke(localizables: List<Localizable>): Single<List<Localizable>> {
        return Observable.fromIterable(localizables)
                .ofType(GpsTracker::class.java)
                .filter(SharedInTrackerFilter)
                .flatMap(FunctionsAccessLoader(repository), FunctionsAccessSetter)
                .ignoreElements()
                .onErrorComplete { true }
                .toSingle { localizables }
    }
}
