package app.ui.error

import androidx.fragment.app.Fragment
import app.config.StatusResult
import app.core.SnackbarUtils
import app.util3.getErrorMessage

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
            is NoNetworkError -> {
                // The view is null outside the fragment's view lifecycle; the message is then
                // dropped.
                fragment.view?.let { view ->
                    snackbarHelper.makeSnackbarWithDefaults(
                        view,
                        uiError.getErrorMessage(fragment.requireContext())
                    ).show()
                }
            }
            else -> return false // when does not handle the error, we return false
        }

        return true // we have handled the error, inform the caller
    }
}
