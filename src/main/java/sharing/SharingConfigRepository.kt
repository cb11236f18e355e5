/*
 * Reads the location-sharing setup from the Firebase Remote Config key share_location_config. Gson
 * parses it into a ShareLocationConfig, and its items are turned into ShareLocationAction values.
 * getSharingConfigFor picks a group by the kind of Localizable, then resolves each of that group's
 * action ids through findSharingSettings. Nothing is cached, so every lookup fetches and parses
 * the config again.
 */
package sharing

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.dialogs.AppLogger
import app.durations.DurationPresets
import app.durations.ShareConfigItem
import app.durations.ShareLocationConfig
import com.google.gson.Gson
import locationsharing.model.ConfigShareLocation
import locationsharing.model.ShareLocationAction
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.locationsharing.domain.SharingType

class SharingConfigRepository(
    val firebaseRemoteConfig: FirebaseRemoteConfig,
    val gson: Gson
) {

    /**
     * Uses the item whose id equals actionId exactly, or else the item whose id is "default" in
     * any letter case. If neither exists, first throws NoSuchElementException.
     */
    fun findSharingSettings(actionId: String): ShareLocationAction {
        return loadShareLocationConfig()
            .items
            .firstOrNull { it.id == actionId }
            ?.let { toSharingSettings(it) }
            ?: (loadShareLocationConfig().items
                .first { it.id.equals("default", true) }
                .let { toSharingSettings(it) })
    }

    fun getSharingConfigFor(localizable: Localizable): ConfigShareLocation {
        // A GpsTracker gets the first gpsGroup whose deviceModels lists its model; a null
        // deviceModels never matches, and with no match defaultGroup is used.
        val group = when (localizable) {
            is Child -> loadShareLocationConfig().childGroup
            is GpsTracker -> loadShareLocationConfig().gpsGroups
                .firstOrNull { it.deviceModels?.contains(localizable.deviceModel) == true }
                ?: loadShareLocationConfig().defaultGroup
            else -> loadShareLocationConfig().defaultGroup
        }

        return group.actions
            .map { id ->
                findSharingSettings(id)
            }
            .let {
                return@let locationsharing.model.ConfigShareLocation(it, group.mainButtonTitle, group.mainButtonTitleShort)
            }
    }

    fun loadShareLocationConfig(): ShareLocationConfig {
        val configJson = firebaseRemoteConfig.getString("share_location_config")
        AppLogger.logVerbose(this, configJson)

        return gson.fromJson(configJson, ShareLocationConfig::class.java)
    }

    /**
     * A null sharingType becomes LOCATION, and null extras or times fall back to
     * DurationPresets.presets.
     */
    fun toSharingSettings(configItem: ShareConfigItem) = ShareLocationAction(
        configItem.id,
        shortTitle = configItem.shortTitle,
        sharedLinkMessage = configItem.sharedLinkMessage,
        sharingType = configItem.sharingType ?: SharingType.LOCATION,
        times = configItem.extras?.times ?: DurationPresets.presets,
        subtitle = configItem.subtitle
    )

}
