/*
 * Fetches the devices whose location is currently shared, on an IO thread, and attaches a
 * ShareLocationInfo to each matching localizable on the main thread. Errors complete silently, so
 * the Single always yields the input list, updated or not. Unlike the tracker updaters, it calls
 * the API even when the list is empty.
 */
package pl.fenlalia.gjd.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.fenlalia.tracker.beans.Localizable

class LocalizationSharingUpdater(private val repository: LocalizableRepository) : (List<Localizable>) -> Single<List<Localizable>> {
    override fun invoke(localizables: List<Localizable>): Single<List<Localizable>> {
        return repository.shareLocationLinkApi.getSharedDevices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flattenAsObservable(UpdateLocalizationSharing1)
                .doOnNext(ShareLocationInfoSetter(repository, localizables))
                .ignoreElements()
                .onErrorComplete { true }
                .toSingle { localizables }
    }
}
