/*
 * Given a Composer, calls AddTrackerSelectSimCardScreen with the captured view model, passing the
 * saved flags, with their lowest bit set, through updateChangedFlags.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerSelectSimCardViewModel

class AddTrackerSelectSimCardScreenLambda2(
    private val viewModel: AddTrackerSelectSimCardViewModel,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AddTrackerSelectSimCardScreen(viewModel, composer, updateChangedFlags(changedFlags or 1))
    }
}
