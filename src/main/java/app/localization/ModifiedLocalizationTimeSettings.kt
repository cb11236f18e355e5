package app.localization

/**
 * Holds a modified copy of localization time settings.
 */
data class ModifiedLocalizationTimeSettings(
    val fromDate: String? = null,
    val toDate: String? = null,
)
