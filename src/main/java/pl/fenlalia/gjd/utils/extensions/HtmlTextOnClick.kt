/*
 * Turns an optional callback into a plain function that does nothing when the callback is null.
 */
package pl.fenlalia.gjd.utils.extensions

private class HtmlTextOnClick(val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
