/*
 * Refreshes the battery-saving flags on the GPS trackers in a list. It fetches the flags from the
 * driver API on an IO thread and applies each entry on the main thread. Errors are swallowed, so
 * the Single always emits the same input list, whether or not any flag changed.
 */
package pl.fenlalia.gjd.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable

class BatterySavingStatusUpdater(private val repository: LocalizableRepository) : (List<Localizable>) -> Single<List<Localizable>> {
    override fun invoke(localizables: List<Localizable>): Single<List<Localizable>> {
        val trackers = localizables.filterIsInstance(GpsTracker::class.java)
        return if (trackers.isNotEmpty()) {
            repository.driverApi.getBatterySavingList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flattenAsObservable(UpdateBatterySavingStatus11)
                    .map(BatterySavingStatusSetter(trackers))
                    .ignoreElements()
                    .onErrorComplete { true }
                    .toSingle { localizables }
        } else {
            // With no trackers in the list, the API call is skipped entirely.
            Single.just(localizables)
        }
    }
}
