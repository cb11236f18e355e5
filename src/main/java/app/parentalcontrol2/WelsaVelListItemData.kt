/*
 * Plain data for one list item: an id, an optional image url, a title, an active flag and an
 * optional category key name.
 */
package app.parentalcontrol2

data class WelsaVelListItemData(
    val itemId: String,
    val imageUrl: String?,
    val title: String,
    val isActive : Boolean,
    val categoryKeyName: String? = null
)
