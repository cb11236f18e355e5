/*
 * Header state during launch, with an optional Localizable and an isAlert flag.
 */
package app.sharing.viewstate

import pl.fenlalia.tracker.beans.Localizable

data class LocationSharingLaunchingViewState(
    val localizable: Localizable?,
    val isAlert: Boolean
) : HeaderViewState
