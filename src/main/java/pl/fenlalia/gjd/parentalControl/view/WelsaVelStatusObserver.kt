/*
 * Turns each WelsaVelStatus it receives into a view-state change by handing the view model one of
 * two fixed mappers.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.zenlevik.WelsaVelStatus

internal class WelsaVelStatusObserver(private val viewModel: WelsaVelContainerViewModel) : (WelsaVelStatus) -> Unit {
    override fun invoke(p1: WelsaVelStatus) {
        // A status with isEnabled false selects InactiveViewStateMapper.
        if (p1.isEnabled) viewModel.setViewState(ActiveViewStateMapper)
        else viewModel.setViewState(InactiveViewStateMapper)
    }
}
