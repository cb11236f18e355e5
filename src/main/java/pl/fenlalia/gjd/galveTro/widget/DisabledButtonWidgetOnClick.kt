/*
 * Click handler that, when invoked, sends SET_ENABLED to the action callback it was built with.
 */
package pl.fenlalia.gjd.galveTro.widget

import pl.fenlalia.gjd.galveTro.viewmodel.ChangeLocationSettingsAction

internal class DisabledButtonWidgetOnClick(
    private val onAction: (ChangeLocationSettingsAction) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        onAction(ChangeLocationSettingsAction.SET_ENABLED)
    }
}
