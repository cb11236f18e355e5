/*
 * Runs one of fifteen click reactions, picked by the action number given at construction: 0 to 13
 * each have a branch, and every other number falls to the last one. The untyped target is cast to
 * the activity or dialog that branch expects. Pairing an action with the wrong target therefore
 * throws ClassCastException, but only when the view is clicked. Branches open another activity for
 * a result under a fixed request code, show a time picker, check form input and report errors, or
 * build a request and pass it with a response handler to the activity's sendRequest.
 */
package app.listeners

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.core.AnalyticsTracker
import app.dialogs.DialogUtils
import app.dialogs.InputValidator
import app.dialogs.KeyboardUtils
import app.dialogs.HtmlUtils
import app.events.AddSmartwatchAlarmPressEvent
import app.events.AddSmartwatchContactButtonPressedEvent
import app.events.ContactsAddChildPressEvent
import app.events.RegisterFormNextEvent
import app.events.RegisterWithPlayInvalidPasswordEvent
import app.events.RegisterWithPlayPasswordTooLongEvent
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.AddChildActivity
import pl.fenlalia.gjd.activity.AddChildInfoActivity
import pl.fenlalia.gjd.activity.AutoLocalizationActivity
import pl.fenlalia.gjd.activity.BlockCallsActivity
import pl.fenlalia.gjd.activity.ChildEditActivity
import pl.fenlalia.gjd.activity.ContactsListActivity
import pl.fenlalia.gjd.activity.EnterNumberActivity
import pl.fenlalia.gjd.activity.NotificationPersonAddActivity
import pl.fenlalia.gjd.activity.NotificationPersonsListActivity
import pl.fenlalia.gjd.activity.RegisterActivity
import pl.fenlalia.gjd.activity.RegisterFormActivity
import pl.fenlalia.gjd.activity.RegisterOrderActivity
import pl.fenlalia.gjd.activity.RegisterWithPlayFormActivity
import pl.fenlalia.gjd.activity.SelectSmartWatchContactsActivity
import pl.fenlalia.gjd.activity.SendFeedbackActivity
import pl.fenlalia.gjd.activity.SendMessageActivity
import pl.fenlalia.gjd.activity.SetPasswordActivity
import pl.fenlalia.gjd.activity.SmartWatchAlarmActivity
import pl.fenlalia.gjd.activity.SmartWatchContactsActivity
import pl.fenlalia.tracker.beans.SmartWatchContact
import pl.fenlalia.gjd.communication.frames.request.OneTimePasswordResetRequest
import pl.fenlalia.gjd.communication.frames.request.SendFeedbackRequest
import pl.fenlalia.gjd.enums.CrudActionType
import pl.fenlalia.gjd.server.communication.frames.request.SendMessageRequest
import pl.fenlalia.gjd.server.communication.frames.request.TrackerCrudContactsRequest

class ActivityClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // add child: choose the number from the contacts
            0 -> {
                // The picked contact comes back to AddChildActivity's onActivityResult under
                // request code 42.
                val addChildActivity: AddChildActivity = target as AddChildActivity
                addChildActivity.startActivityForResult(
                    Intent(addChildActivity, ContactsListActivity::class.java),
                    42
                )
            }

            1 -> {
                val addChildInfoActivity: AddChildInfoActivity = target as AddChildInfoActivity
                // Reports RESULT_OK and closes the screen, so the activity that started it for a
                // result gets a success code with no data.
                addChildInfoActivity.setResult(Activity.RESULT_OK)
                addChildInfoActivity.finish()
            }

            // pick a time for the automatic localization
            2 -> {
                val automaticLocalizationActivity: AutoLocalizationActivity = target as AutoLocalizationActivity
                // The clicked view holds the current time and is cast to TextView. Its text must
                // read "hours:minutes" and is split at the colon and parsed; "07:30" opens the
                // picker at 7 and 30. A text without a colon, or with a non-numeric part, throws
                // here.
                val timeTextView: TextView = view as TextView
                val time: String? = timeTextView.text.toString()
                // TimeSetListener gets 0 here and 1 in the call-blocking branch. The final true
                // argument of TimePickerDialog shows the picker in 24-hour form.
                val timeSetListener = TimeSetListener(0, automaticLocalizationActivity, timeTextView)
                val timeParts: Array<String> = time!!.split(":").toTypedArray()
                val timePickerDialog: TimePickerDialog = TimePickerDialog(
                    automaticLocalizationActivity, timeSetListener,
                    timeParts[0].toInt(), timeParts[1].toInt(), true
                )
                timePickerDialog.setOnShowListener(DialogUtils.wrapDialog(timePickerDialog))
                timePickerDialog.show()
            }

            // pick a time for call blocking
            3 -> {
                // Same steps as action 2, applied to BlockCallsActivity, with the same
                // "hours:minutes" rule for the clicked view's text.
                val blockCallsActivity: BlockCallsActivity = target as BlockCallsActivity
                val timeTextView2: TextView = view as TextView
                val time2: String? = timeTextView2.text.toString()
                val timeSetListener2 = TimeSetListener(1, blockCallsActivity, timeTextView2)
                val timeParts2: Array<String> = time2!!.split(":").toTypedArray()
                val timePickerDialog2: TimePickerDialog = TimePickerDialog(
                    blockCallsActivity, timeSetListener2,
                    timeParts2[0].toInt(), timeParts2[1].toInt(), true
                )
                timePickerDialog2.setOnShowListener(DialogUtils.wrapDialog(timePickerDialog2))
                timePickerDialog2.show()
            }

            4 -> {
                val contactsListActivity: ContactsListActivity = target as ContactsListActivity
                // reading the lazy property initializes the analytics helper
                contactsListActivity.analytics
                AnalyticsTracker.trackEvent(ContactsAddChildPressEvent)
                // The child-edit result returns to ContactsListActivity under request code 24.
                contactsListActivity.startActivityForResult(
                    Intent(contactsListActivity, ChildEditActivity::class.java),
                    24
                )
            }

            5 -> {
                val notificationPersonsListActivity: NotificationPersonsListActivity =
                    target as NotificationPersonsListActivity
                val addNotificationPersonIntent: Intent = Intent(
                    notificationPersonsListActivity,
                    NotificationPersonAddActivity::class.java
                )
                // The add screen receives the id of the localizable shown in the list under the ID
                // extra.
                addNotificationPersonIntent.putExtra("pl.fenlalia.gjd.IntentExtras.ID", notificationPersonsListActivity.localizable.getId())
                notificationPersonsListActivity.startActivityForResult(
                    addNotificationPersonIntent,
                    1
                )
            }

            6 -> {
                val registerActivity: RegisterActivity = target as RegisterActivity
                // Request code 1 is the same number that actions 5, 7 and 13 use on their own
                // activities.
                registerActivity.startActivityForResult(
                    Intent(
                        registerActivity,
                        EnterNumberActivity::class.java
                    ), 1
                )
            }

            // registration form: validate the password and go to the order step
            7 -> {
                val registerFormActivity: RegisterFormActivity = target as RegisterFormActivity
                // On failure, the field error depends on the text. An empty password gets the
                // empty-password message, and any other invalid one gets the general error. A
                // toast then reports bad registration data, and no screen is started.
                val password: String? = registerFormActivity.binding.passwordEditText.getText().toString()
                if (!InputValidator.isValidPassword(password)) {
                    registerFormActivity.binding.passwordInputLayout.setError(
                        if (TextUtils.isEmpty(password)) registerFormActivity.getText(
                            R.string.password_empty_error
                        ) else registerFormActivity.getText(R.string.password_error)
                    )
                    Toast.makeText(registerFormActivity, R.string.registration_data_error, Toast.LENGTH_SHORT).show()
                } else {
                    registerFormActivity.analytics
                    AnalyticsTracker.trackEvent(RegisterFormNextEvent)
                    KeyboardUtils.hide(registerFormActivity.binding.passwordEditText)
                    val registerOrderActivityIntent: Intent = Intent(
                        registerFormActivity,
                        RegisterOrderActivity::class.java
                    )
                    // The form's own extras are copied first, so the putExtra calls that follow
                    // overwrite any copied value with the same key. This order makes the order
                    // screen receive the typed password and the activity's msisdn, PIN result and
                    // registration key.
                    registerOrderActivityIntent.putExtras(registerFormActivity.getIntent())
                    registerOrderActivityIntent.putExtra("pl.fenlalia.commons.IntentExtras.MSISDN", registerFormActivity.msisdn)
                    registerOrderActivityIntent.putExtra("pl.fenlalia.commons.IntentExtras.PASSWORD", password)
                    registerOrderActivityIntent.putExtra(
                        "pl.fenlalia.gjd.IntentExtras.PIN_VERIFICATION_RESULT",
                        registerFormActivity.pinVerificationResult
                    )
                    registerOrderActivityIntent.putExtra("pl.fenlalia.gjd.IntentExtras.REGISTRATION_KEY", registerFormActivity.registrationKey)
                    registerFormActivity.startActivityForResult(
                        registerOrderActivityIntent,
                        1
                    )
                }
            }

            8 -> {
                val registerWithPlayFormActivity: RegisterWithPlayFormActivity =
                    target as RegisterWithPlayFormActivity
                // Only isValidPassword decides whether registration happens; the length check
                // below just logs an event. A 35-character password that passes the validator is
                // still registered, and it is logged as too long. A failing password gets the
                // format error and a toast.
                var validationOk: Boolean = InputValidator.isValidPassword(registerWithPlayFormActivity.binding.passwordEditText.getText().toString())
                if (!validationOk) {
                    registerWithPlayFormActivity.analytics
                    AnalyticsTracker.trackEvent(RegisterWithPlayInvalidPasswordEvent)
                    registerWithPlayFormActivity.binding.passwordInputLayout.setError(registerWithPlayFormActivity.getString(R.string.password_format_error))
                    validationOk = false
                }
                // The length is taken from the raw Editable, so it counts every character, spaces
                // included.
                if (registerWithPlayFormActivity.binding.passwordEditText.getText().length > 30) {
                    registerWithPlayFormActivity.analytics
                    AnalyticsTracker.trackEvent(RegisterWithPlayPasswordTooLongEvent)
                }
                if (validationOk) {
                    registerWithPlayFormActivity.register(registerWithPlayFormActivity.binding.passwordEditText.getText().toString())
                } else {
                    Toast.makeText(registerWithPlayFormActivity, R.string.registration_data_error, Toast.LENGTH_SHORT).show()
                }
            }

            9 -> {
                val sendFeedbackActivity: SendFeedbackActivity = target as SendFeedbackActivity
                val message: Editable? = sendFeedbackActivity.binding.messageEditText.getText()
                // TextUtils.isEmpty is true only for null or zero-length text, so a message made
                // only of spaces passes and is sent.
                if (TextUtils.isEmpty(message)) {
                    Toast.makeText(sendFeedbackActivity, R.string.feedback_empty, Toast.LENGTH_LONG).show()
                } else {
                    // The title is read only when the activity has an intent. Without one, or with
                    // an empty title, the content is the plain message.
                    var notificationTitle: String? = null
                    if (sendFeedbackActivity.getIntent() != null) {
                        notificationTitle = sendFeedbackActivity.getIntent()
                            .getStringExtra("pl.fenlalia.gjd.IntentExtras.TITLE")
                    }
                    var content: String? = message.toString()
                    if (!TextUtils.isEmpty(notificationTitle)) {
                        // With title "Alarm" and message "late", the content becomes "Alarm:
                        // late"; the request also carries the title separately.
                        content = String.format("%s: %s", notificationTitle, message)
                    }
                    sendFeedbackActivity.sendRequest(SendFeedbackRequest(notificationTitle, content), FeedbackResponseHandler(sendFeedbackActivity), true)
                }
            }

            // validate and send the message
            10 -> {
                val sendMessageActivity: SendMessageActivity = target as SendMessageActivity
                // The press is logged before any validation, so rejected attempts are counted too.
                AnalyticsTracker.logEvent(null,"ui_action->SendMessageActivity","button_press","bottom_send")
                // Trimming drops every character up to and including space at both ends, tabs and
                // newlines among them, so " hi\n" becomes "hi" before the checks.
                val messageText: String = sendMessageActivity.binding.messageEditText.getText().toString().trim { it <= ' ' }
                // All three checks always run and append their resource strings here. The errors
                // are shown together in one dialog, rendered from HTML to plain text. An empty
                // message with no recipient shows at least the length and recipient errors.
                var errors: String = ""
                // The allowed length is 1 to 150 characters after trimming, both ends included.
                if (messageText.length !in 1..150) {
                    errors = errors + sendMessageActivity.getString(R.string.send_message_length_error)
                }
                // matches needs the whole text to fit the whitelist pattern from resources, not
                // just a part of it.
                if (!messageText.matches(sendMessageActivity.getString(R.string.regex_whitelist_message).toRegex())) {
                    errors += sendMessageActivity.getString(R.string.send_message_regexp)
                }
                if (sendMessageActivity.recipient == null) {
                    errors += sendMessageActivity.getString(R.string.send_message_target_null)
                }
                if (!errors.isEmpty()) {
                    DialogUtils.showDialog(
                        sendMessageActivity, "", HtmlUtils.fromHtml(errors).toString(), false
                    )
                } else {
                    // This local target, the recipient's id, hides the listener's own target
                    // property for the rest of the branch.
                    val target: Long = sendMessageActivity.recipient!!.getId()
                    val sendMessageRequest: SendMessageRequest? = SendMessageRequest(target, messageText)
                    sendMessageActivity.sendRequest(sendMessageRequest, SendMessageResponseHandler(sendMessageActivity), true)
                }
            }

            11 -> {
                val setPasswordActivity: SetPasswordActivity = target as SetPasswordActivity
                var errors: String? = ""
                // The password is trimmed the same way as the message in action 10. Leading or
                // trailing spaces therefore never reach the reset request.
                val password: String? = setPasswordActivity.binding.passwordEditText.getText().toString().trim { it <= ' ' }
                val validationOk: Boolean
                // An empty password gets the empty-password message and any other invalid one the
                // general error. A valid password leaves errors as an empty string.
                if (!InputValidator.isValidPassword(password)) {
                    errors = setPasswordActivity.getString(
                        if (TextUtils.isEmpty(password)) R.string.password_empty_error else R.string.password_error
                    )
                    validationOk = false
                } else if (InputValidator.isValidPassword(password)) {
                    validationOk = true
                } else {
                    errors = setPasswordActivity.getString(R.string.password_format_error)
                    validationOk = false
                }
                // Each click either sets or clears the field error, so an error from an earlier
                // attempt disappears once the password passes.
                if (!TextUtils.isEmpty(errors)) {
                    setPasswordActivity.binding.passwordInputLayout.error = errors
                    setPasswordActivity.binding.passwordInputLayout.isErrorEnabled = true
                } else {
                    setPasswordActivity.binding.passwordInputLayout.error = null
                    setPasswordActivity.binding.passwordInputLayout.isErrorEnabled = false
                }
                if (validationOk) {
                    // Sends the activity's msisdn and resetCode with the trimmed password, and the
                    // response handler receives that same password.
                    setPasswordActivity.sendRequest(
                        OneTimePasswordResetRequest(setPasswordActivity.msisdn, setPasswordActivity.resetCode, password!!),
                        PasswordResetResponseHandler(setPasswordActivity, password), true
                    )
                }
            }

            12 -> {
                val smartWatchAlarmActivity: SmartWatchAlarmActivity = target as SmartWatchAlarmActivity
                smartWatchAlarmActivity.analytics
                AnalyticsTracker.trackEvent(AddSmartwatchAlarmPressEvent)
                // Swaps the alarm list for the edit layout, passes false to updateControls and
                // shows the save menu item. Nothing is sent to the server here.
                smartWatchAlarmActivity.binding.alarmsList.setVisibility(View.GONE)
                smartWatchAlarmActivity.binding.alarmEditLayout.setVisibility(View.VISIBLE)
                smartWatchAlarmActivity.updateControls(false)
                smartWatchAlarmActivity.saveMenuItem.setVisible(true)
            }

            // choose contacts, excluding the numbers already on the watch
            13 -> {
                val smartWatchContactsActivity: SmartWatchContactsActivity = target as SmartWatchContactsActivity
                smartWatchContactsActivity.analytics
                AnalyticsTracker.trackEvent(AddSmartwatchContactButtonPressedEvent)
                // Capacity is preset to the number of current contacts. Each contact's msisdn is
                // collected, duplicates included, so the selection screen receives the numbers
                // already on the list.
                val excludedMsisdns: ArrayList<String> = ArrayList(smartWatchContactsActivity.contactsAdapter!!.contacts.size)
                for (contact: SmartWatchContact in smartWatchContactsActivity.contactsAdapter!!.contacts) {
                    excludedMsisdns.add(contact.msisdn)
                }
                val selectContactsIntent: Intent = Intent(
                    smartWatchContactsActivity,
                    SelectSmartWatchContactsActivity::class.java
                )
                // The selection screen must read this extra under exactly the same key string.
                selectContactsIntent.putExtra("pl.fenlalia.gjd.EXCLUED_MISISDNS", excludedMsisdns)
                smartWatchContactsActivity.startActivityForResult(
                    selectContactsIntent,
                    1
                )
            }

            // save the edited contacts on the watch
            else -> {
                // Every action number outside 0 to 13 lands here and expects a
                // ContactsUpdateDialog as the target.
                val holder: ContactsUpdateDialog = target as ContactsUpdateDialog
                val actionType: CrudActionType = CrudActionType.UPDATE
                val localizableId: Long = holder.activity.localizable.getId()
                val contacts = holder.activity.contactsAdapter!!.contacts
                // The whole adapter contact list goes out as one UPDATE for the activity's
                // localizable, with the activity itself as the response handler.
                holder.activity.sendRequest(TrackerCrudContactsRequest(actionType, localizableId, contacts), holder.activity, true)
                // The dialog is dismissed and its field cleared as soon as sendRequest returns,
                // without waiting for the response.
                holder.activity.editDialog!!.dismiss()
                holder.activity.editDialog = null
            }
        }
    }
}
