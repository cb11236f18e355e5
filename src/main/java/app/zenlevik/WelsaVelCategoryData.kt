/*
 * Display data for one category: event id, optional image URL, title and event count.
 */
package app.zenlevik

data class WelsaVelCategoryData(
    val eventId: String,
    val imageUrl: String?,
    val title: String,
    val eventsCount: Int
)
