/*
 * Reducer that discards the previous state and returns area settings set to a
 * LocatingDisabledViewState newly created on each call.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.state2.AreaLocatingViewState
import app.galvetro.state2.LocatingDisabledViewState

internal object AreaLocatingViewModelDisableAreaLocating21 :
	(AreaLocatingViewState) -> AreaLocatingViewState {
	override fun invoke(prevState: AreaLocatingViewState) = AreaLocatingViewState(
		areaSettingsViewState = LocatingDisabledViewState()
	)
}
