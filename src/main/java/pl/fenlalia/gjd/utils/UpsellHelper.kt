/*
 * Opens upsell info screens and carries out the action behind an info screen's button.
 * openInfoScreen looks the screen up in the shared upsell schema and passes it, with the caller's
 * class name, to the info screen activity. invokeInfoScreenAction either opens the screen's link
 * in WebActivity or shows a dialog built from the schema's action and button entries. Analytics
 * are logged only when the caller's identifiers are known.
 */
package pl.fenlalia.gjd.utils

import pl.fenlalia.gjd.activity.WebActivity
import android.app.Dialog
import android.content.Intent
import app.analytics.AnalyticsBuffer
import activity.CommunicationActivity
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.core.UpsellButtonClickListener
import app.core.UpsellSchemaHolder
import app.core.Notifiable
import app.dialogs.MessageLinkListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.fenlalia.tracker.beans.UpsellSchema

class UpsellHelper(
    val upsellLogger: AnalyticsBuffer,
    val upsellSchemaProvider: Notifiable
) {

    fun openInfoScreen(activity: androidx.fragment.app.FragmentActivity, screenActionId: Int) {
        // The schema provider must be an UpsellSchemaHolder; the id is widened to Long for the
        // lookup.
        val infoScreen = (upsellSchemaProvider as UpsellSchemaHolder).upsellSchema.getInfoScreen(screenActionId.toLong())
        val intent = Intent().setClassName(activity, "pl.fenlalia.gjd.activity.InfoScreenActivity")
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN", infoScreen)
        intent.putExtra("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME", activity.localClassName)
        activity.startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun invokeInfoScreenAction(infoScreen: UpsellSchema.InfoScreen, activityId: String?, callingClassName: String?, upsellHelper: UpsellHelper, activity: CommunicationActivity) {
            // A non-empty link takes precedence over buttonAction; if the link is empty and
            // buttonAction is null, nothing happens.
            if (!infoScreen.buttonLink.isNullOrEmpty()) {
                if (activityId != null && callingClassName != null) {
                    upsellHelper.upsellLogger.logInfoScreenLinkClicked(activityId, callingClassName)
                }
                val actionUrl = infoScreen.buttonLink
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("pl.fenlalia.gjd.IntentExtras.URL", actionUrl)
                activity.startActivity(intent)
                // The calling activity is finished once the web page is launched, so going back
                // does not return to it.
                activity.finish()
            } else if (infoScreen.buttonAction != null) {
                val upsellSchema = (upsellHelper.upsellSchemaProvider as UpsellSchemaHolder).upsellSchema
                val action = upsellSchema.getAction(infoScreen.buttonAction!!)
                action?.let { upsellAction ->
                    callingClassName?.let { AnalyticsTracker.track(AnalyticsEvent(callingClassName, "upsell_button_clicked")) }
                    val builder = MaterialAlertDialogBuilder(activity)
                    builder.setTitle(upsellAction.title)
                    builder.setMessage(upsellAction.html)
                    // noTokenButtons is used when it has entries, otherwise buttons; if both are
                    // null or empty, buttons is null and no dialog is shown at all.
                    val buttons = upsellAction.noTokenButtons?.takeIf(List<Long>::isNotEmpty)
                        ?: upsellAction.buttons?.takeIf(List<Long>::isNotEmpty)
                    buttons?.let { actionIds ->
                        val upsellSchema1 = upsellHelper.upsellSchemaProvider.upsellSchema
                        val positiveButton = upsellSchema1.getButton(actionIds[0].toLong())

                        // The first id fills the negative slot even though its variable is named
                        // positiveButton.
                        builder.setNegativeButton(
                            positiveButton.text,
                            UpsellButtonClickListener(
                                activity,
                                positiveButton,
                                callingClassName,
                                activityId
                            )
                        )

                        // With three or more ids, the second goes to the neutral slot and the
                        // third to the positive slot; with two, the second takes the positive
                        // slot. For example, [5, 7] gives 5 negative and 7 positive, and [5, 7, 9]
                        // gives 5 negative, 7 neutral and 9 positive. Ids past the third are
                        // ignored.
                        var negBtn: UpsellSchema.Button? = null
                        val neutralBtn: UpsellSchema.Button?
                        if (actionIds.size > 2) {
                            neutralBtn = upsellSchema1.getButton(actionIds[1].toLong())
                            negBtn = upsellSchema1.getButton(actionIds[2].toLong())
                        } else {
                            negBtn = actionIds.getOrNull(1)?.let { upsellSchema1.getButton(it.toLong()) }
                            neutralBtn = null
                        }

                        neutralBtn?.let {
                            builder.setNeutralButton(
                                it.text,
                                UpsellButtonClickListener(activity, it, callingClassName, activityId)
                            )
                        }
                        negBtn?.let {
                            builder.setPositiveButton(
                                it.text,
                                UpsellButtonClickListener(activity, it, callingClassName, activityId)
                            )
                        }

                        // Dismissal is logged only when both the activity id and the calling class
                        // name are known, the same condition as the link-click logging.
                        if (activityId != null && callingClassName != null) {
                            builder.setOnDismissListener {
                                upsellHelper.upsellLogger.logUpsellDialogDismissed(activityId, callingClassName)
                            }
                        }
                        val dialog: Dialog = builder.create()
                        // MessageLinkListener is attached before show, so it runs when the dialog
                        // first appears.
                        dialog.setOnShowListener(MessageLinkListener(dialog, 0))
                        dialog.show()
                    }
                }
            }
        }
    }
}
