/*
 * Turns failures into an EmptyUiError result plus user feedback. Every entry point goes through
 * handle, which wraps any throwable that is not a NetworkError in UnknownApiError. It then calls
 * showError, which logs the error and may show a toast or relaunch the app. The result is
 * NoNetworkResult, UnauthorizedResult or UnknownErrorResult.
 */
package app.notifications3

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.core.AppVariantChecks
import app.core.ToastUtils
import app.core.VariantFeatures
import app.dialogs.AppLogger
import app.dialogs.HtmlUtils
import app.ui.error.EmptyUiError
import app.ui.error.NoNetworkResult
import app.ui.error.UnauthorizedResult
import app.ui.error.UnknownErrorResult
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.R

class NetworkErrorHandler(private val context: Context, private val appFunctionsUtils: VariantFeatures) {

    /**
     * Drops the returned EmptyUiError, so the caller gets only the logging and toast.
     */
    fun handleError(error: NetworkError) {
        showError("", error)
    }

    /** showError for any throwable; one that is no NetworkError counts as an unknown API error. */
    fun handle(error: Throwable, message: String = ""): EmptyUiError =
        showError(message, error as? NetworkError ?: NetworkError.UnknownApiError(error))

    fun handleErrorWithoutMessage(error: Throwable) = handle(error)

    fun handleNetworkError(error: Throwable) = handle(error)

    fun onError(error: Throwable) = handle(error)

    fun createErrorState(message: String, error: Throwable): EmptyUiError = handle(error, message)

    companion object {
        // Lets Java call this statically on the class, passing the handler in explicitly.
        @JvmStatic
        fun handleErrorWithoutMessage(handler: NetworkErrorHandler, error: Throwable) = handler.handle(error)
    }


    fun showError(message: String = "", error: NetworkError): EmptyUiError {
        AppLogger.logErrorTag(
            NetworkErrorHandler::class.java.simpleName,
            message,
            error
        )
        // With no network the method returns before any toast is shown.
        if (error is NetworkError.NoNetworkError) return NoNetworkResult
        val isUnauthorized = error is NetworkError.UnauthorizedApiError
        if (isUnauthorized) {
            ToastUtils.showShortToast(HtmlUtils.fromHtml(context.getString(R.string.unauthorised_label)).toString(), context)
            // Restart the app from its launch activity on a fresh task
            val startAppIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            // getLaunchIntentForPackage can return null. Then only the toast appears, and the
            // result is still UnauthorizedResult.
            if (startAppIntent != null) {
                startAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startAppIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                ContextCompat.startActivity(context, startAppIntent, null)
            }
            return UnauthorizedResult
        }
        var errorMessage = message
        // A non-blank message from the caller always wins; otherwise the text depends on the error
        // type. For example, handle(IOException()) arrives here as UnknownApiError and shows
        // error_default.
        if (errorMessage.isBlank()) {
            errorMessage = when (error) {
                is NetworkError.UnknownApiError -> context.getString(R.string.error_default)
                is NetworkError.UnauthorizedApiError -> context.getString(R.string.error_default)
                is NetworkError.ToManyRequestsApiError -> context.getString(R.string.error_default)
                is NetworkError.NetworkIOError -> context.getString(R.string.error_default_no_inet)
                is NetworkError.ApiError -> error.message
                is NetworkError.TypedApiError -> error.message
                else -> context.getString(R.string.error_default)
            }
        }
        // The text from ApiError and TypedApiError can be blank. A blank message shows no toast,
        // and in alpha builds the error is rethrown instead of returned.
        if (!errorMessage.isBlank()) {
            ToastUtils.showShortToast(errorMessage, context)
        } else if (AppVariantChecks.alphaEnabled) {
            throw error
        }
        return UnknownErrorResult
    }
}
