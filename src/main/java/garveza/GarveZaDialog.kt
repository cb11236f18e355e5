/*
 * Builds a non-cancelable AlertDialog from a GarveZaDialogData. The image, title and description
 * are bound into an inflated layout. The first button only dismisses. The optional second button
 * dismisses the dialog and then opens this app's system details screen. The dialog comes back
 * unshown, so callers must call show().
 */
package garveza

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.dialogs.AlertDialogFactory
import app.ui.extensions.hide
import app.ui.extensions.makeNonCancelable
import app.ui.extensions.show
import pl.fenlalia.gjd.databinding.DialogGarveZaBinding

class GarveZaDialog {

  fun createDialog(activity: FragmentActivity, garveZaDialogData: GarveZaDialogData): AlertDialog {
    val binding = DialogGarveZaBinding.inflate(activity.layoutInflater)
    val builder = AlertDialogFactory.createAlertDialog(activity)
    builder.setView(binding.root)

    val dialog = builder.create()
    dialog.makeNonCancelable()

    binding.textView3.setImageResource(garveZaDialogData.imageResId)
    binding.text2.text = garveZaDialogData.title
    binding.text.text = garveZaDialogData.description

    binding.button.setOnClickListener { dialog.dismiss() }

    if (garveZaDialogData.showSecondButton) {
      binding.button2.show()
      binding.button2.setOnClickListener {
        dialog.dismiss()
        // The package URI built from activity.packageName points the settings screen at this app's
        // own entry.
        activity.startActivity(
          Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
      }
    } else {
      binding.button2.hide()
    }

    return dialog
  }
}
