/*
 * Screen model: optional icon, title, total count and the event rows shown.
 */
package app.zenlevik

data class WelsaVelEventDetailsScreenData(
        val eventIcon: String?,
        val eventTitle: String,
        val totalEventsCount: Int,
        val eventsList: List<WelsaVelEventDetailsListItem>
)
