package pl.fenlalia.gjd.smartAssistant

import app.map.ArcSettingsProvider
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler

class SmartAssistantContentResolver(
    val arcSettingsProvider: ArcSettingsProvider,
    val remoteViewConfigHandler: RemoteViewConfigHandler
) {

    /**
     * Fetched once per instance. When no remote object is found, a default configuration is used,
     * so this is never null.
     */
    private val smartAssistantConfiguration: SmartAssistantConfiguration? by lazy {
        remoteViewConfigHandler.getRemoteObjectOrNull(
            SmartAssistantConfiguration::class.java,
            "SmartAssistant_v2_remoteConfig"
        ) ?: SmartAssistantConfiguration()
    }

    fun getSmartAssistantConfiguration(): SmartAssistantConfiguration? {
        return smartAssistantConfiguration
    }
}
