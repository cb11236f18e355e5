package pl.fenlalia.gjd.parentalControl.activity

import pl.fenlalia.gjd.network.ErrorHandler

/**
 * Every failure shows the same error dialog. The throwable is not inspected.
 */
internal class FullDashboardDayErrorHandler(
    private val activity: ParentalControlFullDashboardActivity
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        ErrorHandler.dialogErrorHandler(activity)
    }
}
