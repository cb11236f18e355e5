/*
 * Click handler whose invocation sends SET_DISABLED to the action callback it was built with.
 */
package pl.fenlalia.gjd.galveTro.widget

import pl.fenlalia.gjd.galveTro.viewmodel.ChangeLocationSettingsAction

internal class EnabledButtonWidgetOnClick(
    private val onAction: (ChangeLocationSettingsAction) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        onAction(ChangeLocationSettingsAction.SET_DISABLED)
    }
}
