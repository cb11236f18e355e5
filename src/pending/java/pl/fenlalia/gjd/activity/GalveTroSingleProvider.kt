/*
 * Picks the next startup step from the location flags. It either delegates to singleForLocation,
 * or runs an ActivityRunnable and then emits the unchanged locationData.
 */
package pl.fenlalia.gjd.activity

import galvetro.PermissionsHelper
import io.reactivex.Completable
import io.reactivex.Single
import app.listeners.ActivityRunnable
import app.galvetro.model.MyPhoneLocationData

internal class GalveTroSingleProvider(private val _activity: AbstractSplashActivity) : (MyPhoneLocationData) -> Single<MyPhoneLocationData> {
    override fun invoke(locationData: MyPhoneLocationData): Single<MyPhoneLocationData> =
        if (!locationData.isAreaLocationActive && locationData.isPreciseLocationActive && locationData.isCurrentPhoneActivated) {
            AbstractSplashActivity.singleForLocation(_activity, locationData)
        } else if (!locationData.isPreciseLocationActive || !locationData.isCurrentPhoneActivated) {
            Completable.fromAction(ActivityRunnable(_activity, 0)).toSingleDefault(locationData)
        } else if ((_activity.syncService.value as PermissionsHelper).hasAllPermissions()) {
            Completable.fromAction(ActivityRunnable(_activity, 1)).toSingleDefault(locationData)
        } else {
            AbstractSplashActivity.singleForLocation(_activity, locationData)
        }
}
