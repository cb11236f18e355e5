/*
 * Wraps a no-argument callback in a function object that forwards each call.
 */
package pl.fenlalia.gjd.galveTro.view

private class GalveTroSettingsScreen6Wrapper(private val onClick: (() -> Unit)) : (() -> Unit) {
    override fun invoke() {
        onClick()
    }
}
