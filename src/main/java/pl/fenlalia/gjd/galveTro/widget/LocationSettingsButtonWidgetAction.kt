/*
 * Function object that forwards each invocation to the wrapped click lambda.
 */
package pl.fenlalia.gjd.galveTro.widget

internal class LocationSettingsButtonWidgetAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
