/*
 * One click listener class serves three dialogs, choosing by clickActionNo how to read its five
 * untyped fields and what to do. Case 0 picks between two new-feature actions from a localizable,
 * its status and a link. Case 1 validates and sends rating feedback. Any other number runs an
 * upsell info-screen action. Each branch casts the fields to the types its caller supplied, so the
 * field order must match that branch.
 */
package app.dialogs3

import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.graphics.vector.a_2
import app.core.AnalyticsTracker
import app.events.RateDeviceConfigurationEvent
import activity.CommunicationActivity
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.Localizable
import pl.fenlalia.tracker.beans.UpsellSchema
import pl.fenlalia.gjd.deeplink.DeepLinkData
import pl.fenlalia.gjd.dialogs.NewFeatureInfoDialog
import pl.fenlalia.gjd.dialogs.RateFeedback
import pl.fenlalia.gjd.utils.UpsellHelper

// clickActionNo selects which dialog action this listener performs with the captured values
class DialogClickListener(
    val host: Any?,
    val text: String?,
    val subject: Any?,
    val state: Any?,
    val action: Any?,
    val extra: Any?,
    val clickActionNo: Int,
) : View.OnClickListener {

    /**
     * Maps link to text, localizable to subject, status to state and the two actions to action and
     * extra, fixing clickActionNo at 0.
     */
    constructor(
        newFeatureInfoDialog: NewFeatureInfoDialog,
        localizable: Localizable?,
        status: DeepLinkData.LocalizableStatus,
        link: String?,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
    ) : this(newFeatureInfoDialog, link, localizable, status, primaryAction, secondaryAction, 0)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (clickActionNo) {
            0 -> {
                val localizable = subject as Localizable?
                val status = state as DeepLinkData.LocalizableStatus
                val primaryAction = action as () -> Unit
                val secondaryAction = extra as () -> Unit
                val link = text
                // The primary action runs only with a valid URL and either a localizable or
                // NO_RULES status. For example, a null localizable with any other status, or an
                // empty link, falls through to secondaryAction.
                if ((localizable == null && status == DeepLinkData.LocalizableStatus.NO_RULES || localizable != null) &&
                    !link.isNullOrEmpty() &&
                    URLUtil.isValidUrl(link)
                ) {
                    primaryAction()
                } else {
                    secondaryAction()
                }
            }

            1 -> {
                val rateDialog = host as RateFeedbackDialog
                val feedbackEditText = subject as EditText
                val sendFeedbackButton = state as Button
                val onSendFeedback = action as (String) -> Unit
                val popup = extra as AlertDialog
                val feedbackText = feedbackEditText.text.toString()
                // The feedback level is read from the send button's tag, which must hold a
                // RateFeedback.
                val feedback = sendFeedbackButton.tag as RateFeedback
                AnalyticsTracker.trackEvent(RateDeviceConfigurationEvent(feedback.name))
                val context2 = rateDialog.context
                // Non-HAPPY feedback needs text: with none, a toast asks for it and the method
                // returns before the dialog is dismissed.
                if (feedback != RateFeedback.HAPPY && TextUtils.isEmpty(feedbackText)) {
                    Toast.makeText(context2, R.string.please_describe_your_feedback, 1)
                        .show()
                    return
                } else if (feedbackText.isNotEmpty()) {
                    // The formatted message combines this listener's text with the typed feedback.
                    val message =
                        context2.getString(R.string.device_configuration_on_a_scale_of_5_text,
                            text,
                            feedbackText)
                    onSendFeedback(message)
                } else {
                    // Reached only for HAPPY feedback with empty text, which is reported as a send
                    // error.
                    Toast.makeText(context2, R.string.send_feedback_error, 1).show()
                }
                // Dismissed on every path except the "please describe" one, which keeps the dialog open.
                popup.dismiss()
            }

            else -> {
                val infoScreen = host as UpsellSchema.InfoScreen
                val buttonName = subject as String
                val helper = state as UpsellHelper
                val communicationActivity = action as CommunicationActivity
                a_2.u(extra)
                UpsellHelper.invokeInfoScreenAction(
                    infoScreen,
                    text,
                    buttonName,
                    helper,
                    communicationActivity,
                )
            }
        }
    }
}
