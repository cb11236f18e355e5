/*
 * Handles a ShareRejected event by running the view model's synchronization process again, without
 * reading anything from the event.
 */
package pl.fenlalia.gjd.mainmap

import locationsharing.model.ShareRejected

internal class MainMapLocalizableViewModelObserveTrackerSharingRejected1(private val
                                                                         `$receiver`: MainMapLocalizableViewModel
) : Function1<ShareRejected, Unit> {
  override fun invoke(event: ShareRejected) {
    `$receiver`.executeSynchronizationProcess()
  }
}
