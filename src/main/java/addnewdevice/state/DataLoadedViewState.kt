/*
 * View state holding a device image and whether the how-to-insert path showed.
 */
package addnewdevice.state

import app.screenconfig.DeviceImageInfo

data class DataLoadedViewState(
    val howToInsertPathShowed: Boolean,
    val deviceImageInfo: DeviceImageInfo
) : LoginState
