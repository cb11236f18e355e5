/*
 * Carries a tracker name string as a ScreenViewState value.
 */
package addnewdevice.state

internal data class AcceptTrackerName(val newName: String) : ScreenViewState
