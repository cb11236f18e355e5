/*
 * Holds a default URL string; satisfies both BloodPressureDirections and
 * AddTrackerOwnSimCardInfoState.
 */
package addnewdevice.state

import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerOwnSimCardInfoState

data class GetVideoDefaultUrlViewState(
    val defaultUrl: String
) : BloodPressureDirections, AddTrackerOwnSimCardInfoState
