package app.galvetro.state2

import app.galvetro.model.MyPhoneLocationData

/**
 * Defaults to LocatingEnabledViewState when no state is passed.
 */
data class PreciseLocatingViewState(
	val preciseSettingsViewState: LocatingViewState = LocatingEnabledViewState.instance
) {
	/** Precise locating of this phone on or off, as the server's agreements say. */
	constructor(data: MyPhoneLocationData) : this(
		if (data.isPreciseLocationActive) LocatingEnabledViewState.instance else LocatingDisabledViewState()
	)
}
