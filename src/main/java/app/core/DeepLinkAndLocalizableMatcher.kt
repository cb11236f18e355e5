/*
 * Maps a deep link to one of the given localizables and reports it as matched, not ready (with its
 * id) or missing. The link's last path segment chooses a tracker search, a child search or a
 * fallback, and query parameters narrow that search. Each candidate found is checked by
 * isLocalizableReady against the link's device status. findTrackerById is the tracker lookup that
 * all branches reuse.
 */
package app.core

import app.deeplink.DeepLink
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus

object DeepLinkAndLocalizableMatcher {

    fun resolveDeepLink(
        deepLinkData: DeepLink,
        localizables: ArrayList<Localizable>
    ): LocalizationResult {
        // An absent or non-numeric parameter parses to null and is treated as not given.
        val trackerId = deepLinkData.uri.getQueryParameter("trackerId")?.toLongOrNull()
        val childId = deepLinkData.uri.getQueryParameter("id")?.toLongOrNull()
        val model = deepLinkData.uri.getQueryParameter("model")
        // This may be null; the case-sensitive equals below then returns false, so such links take
        // the fallback branch.
        val lastPathSegment = deepLinkData.uri.lastPathSegment

        return when {
            // Tracker deep link resolution
            lastPathSegment.equals("tracker", ignoreCase = false) -> {
                when {
                    // For tracker links the id parameter, not trackerId, names the tracker, and it
                    // takes precedence over model.
                    childId != null -> {
                        findTrackerById(
                            childId,
                            localizables,
                            deepLinkData.deviceStatus
                        )
                    }
                    // With neither id nor a model list, the first tracker in list order is used.
                    model.isNullOrEmpty() -> {
                        localizables.filterIsInstance<GpsTracker>().firstOrNull()?.let {
                            if (isLocalizableReady(it, deepLinkData.deviceStatus)) {
                                LocalizableMatched(it)
                            } else {
                                LocalizationNotReady(it.id)
                            }
                        } ?: LocalizationMissing.INSTANCE
                    }
                    else -> {
                        var deviceLocalizationResult: LocalizationResult? = null
                        // The model list is comma separated; entries are trimmed and those that
                        // are not integers are dropped, so "7, x,3" yields 7 and then 3.
                        val iterator = model!!.split(",").mapNotNull { it.trim().toIntOrNull() }.iterator()
                        // findTrackerById never returns null, so the first model that any tracker
                        // has ends the loop even when that tracker is not ready; a not-ready model
                        // 7 tracker hides a ready model 3 one.
                        while (iterator.hasNext() && deviceLocalizationResult == null) {
                            val id = iterator.next()
                            deviceLocalizationResult = localizables.filterIsInstance<GpsTracker>().find {
                                it.deviceModel == id.toLong()
                            }?.let {
                                findTrackerById(
                                    it.id,
                                    localizables,
                                    deepLinkData.deviceStatus
                                )
                            }
                        }
                        // Reached as missing when the list has no integer entries or no tracker
                        // has any listed model.
                        deviceLocalizationResult ?: LocalizationMissing.INSTANCE
                    }
                }
            }
            // Child deep link resolution
            lastPathSegment.equals("member", ignoreCase = false) -> {
                // Ids are compared by absolute value, so -5 matches 5; without an id the first
                // child is taken.
                var child: Child? = localizables.filterIsInstance<Child>().firstOrNull {
                    if (childId != null) {
                        Math.abs(it.id) == Math.abs(childId)
                    } else { true }
                }
                child?.let {
                    if (isLocalizableReady(it, deepLinkData.deviceStatus)) {
                        LocalizableMatched(it)
                    } else {
                        LocalizationNotReady(it.id)
                    }
                } ?: LocalizationMissing.INSTANCE
            }
            // Fallback deep link resolution
            else -> {
                when {
                    // The fallback reads trackerId, not id, and searches trackers only.
                    trackerId != null -> {
                        findTrackerById(
                            trackerId,
                            localizables,
                            deepLinkData.deviceStatus
                        )
                    }
                    else -> {
                        // Without trackerId, the first localizable of any type is used.
                        localizables.firstOrNull()?.let {
                            if (isLocalizableReady(
                                    it,
                                    deepLinkData.deviceStatus
                                )
                            ) {
                                LocalizableMatched(it)
                            } else {
                                LocalizationNotReady(it.id)
                            }
                        } ?: LocalizationMissing.INSTANCE
                    }
                }
            }
        }
    }

    /**
     * Takes the first tracker whose id has the same absolute value as trackerId and checks its
     * readiness; missing if none matches.
     */
    fun findTrackerById(
        trackerId: Long,
        localizables: ArrayList<Localizable>,
        deviceStatus: LocalizableStatus
    ): LocalizationResult {
        return localizables.filterIsInstance<GpsTracker>().firstOrNull {
            Math.abs(it.id) == Math.abs(trackerId)
        }?.let {
            if (isLocalizableReady(
                    it,
                    deviceStatus
                )
            ) {
                LocalizableMatched(it)
            } else {
                LocalizationNotReady(it.id)
            }
        } ?: LocalizationMissing.INSTANCE
    }

    fun isLocalizableReady(
        localizable: Localizable,
        deviceStatus: LocalizableStatus
    ): Boolean {
        // The when has no else branch, so a new status constant needs a case here before this
        // compiles.
        return when (deviceStatus) {
            LocalizableStatus.NO_RULES -> {
                true
            }
            LocalizableStatus.IS_ACTIVE -> {
                localizable.canBeLocalized()
            }
            LocalizableStatus.IS_CONFIGURED -> {
                // A tracker passes when its configuration status is null or FINISHED; any other
                // type passes.
                if (localizable is GpsTracker) localizable.configurationStatus == null || GpsTracker.ConfigurationStatus.FINISHED == localizable.configurationStatus else true
            }
            LocalizableStatus.HAS_PARENTAL -> {
                // Only children are checked, through isBsfActivated; every other type passes.
                if (localizable is Child) localizable.isBsfActivated else true
            }
        }
    }
}
