/*
 * An error callback that logs failures to load localizables through AppLogger, passing the holder
 * along with the message and throwable.
 */
package pl.fenlalia.gjd.providers

import app.dialogs.AppLogger

class LocalizablesErrorLogger(private val localizableDataHolder: LocalizableDataHolder):Function1<Throwable,Unit> {
    override fun invoke(throwable: Throwable) {
        AppLogger.logError(localizableDataHolder, "Error during load localizables", throwable)
    }
}
