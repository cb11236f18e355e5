/*
 * Pairs an optional keyword with its event count and per-app event summaries.
 */
package app.zenlevik

data class WelsaVelEventDetailsMediumData(
        val keyword: String?,
        val eventsCountForKeyWord: Int,
        val eventsPerApp: List<WelsaVelAppEventsData>
)
