/*
 * One event row keyed by app package; context text and keyword may be null.
 */
package app.zenlevik

data class WelsaVelEventDetailsListItem(
        val appPackage: String,
        val eventDate: String,
        val contextText: String?,
        val keyword: String?
)
