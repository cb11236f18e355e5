/*
 * Wraps a DeviceImageInfo as a HealthCardNavigationAction, with value-based equality and copy.
 */
package addnewdevice.state

import app.screenconfig.DeviceImageInfo

data class InitViewState(
    val deviceImageInfo: DeviceImageInfo
) : HealthCardNavigationAction
