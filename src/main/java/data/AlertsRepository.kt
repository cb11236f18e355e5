package data

/** The localizables' alerts as the main map injects them (MainMapActivity.alertsRepository; not read yet). */
interface AlertsRepository
