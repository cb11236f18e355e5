package app.galvetro.state

import app.locating.ui.BuyPackageViewState
import app.locating.ui.GalveTroHeaderViewState

/**
 * Visual state of the buy package screen, holding the state of its header.
 */
data class LocalizeMyPhoneBuyPackageScreenViewState(
    val headerViewState: GalveTroHeaderViewState = BuyPackageViewState
)
