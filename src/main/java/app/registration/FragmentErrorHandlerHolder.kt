/*
 * Pairs a fragment with the snackbar handler that shows its errors.
 */
package app.registration

import androidx.fragment.app.Fragment
import app.ui.error.SnackbarErrorHandler

class FragmentErrorHandlerHolder(
    val fragment: Fragment,
    val commonErrorUIHandler: SnackbarErrorHandler
)
