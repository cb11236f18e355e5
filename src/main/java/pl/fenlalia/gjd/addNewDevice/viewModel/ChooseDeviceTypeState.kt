package pl.fenlalia.gjd.addNewDevice.viewModel

/**
 * The choose-device-type page's view state: loading while the tracker check runs.
 */
interface ChooseDeviceTypeState

/** The tracker check was sent. */
object StartLoading : ChooseDeviceTypeState

/** The tracker check answered or failed. */
object StopLoading : ChooseDeviceTypeState
