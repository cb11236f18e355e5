/*
 * Handles clicks for several dialog flows chosen by caseId, using three untyped payloads that each
 * branch casts to its expected types. The constructor takes caseId between second and third, so
 * positional calls must follow that order. The flows cover a permission rationale driven by a
 * Dexter PermissionToken, moving on to login after a number check, confirming a package payment
 * and submitting an IMEI. Any unmatched caseId is treated as saving a child.
 */
package app.dialogs2

import addnewdevice.state.CheckIfTrackerExistIntent
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.analytics.InAppPurchaseLogger
import app.childedit2.SaveChildIntent
import app.core.AnalyticsTracker
import app.events.CloseNumberEntryEvent
import app.events.ShowErrorEvent
import app.events.ShowLoginEvent
import app.listeners.BasePaymentActivity
import app.listeners.CheckNumberCallback
import app.listeners.PackageActivationHandler
import app.settings.AppUtils
import app.tracker.ui.DialogActionsImei
import com.karumi.dexter.PermissionToken
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.LoginWithPlayActivity
import pl.fenlalia.gjd.activity.RegisterFormActivity
import pl.fenlalia.tracker.beans.ActivationType
import pl.fenlalia.tracker.beans.PaymentPackage
import pl.fenlalia.gjd.communication.frames.request.PackageActivateRequest
import pl.fenlalia.gjd.communication.frames.response.CheckNumberResponse
import pl.fenlalia.gjd.databinding.DialogEnterImeiBinding
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment

class MultiDialogClickListener(
        val first: Any?,
        val second: Any?,
        val caseId: Int,
        val third: Any?
) : DialogInterface.OnClickListener {

    /**
     * The second parameter is the dialog's raw which value, compared here only with
     * BUTTON_POSITIVE.
     */
    override fun onClick(dialogInterface: DialogInterface?, positiveButton: Int) {
        when (caseId) {
            0 -> {

                val onPermissionDeniedListener=(first as BaseListActivity)
                val permissionRequestActual=(second as PermissionRequest)
                val tokenActual=(third as PermissionToken?)

                // Positive continues the request: a pending Dexter token resumes the system
                // request, and without a token the activity retries it. The rationale-first flag
                // and the message are cleared only on this path.
                if (positiveButton == DialogInterface.BUTTON_POSITIVE) {
                    if (permissionRequestActual.isRationaleFirst == true) {
                        permissionRequestActual.resetRationaleFirst()
                        permissionRequestActual.setRationaleMessage(null)
                    }

                    if (tokenActual != null) {
                        tokenActual.continuePermissionRequest()
                    } else {
                        onPermissionDeniedListener.retryPermissionRequest(permissionRequestActual)
                    }
                } else {
                    // Any other click cancels the token or, with no token, reports a denial
                    // through the optional result callback.
                    if (tokenActual != null) {
                        tokenActual.cancelPermissionRequest()
                    } else {
                        permissionRequestActual.onPermissionRequestResult?.onDenied()
                    }
                }

            }
            1 -> {

                val handler=first as (CheckNumberCallback)
                val responseActual=second as CheckNumberResponse
                val msisdnActual=third as String

                val activity=handler.activity
                if (DialogInterface.BUTTON_POSITIVE == positiveButton) {
                    // makes sure the lazy tracker is initialized
                    activity.analyticsTracker.value
                    AnalyticsTracker.trackEvent(ShowLoginEvent)
                    val intent: Intent
                    // An identity check on the enum picks the PLAY-specific login screen; every
                    // other operator value, including null, goes to the registration form.
                    if (responseActual.operator === OperatorEnum.PLAY) {
                        intent = Intent(activity, LoginWithPlayActivity::class.java)
                    } else {
                        intent = Intent(activity, RegisterFormActivity::class.java)
                    }
                    // The caller's extras are copied first, so the MSISDN, operator and agreements
                    // put after them replace any same-named extras. The result comes back to the
                    // activity under request code 10002.
                    intent.putExtras(activity.intent)
                    intent.putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", msisdnActual)
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.OPERATOR", responseActual.operator)

                    intent.putParcelableArrayListExtra("pl.fenlalia.gjd.IntentExtras.AGREEMENTS", responseActual.options)
                    activity.startActivityForResult(intent, 10002)
                } else {
                    // makes sure the lazy tracker is initialized
                    activity.analyticsTracker.value
                    // Declining only records error and close events; no screen is started.
                    AnalyticsTracker.trackEvent(ShowErrorEvent)
                    AnalyticsTracker.trackEvent(CloseNumberEntryEvent)
                }

            }
            2 ->
            {

                val activity=(first as BasePaymentActivity)
                val checkBox=second as CheckBox
                val paymentPackageActual=(third as PaymentPackage)
                if (positiveButton == DialogInterface.BUTTON_POSITIVE)
                {


                    // Nothing is activated unless the checkbox is ticked; otherwise a toast asks
                    // for confirmation. Negative clicks do nothing.
                    if (checkBox.isChecked)
                    {
                        when (paymentPackageActual.activationType)
                        {
                            // SMS activation sends an SMS built from the package description and
                            // infoText and logs a purchase event labelled sms. Frame activation
                            // sends an activation request with title and subtitle through the
                            // activity. Other activation types are ignored.
                            ActivationType.ACTIVATION_BY_SMS -> {

                                activity.sessionStore.value.sendSms(paymentPackageActual.description, paymentPackageActual.infoText)
                                // makes sure the lazy logger is initialized
                                activity.purchaseLogger.value
                                InAppPurchaseLogger.logEvent(activity, "InAppPurchaseActivity", "sms")
                            }
                            ActivationType.ACTIVATION_BY_FRAME -> {

                                val request = PackageActivateRequest(paymentPackageActual.title,paymentPackageActual.subtitle)
                                activity.sendRequest(request, PackageActivationHandler(activity), true)
                            }
                            else -> {}
                        }

                    }
                    else
                    {
                        Toast.makeText(activity, R.string.please_confirm_rules, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            3 -> {
                val actions=(first as DialogActionsImei)
                val b=second as DialogEnterImeiBinding
                val testIMEIDialog=(third as AlertDialog)
                // Runs on any click: a non-empty IMEI triggers the tracker existence check, an
                // empty one shows a message, and the dialog is dismissed in both cases.
                val imei = b.inputField.text.toString()
                val fragment = actions.fragment
                // makes sure the lazy store is initialized
                fragment.store2.value
                if (!TextUtils.isEmpty(imei)) {
                    fragment.viewModel.onIntent(CheckIfTrackerExistIntent(imei))

                } else {
                    AppUtils.showMessage(fragment.requireContext(), fragment.getString(R.string.please_enter_imei))
                }
                testIMEIDialog.dismiss()
            }
            else ->{
                (first as ChildEditFragment).apply {
                    if (positiveButton == DialogInterface.BUTTON_POSITIVE) {
                        // Clearing the submit button listener means later taps on that button
                        // reach no listener. The name and msisdn payloads are cast only on a
                        // positive click.
                        viewBinding.submitButton.setOnClickListener(null)
                        val name = second as String
                        val msisdn = third as String
                        this.viewModel.consumeIntent(SaveChildIntent(name, msisdn))

                    }
                }

            }
        }

    }
}
