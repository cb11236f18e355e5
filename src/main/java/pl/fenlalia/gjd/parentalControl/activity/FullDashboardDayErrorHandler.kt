package pl.fenlalia.gjd.parentalControl.activity

import pl.fenlalia.gjd.network.ErrorHandler

/**
 * Hands every failure to the app's dialog error handler.
 */
internal class FullDashboardDayErrorHandler(
    private val activity: ParentalControlFullDashboardActivity
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        ErrorHandler.dialogErrorHandler(activity)(throwable)
    }
}
