/*
 * Routes clicks from many unrelated dialogs through one DialogInterface.OnClickListener: the
 * caller picks a behaviour with caseId and passes two untyped payloads, first and second, which
 * each branch casts to the types it expects. A mismatched caseId and payload pair fails with a
 * ClassCastException at click time, not when the listener is built. The button argument is the raw
 * which value from the dialog. Most branches compare it with BUTTON_POSITIVE or BUTTON_NEGATIVE,
 * while the operator and message pickers use it as a list item index. Several branches act on any
 * click, and any caseId not listed falls through to the battery saving widget branch.
 */
package app.dialogs2

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import activity.GjdBaseActivity
import androidx.navigation.fragment.findNavController
import app.autologin.EnterNumberParams
import app.chart2.ChildIdReader
import app.core.AnalyticsTracker
import app.core.ServiceLocator
import app.dialogs.AppSettingsIntents
import app.dialogs.InputValidator
import app.events.AgreementsRequestPopupEvent
import app.events.LoginAnalyticsEvent
import app.listeners.AgreementsResponseHandler
import app.listeners.DeleteAccountFinishHandler
import app.listeners.DeleteAccountResponseHandler
import app.listeners.EmptyResponseHandler
import app.listeners.HistoryErrorHandler
import app.listeners.NotificationPersonsRefreshHandler
import app.listeners.OperatorSelectActivity
import app.login.model.NumberEnteredIntent
import app.parentalcontrol.DashboardResultConsumer
import consumers.DashboardErrorConsumer
import app.parentalcontrol2.BlockDeviceMessage
import app.welsavel.AppListAdapter
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import battery.BatterySavingIntent
import pl.fenlalia.androidutils.beans.PermissionRequest
import pl.fenlalia.androidutils.enums.OperatorEnum
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.DeleteAccountGetFeedbackActivity
import pl.fenlalia.gjd.activity.EnterNumberActivity
import pl.fenlalia.gjd.activity.HistoryActivity
import pl.fenlalia.gjd.activity.NotificationPersonsListActivity
import pl.fenlalia.gjd.activity.WebActivity
import pl.fenlalia.gjd.analytics.events.LoginAction
import pl.fenlalia.gjd.analytics.events.LoginStatusType
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Message
import pl.fenlalia.tracker.beans.MessageSet
import pl.fenlalia.tracker.beans.NotificationPerson
import pl.fenlalia.tracker.beans.Package
import pl.fenlalia.gjd.communication.frames.request.DeleteAccountRequest
import pl.fenlalia.gjd.communication.frames.request.SaveAgreementsRequest
import pl.fenlalia.gjd.communication.frames.request.SendFeedbackRequest
import pl.fenlalia.gjd.communication.frames.response.GetPendingAgreementsResponse
import pl.fenlalia.gjd.databinding.ActivityDeleteAccountGetFeedbackBinding
import pl.fenlalia.gjd.databinding.DialogSendReportBinding
import pl.fenlalia.gjd.fragment.PackageActivationCallback
import pl.fenlalia.gjd.fragment.PackagesFragment
import pl.fenlalia.gjd.fragment.medicinesReminder.MedicineEditFragment
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlDashboardActivity
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlProfileChangedActivity
import pl.fenlalia.gjd.parentalControl.domain.ActionType
import pl.fenlalia.gjd.parentalControl.domain.ParentalApplicationGroups
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAlert
import pl.fenlalia.gjd.server.communication.frames.request.EventNotificationPersonsAddOrRemoveRequest
import pl.fenlalia.gjd.server.communication.frames.request.SendReportRequest
import pl.fenlalia.gjd.smartAssistant.SmartAssistantFragment
import pl.fenlalia.gjd.widget.GpsTrackerBatterySavingWidget
import app.ui5.ConfigurationFailedView

class DialogButtonClickListener(
    val caseId: Int,
    val first: Any?,
    val second: Any?
) : DialogInterface.OnClickListener {
    /**
     * The second parameter carries whatever which value the dialog reports, either a button
     * constant or a list position. In most branches the casts run before the button check, so a
     * wrong payload throws even on a click the branch would ignore.
     */
    override fun onClick(dialogInterface: DialogInterface?, positiveButton: Int) {
        when (caseId) {
            0 ->
                with(first as BaseListActivity) {

                    val permissionRequest = second as PermissionRequest
                    if (positiveButton == DialogInterface.BUTTON_POSITIVE) {
                        // The request is kept on the activity before it leaves for the app details
                        // settings screen, because that screen reports back through the activity
                        // result for code 50001 and not through this listener.
                        this.pendingRequest = permissionRequest
                        startActivityForResult(
                            AppSettingsIntents.appDetailsSettings(this.packageName),
                            50001
                        )
                    } else {
                        // Any non-positive click, including neutral, counts as a denial; the
                        // result callback is optional and is skipped when null.
                        permissionRequest.onPermissionRequestResult?.onDenied()
                    }
                }
            1 ->
                with(first as DeleteAccountGetFeedbackActivity) {
                    val binding = second as ActivityDeleteAccountGetFeedbackBinding
                    // A non-positive click does nothing in this branch.
                    if (DialogInterface.BUTTON_POSITIVE == positiveButton) {
                        // With no typed text and the spinner at position 0 or below, there is no
                        // feedback to send, so the account deletion request goes out directly with
                        // the finish handler.
                        if (TextUtils.isEmpty(binding.textInput.text) && binding.spinner.selectedItemPosition <= 0) {
                            sendRequest(DeleteAccountRequest(), DeleteAccountFinishHandler(this), true)
                        } else {
                            // Builds feedbackText from the spinner choice and the typed text. For
                            // example, spinner item "Price" and text "bye" give "Price - bye", and
                            // a spinner choice alone gives "Price - " with the trailing separator.
                            feedbackText = ""

                            val spinner = binding.spinner
                            if (spinner.selectedItemPosition > 0) {
                                feedbackText = "$feedbackText${spinner.selectedItem}"
                                feedbackText = "$feedbackText - "
                            }
                            val editText = binding.textInput
                            if (!TextUtils.isEmpty(editText.text)) {
                                feedbackText = feedbackText + editText.text

                            }

                            this.hideSoftInput(editText)
                            // feedbackText is sent only when text was typed, and the spinner
                            // choice also goes as its own field, so a spinner-only answer sends
                            // null text plus the item string. The response goes to
                            // DeleteAccountResponseHandler here, unlike the direct path above.
                            sendRequest(
                                SendFeedbackRequest(
                                    true,
                                    if (TextUtils.isEmpty(editText.text)) null else feedbackText,
                                    if (spinner.selectedItemPosition > 0) spinner.selectedItem.toString() else null
                                ),
                                DeleteAccountResponseHandler(this),
                                true
                            )
                        }
                    }
                }
            2 ->
                with(first as EnterNumberActivity) {
                    val phoneNumber=second as String
                    // Only the negative button acts here, launching an SMS to the given number
                    // with an empty first list; the positive button does nothing in this listener.
                    if (DialogInterface.BUTTON_NEGATIVE==positiveButton)
                    {
                        viewModelProvider.value.launchSms(emptyList(),phoneNumber,true)
                    }


                }
            3 ->
                with(first as HistoryActivity) {
                    val binding = second as DialogSendReportBinding
                    if (positiveButton == DialogInterface.BUTTON_POSITIVE) {
                        // The first field must be a valid email and the second must be non-empty;
                        // otherwise a toast is shown, and the early return skips both sending and
                        // the explicit dismiss below.
                        if (!InputValidator.isValidEmail(binding.firstInput.text.toString()) || TextUtils.isEmpty(binding.secondInput.text.toString())) {
                            Toast.makeText(this, R.string.please_enter_correct_data, Toast.LENGTH_SHORT).show()
                            return
                        }

                        // The validated email is stored on the activity as pendingTitle. It is
                        // also passed into the report request together with the second field's
                        // text and the start and end of the activity's current date range.
                        pendingTitle = binding.firstInput.text.toString()
                        sendRequest(
                            SendReportRequest(
                                localizable,
                                pendingTitle, binding.secondInput.text.toString(), dateRange.start, dateRange.end
                            ), HistoryErrorHandler(this), true
                        )
                        // The dismiss is reached only after a valid report was sent.
                        dialogInterface?.dismiss()
                    }
                }
            4 ->
                with(first as NotificationPersonsListActivity) {

                    val person = (second as NotificationPerson)

                    if (positiveButton == DialogInterface.BUTTON_POSITIVE) {
                        // On confirmation the person goes into an add-or-remove request for the
                        // current child with the code "D", and the response goes to a handler
                        // built around this list activity.
                        sendRequest(
                            EventNotificationPersonsAddOrRemoveRequest(
                                child.id, person, null, "D"
                            ), NotificationPersonsRefreshHandler(this), true
                        )
                    }


                }
            5 -> {

                (first as OperatorSelectActivity).apply {
                    val url = second as MessageSet.MessageSetButton

                    // Acts on any click and opens the first entry of the button's arguments as the
                    // URL extra in WebActivity.
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.URL", url.arguments[0])
                    startActivity(intent)
                }

            }
            6 -> {

                val activity=(first as OperatorSelectActivity)
                val operators=(second as Array<OperatorEnum>)

                with(activity)
                {
                    val operator: OperatorEnum
                    // An index past the end of the operators array, for example 3 with three
                    // operators, keeps the currently detected operator and clears the stored
                    // preference. An index inside it, such as 1, picks operators[1] and saves its
                    // mnc as the preferred operator.
                    if (positiveButton >= operators.size) {
                        operator = activity.operatorProvider.value.operator
                        (ServiceLocator.instance.appPreferences).preferredOperator=""

                    } else {
                        operator = operators[positiveButton]
                        (ServiceLocator.instance.appPreferences).preferredOperator = operator.mnc
                    }
                    // Either way the chosen operator is applied, and then the activity ends with
                    // result code -10000.
                    activity.operatorChanger.value.setOperator(operator)

                    setResult(-10000)
                    finish()
                }
            }
            7 -> {
                (first as OperatorSelectActivity).apply {
                    // Only the negative button acts, launching an SMS with the possibly null uri;
                    // other clicks are ignored.
                    val uri = second as String?
                    if (DialogInterface.BUTTON_NEGATIVE == positiveButton) {


                        this.smsIntentSender.value.launchSms(emptyList(), uri,true)
                    }
                }
            }
            8 -> {
                val handler = first as AgreementsResponseHandler
                val response = second as GetPendingAgreementsResponse

                with(handler.activity) {
                    val eventType: String
                    // Positive accepts every pending agreement at once by mapping each id to true,
                    // and duplicate ids collapse into one map entry. The map is presized to the
                    // agreement count.
                    if (DialogInterface.BUTTON_POSITIVE == positiveButton) {
                        eventType = "ok"
                        val map = HashMap<Long, Boolean>(response.agreements.size)
                        response.agreements.forEach { agreement ->
                            map.put(agreement.id, true)

                        }
                        sendRequest(
                            SaveAgreementsRequest(map), EmptyResponseHandler(this), true

                        )
                    } else {
                        // Any other click shows the full list of pending agreements with the
                        // pending message instead of saving. Both paths then track the popup event
                        // with "ok" or "info".
                        eventType = "info"
                        OperatorSelectActivity.showPendingAgreements(this, response.agreements, response.pendingMessage)
                    }

                    // makes sure the lazy view model is initialized
                    agreementsViewModel.value
                    AnalyticsTracker.trackEvent(AgreementsRequestPopupEvent(eventType))
                }
            }
            9 -> {
                val activity = first as GjdBaseActivity
                val intent = second as Intent?
                if (DialogInterface.BUTTON_POSITIVE == positiveButton) {
                    // The child id is read from the nullable intent before its extras are copied.
                    // Because putExtras runs after the ID extra is set, an ID key already present
                    // in the source intent replaces the value read here.
                    val childId = ChildIdReader.readChildId(intent)
                    val profileChangeSuccessful =
                        Intent(activity, ParentalControlProfileChangedActivity::class.java)
                    profileChangeSuccessful.putExtra("pl.fenlalia.gjd.IntentExtras.ID", childId)
                    if (intent != null) {
                        profileChangeSuccessful.putExtras(intent)
                    }
                    activity.startActivity(profileChangeSuccessful)
                } else {
                    // Any non-positive click just dismisses the dialog.
                    dialogInterface?.dismiss()
                }


            }
            10 -> {

                val params = first as EnterNumberParams
                val dialog = second as AlertDialog

                with(params.fragment)
                {
                    // Acts on any click: it records a manual OTP login attempt, publishes the
                    // entered number to the view model, pops the current navigation destination
                    // and finally dismisses the dialog passed in.
                    remoteConfig.value.trackEvent(
                        LoginAnalyticsEvent(
                            LoginAction.LOGIN_MANUAL_SERVICE_OTP,
                            LoginStatusType.ATTEMPT
                        )
                    )
                    viewModel.value.publish(NumberEnteredIntent(params.phoneNumber))
                    findNavController().popBackStack()
                    dialog.dismiss()
                }

            }
            11 -> {
                // Both payloads are plain callbacks: positive runs the first, and every other
                // click runs the second.
                val openSettings = first as () -> Unit
                val ignore = second as () -> Unit
                if (positiveButton == DialogInterface.BUTTON_POSITIVE) {
                    openSettings.invoke()
                }
                else {
                    ignore.invoke()
                }

            }
            12 -> {
                val callback=first as PackageActivationCallback
                val aPackage=second as Package

                // Non-positive clicks end here, before the fragment is touched.
                if (positiveButton != DialogInterface.BUTTON_POSITIVE) return

                with(callback.parent.fragment){
                    // Activates the chosen package with the OTP text in the fragment's OTP input,
                    // read at the moment of the click.
                    PackagesFragment.activateSelectedPackage(this,aPackage,
                        PackagesFragment.getOtpViewBinding(this).otpInput.text.toString()
                    )





                }

            }
            13 ->
            {
                // Delegates entirely, passing the dialog and the button so the fragment decides
                // what the click means for the hour string.
                MedicineEditFragment.onHourRemoveConfirmed(first as MedicineEditFragment,second as String, dialogInterface, positiveButton)
            }
            14->
            {
                val view = first as ConfigurationFailedView
                val text = second as EditText
                // Acts on any click, pushing the typed text into the view's msisdnSubject so its
                // subscribers receive the entered number.
                view.msisdnSubject.onNext(text.text.toString())
            }
            15->{

                with(first as ParentalControlDashboardActivity){
                    // Positive takes the first alert action. Any other click takes the second only
                    // when at least two exist; otherwise alertAction is null and nothing happens,
                    // so with one action a negative click is ignored.
                    val alertAction = if(positiveButton == DialogInterface.BUTTON_POSITIVE) {
                        (second as ParentalControlAlert).actions[0]
                    } else {
                        (second as ParentalControlAlert).actions.takeIf { it.size >= 2 }?.let { actions ->
                            actions[1]
                        }
                    }
                    alertAction?.let { action ->
                        when (action.type) {
                            // MAIN and SECONDARY actions either close the dashboard or rebuild it
                            // with initScreen, depending on isClose. LINK opens its url in
                            // WebActivity, and other types are ignored.
                            ActionType.MAIN, ActionType.SECONDARY -> {
                                if (action.isClose) {
                                    finish()
                                } else {
                                    initScreen()
                                }
                            }
                            ActionType.LINK -> {
                                startActivity(WebActivity.newIntent(this, action.url))
                            }
                            else -> {}
                        }
                    }

                }
            }
            16 ->
            {
                with(first as ParentalControlDashboardActivity){
                    val list=second as List<Message>
                    // Here the button value is the selected list position, used directly as an
                    // index into the message list, so position 2 picks the third message.
                    val message = list[positiveButton].message
                    val value = repository.value
                    val id = child.id
                    val blockMessage = BlockDeviceMessage(message)
                    // Sends a block request for the current child with the chosen message text.
                    // Results go to DashboardResultConsumer and errors to DashboardErrorConsumer,
                    // which also receives the message.
                    value.api.blockDevice(id, blockMessage).s(Schedulers.newThread()).o(AndroidSchedulers.mainThread()).i(bindUntilEvent(null)).d(DashboardResultConsumer(this, 13), DashboardErrorConsumer(11, this, message))

                }

            }
            17 ->
            {
                val adapter = first as AppListAdapter
                val groups = second as ParentalApplicationGroups
                // Only a confirmed click reports the groups to the adapter's restriction listener.
                if (positiveButton == DialogInterface.BUTTON_POSITIVE) {

                    adapter.restrictionListener.onRestrictedApplication(groups)
                }


            }
            18 ->
            {
                // Delegates entirely, passing the string array, the dialog and the button to the
                // fragment.
                SmartAssistantFragment.onSuggestedAppOverrideAction(first as SmartAssistantFragment,second as Array<String>,dialogInterface, positiveButton)
            }
            else -> {

                // Reached for every caseId not matched above. It acts on any click by sending a
                // battery saving intent for the tracker id to the widget's view model.
                with(first as GpsTrackerBatterySavingWidget) {
                    val tracker=second as GpsTracker
                    this.viewModel.handleIntent(BatterySavingIntent(tracker.id))

                }
            }
        }
    }
}
