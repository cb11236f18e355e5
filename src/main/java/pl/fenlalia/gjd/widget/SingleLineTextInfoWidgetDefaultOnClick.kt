package pl.fenlalia.gjd.widget

/**
 * A click handler that does nothing, for use as a default.
 */
object SingleLineTextInfoWidgetDefaultOnClick : () -> Unit {
    override fun invoke() {
        // noop
    }
}
