/*
 * Handles a failed load of the device functions map. It tracks the error, then tries to rebuild
 * the map from the JSON string kept in settings.deviceDescriptionMap. If anything in that step
 * throws, it installs an empty map and reports the exception to Crashlytics. Both paths publish
 * true on featureDataAvailable, so subscribers proceed whether or not any descriptions were
 * recovered.
 */
package pl.fenlalia.gjd.activity

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import app.core.ActionAnalyticsEvent
import app.core.AnalyticsTracker
import app.core.AppPreferences
import device.DeviceCapabilities
import app.dialogs.AppLogger
import pl.fenlalia.tracker.beans.DeviceDescription

internal class DeviceFunctionsMapErrorHandler(private val _activity: AbstractSplashActivity) :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        val consentStoreWrapper = _activity.featureToggles
        val consentStore = _activity.featureToggles
        val connectionManagerWrapper = _activity.connectionManager
        var deviceFunctionsMap: Map<Long, DeviceDescription>
        consentStoreWrapper.value
        // The third event argument is the failing throwable's class name, for example
        // java.io.IOException.
        AnalyticsTracker.trackEvent(ActionAnalyticsEvent("DeviceFunctionsMap", "error", t.javaClass.name))
        try {
            // fall back to the map saved by the last successful load
            deviceFunctionsMap = _activity.gson.fromJson<Map<Long, DeviceDescription>>(
                _activity.settings.deviceDescriptionMap as String?, DeviceDescriptionMapTypeToken().type
            )
            val deviceCapabilities = connectionManagerWrapper.value
            deviceCapabilities.deviceDescriptions = deviceFunctionsMap
            // Readiness is signalled only after deviceDescriptions is assigned, so a subscriber
            // reacting to true already sees the restored map.
            deviceCapabilities.featureDataAvailable.onNext(true)
            AppLogger.logVerboseTag("DeviceFunctionsMap", "loaded from SharedPreferences")
            // the fallback outcome is tracked
            consentStore.value
            AnalyticsTracker.trackEvent(ActionAnalyticsEvent("DeviceFunctionsMap", "loaded", "SharedPreferences"))
        } catch (e: Exception) {
            // Any exception from the parse or the assignment lands here, and consumers get an
            // empty map.
            var deviceFunctionsMap2 = connectionManagerWrapper.value
            deviceFunctionsMap = emptyMap()
            deviceFunctionsMap2.deviceDescriptions = deviceFunctionsMap
            deviceFunctionsMap2.featureDataAvailable.onNext(true)
            // the event is built but not sent
            consentStore.value
            ActionAnalyticsEvent("DeviceFunctionsMap", "error", "empty")
            // Only this path reaches Crashlytics. The original throwable t is tracked by class
            // name alone.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
