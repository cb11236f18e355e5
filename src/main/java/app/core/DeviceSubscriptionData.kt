/*
 * Groups a GPS tracker with its package details and minutes info.
 */
package app.core

import pl.fenlalia.tracker.beans.GpsTracker

data class DeviceSubscriptionData(
    val superiorPackageDetails: SuperiorPackageDetails,
    val minutesInfo: NonInstantiableBase,
    val gpsTracker: GpsTracker
)
