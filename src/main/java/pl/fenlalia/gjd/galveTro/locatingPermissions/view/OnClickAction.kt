/*
 * Wraps a click callback as a function object that forwards each call unchanged.
 */
package pl.fenlalia.gjd.galveTro.locatingPermissions.view

private class OnClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
