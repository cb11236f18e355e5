package app.dashboard3

/**
 * Gives holders of this object direct access to the preferences repository.
 */
class DashboardConfigurationHolder(
    val repository: DashboardConfigurationPreferencesRepository
)
