/*
 * Returns a new Material alert dialog builder for the given context, with nothing else configured.
 */
package app.dialogs

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

@Suppress("unused")
object AlertDialogFactory {

    fun createAlertDialog(context: Context): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(context)
    }
}
