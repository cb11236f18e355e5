/*
 * Carries device image info plus an optional msisdn and marketing name, and serves as both
 * FragmentPermissionManager and SelectSimCardState.
 */
package addnewdevice.state

import app.screenconfig.DeviceImageInfo
import pl.fenlalia.gjd.addNewDevice.viewModel.SelectSimCardState

/**
 * state holding deviceImageInfo, msisdn and marketing name
 */

data class DeviceDataLoadedViewState(val deviceImageInfo: DeviceImageInfo, val msisdn: String?, val marketingName: String?) : FragmentPermissionManager,
    SelectSimCardState {

    /**
     * Uses the DataLoadedViewState label, and null fields print as null.
     */
    override fun toString(): String =
        "DataLoadedViewState(deviceImageInfo=$deviceImageInfo, msisdn=$msisdn, marketingName=$marketingName)"
}
