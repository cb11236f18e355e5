/*
 * Sends the view model a ToMeasureTutorialAction built with false, through processIntent, each
 * time it is invoked.
 */
package pl.fenlalia.gjd.addNewDevice.view

import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerSelectSimCardViewModel
import state.ToMeasureTutorialAction

class AddTrackerSelectSimCardScreenLambda1(
    private val viewModel: AddTrackerSelectSimCardViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.processIntent(ToMeasureTutorialAction(false))
    }
}
