package pl.fenlalia.gjd.galveTro.widget

/**
 * A shared singleton for places that need a handler but have none.
 */
internal object LocationSettingsButtonWidgetEmpty : () -> Unit {
    // Default click action: does nothing.
    override fun invoke() {

    }
}
