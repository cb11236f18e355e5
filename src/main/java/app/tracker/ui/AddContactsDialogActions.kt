package app.tracker.ui

import pl.fenlalia.gjd.addNewDevice.fragments.AddTrackerPhotoFragment

/** The fragment whose add-more-contacts dialog is shown. */
class AddContactsDialogActions(val fragment: AddTrackerPhotoFragment)
