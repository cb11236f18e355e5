/*
 * Holds the area locating view state, which defaults to enabled.
 */
package app.galvetro.state2

data class AreaLocatingViewState(
	val areaSettingsViewState: LocatingViewState = LocatingEnabledViewState.instance
)
