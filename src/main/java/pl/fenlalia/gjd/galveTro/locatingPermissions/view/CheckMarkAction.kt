/*
 * Adapts a no-argument callback to a card-index callback; the index is ignored.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

internal class CheckMarkAction(
    private val onAction: () -> Unit,
) : (Int) -> Unit {
    override fun invoke(cardIndex: Int) {
        onAction()
    }
}
