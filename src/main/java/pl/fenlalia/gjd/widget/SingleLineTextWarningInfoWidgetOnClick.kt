package pl.fenlalia.gjd.widget

/**
 * Forwards each invocation to the wrapped onClick lambda unchanged.
 */
internal class SingleLineTextWarningInfoWidgetOnClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
