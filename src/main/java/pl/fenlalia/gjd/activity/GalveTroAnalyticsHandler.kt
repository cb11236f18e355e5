/*
 * Writes three user properties as "1" or "0". Area location and precise location come from the
 * given location data, and the third records whether the sync service has all permissions.
 */
package pl.fenlalia.gjd.activity

import app.galvetro.model.MyPhoneLocationData

internal class GalveTroAnalyticsHandler(
    private val _activity: AbstractSplashActivity
) : (MyPhoneLocationData) -> Unit {
    override fun invoke(myPhoneLocationData: MyPhoneLocationData) {
        val y = _activity.userDataHolder
        val z = "area_location_enabled"

        y.
                setUserProperty(z, if (myPhoneLocationData.isAreaLocationActive) "1" else "0")
        _activity.userDataHolder
            .setUserProperty(
                "precise_location_permissions",
                if (myPhoneLocationData.isPreciseLocationActive) "1" else "0"
            )
        // This flag is read from the sync service at call time, not from the location data passed
        // in.
        _activity.userDataHolder
            .setUserProperty(
                "find_my_phone_permissions",
                if (_activity.syncService.value.hasAllPermissions()) "1" else "0"
            )
    }
}
