/*
 * Wraps a DeviceImageInfo, usable both as a ResultMapper and an OwnSimCardInfo3State.
 */
package addnewdevice.state

import app.screenconfig.DeviceImageInfo
import pl.fenlalia.gjd.addNewDevice.viewModel.OwnSimCardInfo3State

data class SetInitialViewViewState(
    val deviceImageInfo: DeviceImageInfo
) : ResultMapper, OwnSimCardInfo3State
