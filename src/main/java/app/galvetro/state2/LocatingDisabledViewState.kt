/*
 * Locating-off view state that records whether permission was granted, true by default.
 */
package app.galvetro.state2

data class LocatingDisabledViewState(
    val permissionGranted: Boolean = true,
) : LocatingViewState
