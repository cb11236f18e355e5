package pl.fenlalia.gjd.addNewDevice.viewModel

/** What AddTrackerPhotoViewModel tells its fragment, once each. */
interface AddTrackerPhotoEvent
