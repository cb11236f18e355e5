/*
 * Immutable display row for one event: optional icon and context text.
 */
package app.zenlevik

data class WelsaVelContextItemData(
        val appIconUrl: String?,
        val appTitle: String,
        val eventDate: String,
        val contextText: String?,
        val keyword: String?
)
