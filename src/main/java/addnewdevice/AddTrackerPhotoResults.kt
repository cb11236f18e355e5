package addnewdevice

import pl.fenlalia.gjd.addNewDevice.viewModel.AddTrackerPhotoEvent

/** The chosen contacts are saved on the tracker. */
object ContactsSaved : AddTrackerPhotoEvent

/** The photo step is done (the photo uploaded, or none to upload). */
object Done : AddTrackerPhotoEvent

/** The photo could not be uploaded. */
object SavePhotoError : AddTrackerPhotoEvent
