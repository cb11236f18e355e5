package app.ui.error

import androidx.fragment.app.Fragment
import app.config.StatusResult
import app.core.SnackbarUtils

class SnackbarErrorHandler(
    private val fragment: Fragment,
    private val snackbarHelper: SnackbarUtils
) {
    /**
     * Returns true when the error type belongs to this handler, even if no snackbar appears. Only
     * NoNetworkError is handled.
     */
    fun showError(uiError: StatusResult): Boolean {
        when (uiError) {
            is NoNetworkResult -> {
                // The view is null outside the fragment's view lifecycle; the message is then
                // dropped.
                fragment.view?.let { view ->
                    snackbarHelper.makeSnackbar(view, uiError.message.orEmpty()).show()
                }
            }
            else -> return false // when does not handle the error, we return false
        }

        return true // we have handled the error, inform the caller
    }
}
