package addnewdevice.state

import app.screenconfig.DeviceImageInfo

/**
 * state holding deviceImageInfo, msisdn and marketing name
 */

internal data class DeviceDataLoadedViewState(val deviceImageInfo: DeviceImageInfo, val msisdn: String?, val marketingName: String?) : FragmentPermissionManager {

    /**
     * Prints the same DataLoadedViewState label as DataLoadedViewState2; null fields show as null.
     */
    override fun toString(): String =
        "DataLoadedViewState(deviceImageInfo=$deviceImageInfo, msisdn=$msisdn, marketingName=$marketingName)"
}
