package pl.fenlalia.gjd.repository

import io.reactivex.Observable
import io.reactivex.Single
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable

class AllLocalizablesStateChanges4(private val repository: LocalizableRepository) : (List<Localizable>) -> Single<List<Localizable>> {
    override fun invoke(localizables: List<Localizable>): Single<List<Localizable>> {
        // Each shared-in tracker gets its own request, and the result is stored on that tracker. A
        // failure cancels pending requests, but localizables is still emitted.
        return Observable.fromIterable(localizables)
                .ofType(GpsTracker::class.java)
                .filter(ApplyFunctionsAccess1)
                .flatMap(ApplyFunctionsAccess2(repository), ApplyFunctionsAccess3)
                .ignoreElements()
                .onErrorComplete { true }
                .toSingle { localizables }
    }
}
