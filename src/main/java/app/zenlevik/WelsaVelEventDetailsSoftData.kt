/*
 * Per-app summary: optional icon URL, title, latest event date and event count.
 */
package app.zenlevik

data class WelsaVelEventDetailsSoftData(
        val appIconUrl: String?,
        val appTitle: String,
        val lastEventDate: String,
        val eventsCountPerApp: Int
)
