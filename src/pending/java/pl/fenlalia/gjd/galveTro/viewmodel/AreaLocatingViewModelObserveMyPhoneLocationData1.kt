/*
 * Mirrors MyPhoneLocationData into the area toggle on every update: an active area location gives
 * the enabled state, and an inactive one gives a new disabled state.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.model.MyPhoneLocationData
import app.galvetro.state2.LocatingDisabledViewState
import app.galvetro.state2.LocatingEnabledViewState

internal class AreaLocatingViewModelObserveMyPhoneLocationData1(private val viewModel: AreaLocatingViewModel) :
	(MyPhoneLocationData) -> Unit {
	override fun invoke(myPhoneLocationData: MyPhoneLocationData) {
		// The state is posted as a reducer, so each update replaces the area settings state
		// entirely.
		viewModel.postViewState(
			AreaLocatingViewModelObserveMyPhoneLocationData11(
				areaSettingsViewState = if (myPhoneLocationData.areaLocationActive) LocatingEnabledViewState else LocatingDisabledViewState()
			)
		)
	}
}
