package pl.fenlalia.gjd.parentalControl.view

import app.zenlevik.WelsaVelStatus

internal class WelsaVelStateUpdate(
    private val viewModel: WelsaVelContainerViewModel,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() {
        // The flag is fixed at construction, and branching on the wrapped status matches
        // WelsaVelStatusObserver.
        val welsaVelStatus = WelsaVelStatus(enabled)
        if (welsaVelStatus.isEnabled) viewModel.setViewState(ActiveViewStateMapper)
        else viewModel.setViewState(InactiveViewStateMapper)
    }
}
