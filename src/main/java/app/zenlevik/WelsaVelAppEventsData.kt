/*
 * One app's event summary: icon URL if any, title, event count and last event date.
 */
package app.zenlevik

data class WelsaVelAppEventsData(
    val appIconUrl: String?,
    val appTitle: String,
    val eventsCount: Int,
    val lastEventDate: String
)
