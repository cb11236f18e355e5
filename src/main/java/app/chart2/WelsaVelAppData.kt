package app.chart2

/**
 * Looked up by app package in WelsaVelDataStore.appsByPackage to give a name and an icon URL.
 */
data class WelsaVelAppData(
    val name: String,
    val iconUrl: String
)
