/*
 * Click listener for an add-contacts dialog. Mode 0 opens the smart watch contact picker through
 * the fragment's result launcher, passing the numbers already stored, and any other mode just
 * dismisses. Both paths close the dialog afterwards.
 */
package app.dialogs3

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.tracker.ui.AddContactsDialogActions
import pl.fenlalia.gjd.activity.SelectSmartWatchContactsActivity
import pl.fenlalia.gjd.providers.AppDataProvider

class ContactPickerClickListener(
    val dialogActions: AddContactsDialogActions,
    val dialog: AlertDialog,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val fragment = dialogActions.fragment
                // Numbers already known are passed so the picker can exclude them
                val intent =
                    Intent(
                        fragment.activity,
                        SelectSmartWatchContactsActivity::class.java
                    ).apply {
                        // The repository value is cast to AppDataProvider, so any other type
                        // throws ClassCastException. The numbers are copied into an ArrayList
                        // because this extra takes that type.
                        putStringArrayListExtra(
                            "pl.fenlalia.gjd.EXCLUED_MISISDNS",
                            ArrayList(
                                (fragment.photoRepository
                                    .value as AppDataProvider)
                                    .dataHolder.msisdns.toList()
                            )
                        )
                    }
                // Launch happens before dismissal. The picker's result goes to whatever callback
                // the launcher was registered with, not to this listener.
                fragment.galleryLauncher.launch(intent)
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
