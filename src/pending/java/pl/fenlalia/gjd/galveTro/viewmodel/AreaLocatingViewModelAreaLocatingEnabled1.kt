/*
 * Reducer that ignores the previous state and always returns an AreaLocatingViewState whose area
 * settings are LocatingEnabledViewState.
 */
package pl.fenlalia.gjd.galveTro.viewmodel

import app.galvetro.state2.AreaLocatingViewState
import app.galvetro.state2.LocatingEnabledViewState

internal object AreaLocatingViewModelAreaLocatingEnabled1 :
	(AreaLocatingViewState) -> AreaLocatingViewState {
	override fun invoke(prevState: AreaLocatingViewState) = AreaLocatingViewState(
		areaSettingsViewState = LocatingEnabledViewState
	)
}
