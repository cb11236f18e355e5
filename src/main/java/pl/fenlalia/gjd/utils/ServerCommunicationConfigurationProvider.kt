package pl.fenlalia.gjd.utils

import app.core.Empty
import app.preferences.delegate.AppPreferences
import app.server.ServerCommunicationConfiguration

/**
 * Builds the communication configuration once, on first access, from the injected preferences.
 */
class ServerCommunicationConfigurationProvider(
    private val serverCommunicationConfigurationFactory: Empty,
    private val appPreferencesManager: AppPreferences
) {
    /**
     * Because the value is lazy, a preference change made after first access is not reflected
     * here.
     */
    val serverCommunicationConfiguration: ServerCommunicationConfiguration by lazy {
        // The selected configuration is read, but the default configuration is always built.
        val selectedServerConfiguration = appPreferencesManager.selectedServerConfiguration
        ServerCommunicationConfiguration()
    }
}
