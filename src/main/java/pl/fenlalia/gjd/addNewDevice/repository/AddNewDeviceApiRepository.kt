/*
 * Wraps the server APIs used while adding a device in Single calls and exposes its collaborators
 * as public properties, so AddNewDeviceRepository reaches the tracker API, preferences and logger
 * through this one object.
 */
package pl.fenlalia.gjd.addNewDevice.repository

import app.analytics.AddNewDeviceLogger
import app.api2.PgpsApi as DriverApi
import app.api2.SubscriptionApi
import app.core.AppPreferences
import io.reactivex.Single
import localizable.LocalizableChanger
import app.api.pgps.PgpsApi
import pl.fenlalia.gjd.enums.ApplicationFunctionality
import pl.fenlalia.gjd.server.communication.frames.response.TrackerExistsResponse
import pl.fenlalia.gjd.addNewDevice.domain.Subscriptions
import pl.fenlalia.tracker.beans.DeviceContext

class AddNewDeviceApiRepository(
    val localizableChanger: LocalizableChanger,
    val subscriptionApi: SubscriptionApi,
    val addNewTackerApi: PgpsApi,
    val driverApi: DriverApi,
    val globalSharedPreferenceManager: AppPreferences,
    val addNewDeviceLogger: AddNewDeviceLogger
) {

    /**
     * Resolves to the available flag of the upselling state the driver API returns for this
     * functionality and device model; an API error fails the Single rather than giving false.
     */
    fun checkFunctionalityAccess(appFunctionality: ApplicationFunctionality, deviceModelName: String): Single<Boolean> {
        return driverApi.checkUpsellingAvailability(appFunctionality, deviceModelName)
            .map { featureState -> featureState.available }
    }

    fun checkTrackerExists(imei: String): Single<TrackerExistsResponse> = addNewTackerApi.checkTrackerExists(imei)

    /** The packages the server offers for [deviceContext]. */
    fun getSubscriptions(deviceContext: DeviceContext): Single<List<Subscriptions>> =
        subscriptionApi.getSubscriptionForContext(deviceContext).map { it.subscriptionsList }
}
