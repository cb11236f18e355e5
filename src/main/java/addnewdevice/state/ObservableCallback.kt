package addnewdevice.state

import pl.fenlalia.gjd.addNewDevice.viewModel.OneTimeCodeEvent

/**
 * A one-time event of the activation (one-time code) step.
 */
interface ObservableCallback : OneTimeCodeEvent
