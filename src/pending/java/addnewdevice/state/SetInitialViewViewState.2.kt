package addnewdevice.state

import app.screenconfig.DeviceImageInfo

/**
 * Two instances are equal when their deviceImageInfo values are equal.
 */
internal data class SetInitialViewViewState(val deviceImageInfo: DeviceImageInfo) :
    MeasurementDetailsViewStateDefaults
