/*
 * Keeps a context and a nullable, mutable slot for a ProgressDialog.
 */
package app.ui5

import android.app.ProgressDialog
import android.content.Context

class LoadingDialogHelper(val context: Context) {

    var progressDialog: ProgressDialog? = null
}
