package app.analytics

/**
 * Records when the server turns the live tracking of this phone on or off.
 */
interface TrackerLogger {
    fun trackLiveTrackerEnabledBySse(attributes: Map<String?, Any?>)

    fun trackLiveTrackerDeactivatedBySse()
}
