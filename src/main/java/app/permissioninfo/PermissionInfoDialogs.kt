/*
 * Builds a permission info dialog from the given data by filling an inflated view binding with an
 * icon, HTML texts and a button. The dialog is created before the binding is filled so that the
 * button's listener can run the caller's action and then dismiss that dialog.
 */
package app.permissioninfo

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import pl.fenlalia.gjd.utils.ImageLoader
import app.settings.AppUtils
import app.util3.setHtmlText
import pl.fenlalia.androidutils.databinding.DialogRequestPermissionInfoBinding
import pl.fenlalia.androidutils.util.MaterialDialogHelper

object PermissionInfoDialogs {
    fun createDialog(
        context: Context,
        dialogData: PermissionInfoDialogData,
        buttonAction: () -> Unit,
        picasso: ImageLoader
    ): AlertDialog {
        val binding =
            DialogRequestPermissionInfoBinding.inflate(LayoutInflater.from(context))
        val builder = MaterialDialogHelper.context(context)
        builder.setView(binding.root)

        val dialog = builder.create()
        // Back press and outside taps cannot close it, so the button is the only way out.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        binding.apply {
            // Both icon sources may apply: the resource is set first, then a non-empty URL is
            // loaded into the same view.
            dialogData.icon?.let { iconImage.setImageResource(it) }
            dialogData.iconUrl
                ?.takeIf { it.isNotEmpty() }
                ?.let { AppUtils.loadImage(picasso, iconImage, it) }
            titleText.setHtmlText(dialogData.title)
            detailText.setHtmlText(dialogData.description)
            actionText.setHtmlText(dialogData.message)
            button.setHtmlText(dialogData.buttonText)
            button.setOnClickListener(PermissionInfoDialogAction(buttonAction, dialog))
        }

        return dialog
    }
}
