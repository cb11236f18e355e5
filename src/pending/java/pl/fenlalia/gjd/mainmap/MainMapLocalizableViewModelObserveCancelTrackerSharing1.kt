/*
 * Reacts to a ShareCanceled event by starting the view model's synchronization process; nothing in
 * the event is read.
 */
package pl.fenlalia.gjd.mainmap

import locationsharing.model.ShareCanceled

internal class MainMapLocalizableViewModelObserveCancelTrackerSharing1(private val
                                                                       `$receiver`: MainMapLocalizableViewModel
) : Function1<ShareCanceled, Unit> {
  override fun invoke(e: ShareCanceled) {
    `$receiver`.executeSynchronizationProcess()
  }
}
