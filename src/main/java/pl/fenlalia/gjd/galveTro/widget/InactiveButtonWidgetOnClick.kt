package pl.fenlalia.gjd.galveTro.widget

/**
 * A singleton object, so all inactive buttons share one handler.
 */
internal object InactiveButtonWidgetOnClick :
    () -> Unit {
    // The inactive button ignores clicks.
    override fun invoke() {
    }
}
