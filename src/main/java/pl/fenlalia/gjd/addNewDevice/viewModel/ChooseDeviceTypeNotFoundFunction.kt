/*
 * Logs a TRACKER_NOT_FOUND failure only when the throwable is a NetworkError.ApiError with HTTP
 * code 404. The device model, marketing name and SIM arguments are null. Every other throwable is
 * ignored.
 */
package pl.fenlalia.gjd.addNewDevice.viewModel

import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.analytics.events.FailureReason

internal class ChooseDeviceTypeNotFoundFunction(private val viewModel: ChooseDeviceTypeViewModel) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is NetworkError.ApiError) {
            val httpCode = throwable.httpCode
            if (httpCode == 404) {
                viewModel.addNewDeviceLogger.logFailure(
                    null,
                    null,
                    null,
                    FailureReason.TRACKER_NOT_FOUND
                )
            }
        }
    }
}
