package addnewdevice.state

import app.screenconfig.DeviceImageInfo

/**
 * Equality and copy come from the data class over deviceImageInfo only.
 */
data class SetInitialViewViewState(
    val deviceImageInfo: DeviceImageInfo
) : ResultMapper
