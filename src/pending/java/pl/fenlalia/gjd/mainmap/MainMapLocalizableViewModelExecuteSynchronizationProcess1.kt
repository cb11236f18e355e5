/*
 * Error handler that logs a failed synchronization through the view model's logError extension,
 * with the throwable attached.
 */
package pl.fenlalia.gjd.mainmap

import dialogs.logError

internal class MainMapLocalizableViewModelExecuteSynchronizationProcess1(private val
                                                                         `$receiver`: MainMapLocalizableViewModel
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    `$receiver`.logError("Synchronize fail", error)
  }
}
