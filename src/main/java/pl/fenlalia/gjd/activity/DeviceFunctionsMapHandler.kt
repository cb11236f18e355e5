/*
 * On a successful load, this installs the descriptions on the capabilities object and signals
 * featureDataAvailable with true. It then saves the map as JSON in settings, where
 * DeviceFunctionsMapErrorHandler reads it back after a later failed load.
 */
package pl.fenlalia.gjd.activity

import com.google.gson.Gson
import app.core.AppPreferences
import device.DeviceCapabilities
import app.dialogs.AppLogger
import pl.fenlalia.tracker.beans.DeviceDescription

internal class DeviceFunctionsMapHandler(private val _activity: AbstractSplashActivity) :
    (Map<Long, DeviceDescription>) -> Unit {
    override fun invoke(deviceDescriptions: Map<Long, DeviceDescription>) {
        AppLogger.logVerboseTag("DeviceFunctionsMap", "loaded")
        val deviceCapabilities = _activity.connectionManager.value
        deviceCapabilities.deviceDescriptions = deviceDescriptions
        deviceCapabilities.featureDataAvailable.onNext(true)
        _activity.settings.deviceDescriptionMap =
            _activity.gson.toJson(deviceDescriptions)
    }
}
