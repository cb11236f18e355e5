/*
 * Holds a fragment together with a SnackbarErrorHandler so both travel as one value.
 */
package medicationreminder

import androidx.fragment.app.Fragment
import app.ui.error.SnackbarErrorHandler

class FragmentErrorHandler(
    val fragment: Fragment,
    val commonErrorUIHandler: SnackbarErrorHandler
)
