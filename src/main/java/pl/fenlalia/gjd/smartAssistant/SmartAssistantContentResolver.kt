/*
 * Selects a SmartAssistantData advice entry for a tracked object's last location from a remotely
 * supplied configuration. The configuration is read once, lazily, and shared by every later call.
 * getSmartAssistantContent picks a branch of the tracker or children sub-configuration from the
 * location source and, for a Child, its activation flags.
 */
package pl.fenlalia.gjd.smartAssistant

import app.map.ArcSettingsProvider
import pl.fenlalia.gjd.enums.LocationSource
import pl.fenlalia.tracker.beans.Child
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

class SmartAssistantContentResolver(
    val arcSettingsProvider: ArcSettingsProvider,
    val remoteViewConfigHandler: RemoteViewConfigHandler
) {

    @get:JvmName("loadSmartAssistantConfiguration")
    private val smartAssistantConfiguration: SmartAssistantConfiguration? by lazy {
        // Runs only on first access; a missing remote object falls back to a default-constructed
        // configuration, so the cached value is non-null in practice.
        remoteViewConfigHandler.getRemoteObjectOrNull(
            SmartAssistantConfiguration::class.java,
            "SmartAssistant_v2_remoteConfig"
        ) as SmartAssistantConfiguration? ?: SmartAssistantConfiguration()
    }

    fun getSmartAssistantConfiguration(): SmartAssistantConfiguration? {
        return smartAssistantConfiguration
    }

    /**
     * The advice for [localizable]'s last location: a watch's by whether it was a GPS fix; a child's by its app
     * (parental control, SOS or none), the fix and whether the location came from the cell network (BTS).
     */
    fun getSmartAssistantContent(localizable: Localizable): SmartAssistantData {
        val configuration = getSmartAssistantConfiguration() ?: SmartAssistantConfiguration()
        // Any source other than GPS, including GSM, counts as not accurate.
        val accurate = localizable.locationSource == LocationSource.GPS
        if (localizable !is Child) {
            return with(configuration.trackersSmartAssistantConfiguration) { if (accurate) this.accurate else notAccurate }
        }
        val bts = localizable.locationSource == LocationSource.GSM
        return with(configuration.childrenSmartAssistantConfiguration) {
            when {
                // The BSF flag is checked first, so a child with both flags set gets the
                // parental-control entries.
                localizable.isBsfActivated -> if (accurate) accuratePc else if (bts) notAccuratePcBts else notAccuratePc
                // Example: app activated, GSM source gives notAccurateSosBts. The remaining no-app
                // branch ignores accuracy entirely.
                localizable.isAppActivated -> if (accurate) accurateSos else if (bts) notAccurateSosBts else notAccurateSos
                else -> if (bts) notAccurateNoAppBts else notAccurateNoApp
            }
        }
    }
}
