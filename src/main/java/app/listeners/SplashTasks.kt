/*
 * Runs one splash-time task chosen by the option number: prefetching avatar images, recording a
 * health-card navigation flag, deleting a cached file, or sending a parental-control access-level
 * request. Each instance performs exactly one task per run call, on whatever thread executes it.
 */
package app.listeners

import localizable.LocalizableProvider
import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.gjd.healthCard.model.AppStartNavigationHealthCardModel
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.parentalControl.request.ParentalControlAccessLevelMapRequest
import pl.fenlalia.gjd.providers.LocalizableDataHolder

class SplashTasks(
    @JvmField val activity: AbstractSplashActivity,
    @JvmField val option: Int
) : Runnable {
    override fun run() {
        // Any option outside 0 to 2, including a negative one, sends the parental-control request.
        when (option) {
            0 -> fetchAvatars(activity.childrenProvider, activity.appConfig)
            1 -> configHealthCardOnFirstLogin()
            2 -> clearCachedMap()
            else -> sendParentalControlAccessLevelMapRequest()
        }
    }

    private fun sendParentalControlAccessLevelMapRequest() {
        activity.sendRequest(ParentalControlAccessLevelMapRequest(), ParentalControlCallback(), false)
    }

    /**
     * Picasso fetch() downloads each avatar into its cache without a target, keyed by the tracker
     * id, so later loads with the same stable key can reuse it. A null list or null Picasso throws
     * NullPointerException through the !! operators.
     */
    private fun fetchAvatars(childProvider: LocalizableProvider, appConfig: LocalizableAvatarProvider) {
        val childHolder: LocalizableDataHolder = childProvider as LocalizableDataHolder
        val localizableRepository = childHolder.localizableRepository
        val childTrackers: List<Child>? = localizableRepository.childTrackers
        val gpsTrackers = localizableRepository.gpsTrackers
        for (localizable in childTrackers!!) {
            val url = appConfig.getAvatarUrl(localizable)
            appConfig.picasso!!.load(url).stableKey(localizable!!.id.toString()).fetch()
        }
        for (localizable in gpsTrackers!!) {
            val url = appConfig.getAvatarUrl(localizable)
            appConfig.picasso!!.load(url).stableKey(localizable!!.id.toString()).fetch()
        }
    }

    private fun clearCachedMap() {
        try {
            // Any exception is swallowed, so a failed deletion never stops the splash flow.
            activity.deleteFile("private_launcher_file_v2")
        } catch (ignored: Exception) {
        }
    }

    private fun configHealthCardOnFirstLogin() {
        val model = activity.cacheStore
        val holder = model.localizableProvider as LocalizableDataHolder
        val hasActiveGptsTracker = AppStartNavigationHealthCardModel
            .hasActiveGpsTracker(holder.localizableRepository.gpsTrackers)
        val manager = model.healthCardPropertiesManager
        // Stores whether any GPS tracker is active, so later code can read this flag and decide
        // whether to open the health card after start.
        manager.putValue(hasActiveGptsTracker, "shouldNavigateToHealthCardAfterRun")
    }
}
