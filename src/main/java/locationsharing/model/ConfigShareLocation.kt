/*
 * Groups the selectable sharing actions with full and short titles for the main button.
 */
package locationsharing.model

data class ConfigShareLocation(
    val actions: List<ShareLocationAction>,
    val mainButtonTitle: String,
    val mainButtonTitleShort: String,
)
