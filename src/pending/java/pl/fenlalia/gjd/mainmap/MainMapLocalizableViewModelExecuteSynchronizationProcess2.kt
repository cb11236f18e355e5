/*
 * On successful synchronization, logs at verbose level, then posts RefreshCurrentSelectionEvent to
 * the view model's stateLiveData; postValue allows calling this from a background thread.
 */
package pl.fenlalia.gjd.mainmap

import dialogs.logVerbose
import app.map.RefreshCurrentSelectionEvent

internal class MainMapLocalizableViewModelExecuteSynchronizationProcess2(private val
                                                                         `$receiver`: MainMapLocalizableViewModel
) : () -> Unit {
  override fun invoke() {
    `$receiver`.logVerbose("Synchronize SUCCESS")
    `$receiver`.stateLiveData.postValue(RefreshCurrentSelectionEvent)
  }
}
