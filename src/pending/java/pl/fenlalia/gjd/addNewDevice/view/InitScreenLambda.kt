/*
 * Given a Composer, calls InitScreen with the captured DeviceDataLoadedViewState and onContinue,
 * passing the saved flags, with their lowest bit set, through updateChangedFlags.
 */
package pl.fenlalia.gjd.addNewDevice.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import addnewdevice.state.DeviceDataLoadedViewState

class InitScreenLambda(
    private val state: DeviceDataLoadedViewState,
    private val onContinue: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        InitScreen(state, onContinue, composer, updateChangedFlags(changedFlags or 1))
    }
}
