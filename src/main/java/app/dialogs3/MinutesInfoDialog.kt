/*
 * Builds, but does not show, a minutes-usage dialog from DeviceSubscriptionDialogData: a title,
 * two HTML texts, a progress bar of used minutes against the limit, and a formatted count of what
 * remains. The primary button is wired through DialogButtonClickListener, and the secondary button
 * closes the dialog and then runs the confirm action; the caller must show the returned dialog.
 */
package app.dialogs3

import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.core.MinutesInfo
import app.dialogs.HtmlUtils
import kotlin.math.max
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.DialogMinutesInfoBinding

object MinutesInfoDialog {
    fun build(context: Context, data: DeviceSubscriptionDialogData): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
        val binding = DialogMinutesInfoBinding.inflate(LayoutInflater.from(context))
        builder.setView(binding.root)
        // Created before the listeners are attached so that both click handlers can capture and
        // dismiss it.
        val dialog = builder.create()
        // set data to dialog
        binding.textView8.text = data.dialogTitle
        val secondText: Spanned = HtmlUtils.fromHtml(data.dialogMessage)
        binding.textView9.text = secondText
        val firstText: Spanned = HtmlUtils.fromHtml(data.dialogMessageDetails)
        binding.availableMinutesLabel.text = firstText
        val secondaryButtonText = data.bottomButtonText
        binding.secondaryButton.text = secondaryButtonText
        val minutes = data.deviceSubscriptionData.minutesInfo as MinutesInfo
        val progress = binding.availableMinutesInfo.availableMinutesProgress
        progress.max = minutes.minutesLimit
        progress.progress = minutes.minutesUsed
        val infoText = context.getString(R.string.available_minutes_info)
        // Clamped at zero, so overuse never shows a negative count: a limit of 100 with 120 used
        // gives 0, not -20.
        val minutesAvailable = max(0, minutes.minutesLimit - minutes.minutesUsed)
        val text = java.lang.String.format(infoText, minutesAvailable)
        binding.availableMinutesInfo.availableMinutesText.text = text
        binding.button.setOnClickListener(DialogButtonClickListener(dialog, 6))
        binding.secondaryButton.setOnClickListener {
            dialog.dismiss()
            data.dialogActions.onConfirm()
        }
        return dialog
    }
}
