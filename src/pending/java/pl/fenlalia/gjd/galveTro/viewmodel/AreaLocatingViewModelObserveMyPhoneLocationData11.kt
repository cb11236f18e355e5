/*
 * Reducer holding a precomputed area settings state; it ignores the previous state and returns a
 * new AreaLocatingViewState containing that value.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.state2.AreaLocatingViewState
import app.galvetro.state2.LocatingViewState

internal class AreaLocatingViewModelObserveMyPhoneLocationData11(private val areaSettingsViewState: LocatingViewState) :
	(AreaLocatingViewState) -> AreaLocatingViewState {
	override fun invoke(prevState: AreaLocatingViewState) = AreaLocatingViewState(
		areaSettingsViewState = areaSettingsViewState
	)
}
