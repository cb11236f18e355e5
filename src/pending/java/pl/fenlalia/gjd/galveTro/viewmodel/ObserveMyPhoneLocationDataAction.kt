/*
 * Maps each published location value to the precise-locating part of the view state. The exception
 * is when area locating is off but precise locating is still on for this phone; then precise
 * locating is turned off instead.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.model.MyPhoneLocationData
import app.galvetro.state2.PreciseLocatingDisabledViewState
import app.galvetro.state2.PreciseLocatingEnabledViewState
import app.galvetro.state2.PreciseLocatingInactiveViewState

class ObserveMyPhoneLocationDataAction(private val viewModel: PreciseLocatingViewModel) : (MyPhoneLocationData) -> Unit {

    override fun invoke(myPhoneLocationData: MyPhoneLocationData) {

        val needToDisablePreciseLocation =
            !myPhoneLocationData.areaLocationActive && myPhoneLocationData.preciseLocationActive && myPhoneLocationData.currentPhoneActivated

        // In that case no view state is posted here, and the change is left to
        // disablePreciseLocating.
        if (needToDisablePreciseLocation) {
            viewModel.disablePreciseLocating()
        } else {
            val preciseLocatingViewState = when {
                myPhoneLocationData.areaLocationActive.not() -> PreciseLocatingInactiveViewState
                // Example: area on and precise on, but held by another phone, gives
                // PreciseLocatingDisabledViewState with the current permission result. Area on,
                // precise on and this phone activated gives PreciseLocatingEnabledViewState.
                myPhoneLocationData.areaLocationActive && (!myPhoneLocationData.preciseLocationActive || !myPhoneLocationData.currentPhoneActivated) -> PreciseLocatingDisabledViewState(
                    viewModel.permissionsHelper.hasAllPermissions()
                )
                else -> PreciseLocatingEnabledViewState
            }

            // Copying keeps every other field of the previous state.
            viewModel.postViewState { prevState ->
                prevState.copy(preciseSettingsViewState = preciseLocatingViewState)
            }
        }
    }
}
