package pl.fenlalia.gjd.utils

import android.content.Context
import galvetro.GalveTroPreferences
import org.koin.core.context.GlobalContext
import pl.fenlalia.tracker.beans.TrackerConfigurationStatus

/**
 * The live tracking that the server sets up for this phone.
 */
object PreferenceStore {
    private const val NAME = "pl.fenlalia.gjd.LIVE_TRACKER"

    /**
     * Only a phone that shares its precise location (the user's setting) can be live-tracked.
     */
    fun canUseLiveTracker(context: Context): Boolean =
        GlobalContext.get().getScopeOrNull("USER")?.get<GalveTroPreferences>()?.isPreciseLocatingEnabled == true

    fun setLiveTrackerConfiguration(context: Context, status: TrackerConfigurationStatus) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("isActive", status.isActive)
            .putString("receivedAt", status.receivedAt)
            .putLong("duration", status.duration)
            .putLong("interval", status.interval)
            .apply()
    }
}
