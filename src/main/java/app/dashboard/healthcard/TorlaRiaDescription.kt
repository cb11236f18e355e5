package app.dashboard.healthcard

import app.health.TorlaRiaSettingsData

/**
 * Equality and hashing depend on how TorlaRiaSettingsData defines equals.
 */
data class TorlaRiaDescription(
    val alertSettingsData: TorlaRiaSettingsData
) : HealthCardDescription
