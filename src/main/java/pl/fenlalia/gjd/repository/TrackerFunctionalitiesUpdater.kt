/*
 * Fetches functionality lists from the PGPS API and copies each one onto the GPS tracker with the
 * same trackerId. The request is skipped when the list has no trackers. A failed request becomes
 * an empty list, and later errors complete silently, so the Single always emits the input list.
 */
package pl.fenlalia.gjd.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable

class TrackerFunctionalitiesUpdater(private val repository: LocalizableRepository) : (List<Localizable>) -> Single<List<Localizable>> {
    override fun invoke(allLocalizables: List<Localizable>): Single<List<Localizable>> {
        val trackers = allLocalizables.filterIsInstance(GpsTracker::class.java)
        return if (trackers.isNotEmpty())
            repository.pgpsApi
                    .getFunctionality()
                    .onErrorReturn { emptyList() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flattenAsObservable(ApplyTrackersFunctionalities2)
                    .map(TrackerFunctionsSetter(trackers))
                    .ignoreElements()
                    .onErrorComplete { true }
                    .toSingle { allLocalizables }
        else
            Single.just(allLocalizables)
    }
}
