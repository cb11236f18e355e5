/*
 * Holds the settings screen header state, which is idle unless another is given.
 */
package app.galvetro.state2

import app.locating.ui.GalveTroHeaderViewState
import app.locating.ui.IdleViewState

data class GalveTroSettingsViewState(
	val headerViewState: GalveTroHeaderViewState = IdleViewState
)
