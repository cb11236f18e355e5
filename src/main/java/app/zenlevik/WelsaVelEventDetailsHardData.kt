/*
 * Groups one keyword's icons and context items; isExpanded is the only var and defaults to false.
 */
package app.zenlevik

data class WelsaVelEventDetailsHardData(
        var isExpanded: Boolean = false,
        val keyword: String?,
        val appIconsList: List<String>,
        val eventsCountForKeyWord: Int,
        val contextItemsList: List<WelsaVelContextItemData>
)
