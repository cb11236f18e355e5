package contactsdialog

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import app.tracker.ui.AddContactsDialogActions
import pl.fenlalia.gjd.activity.SelectSmartWatchContactsActivity
import pl.fenlalia.gjd.databinding.AddMoreContactsDialogBinding

/** Asks whether to add more watch contacts: the first button opens the contact picker, the second closes. */
class AddContactsDialogHelper {
    fun showAddMoreContactsDialog(activity: Activity, dialogActions: AddContactsDialogActions) {
        val binding = AddMoreContactsDialogBinding.inflate(activity.layoutInflater)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).show()
        binding.firstButton.setOnClickListener {
            dialogActions.fragment.startActivity(Intent(activity, SelectSmartWatchContactsActivity::class.java))
            dialog.dismiss()
        }
        binding.secondButton.setOnClickListener { dialog.dismiss() }
    }
}
