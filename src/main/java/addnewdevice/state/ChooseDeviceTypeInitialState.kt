package addnewdevice.state

import pl.fenlalia.gjd.addNewDevice.viewModel.ChooseDeviceTypeState

/**
 * The page before any check: an IMEI in the navigation arguments is checked then.
 */
object ChooseDeviceTypeInitialState : ChooseDeviceTypeState
