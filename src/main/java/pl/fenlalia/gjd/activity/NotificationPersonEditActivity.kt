/*
 * Edits an existing notification person, or adds a new one, for the current localizable. onResume
 * reads the person from the intent extra and fills the fields once. The save menu action validates
 * the fields and collects messages in a NotificationPersonTextBuilder, whose withPrefix flag
 * serves as the success flag because every failing check sets it false. It then either shows the
 * messages in a dialog or sends an add request (no person or no id) or an edit request.
 */
package pl.fenlalia.gjd.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import activity.LocalizableActivity

import app.analytics.NotificationPersonsViewModel
import app.dialogs.DialogUtils
import app.dialogs.HtmlUtils
import app.dialogs.InputValidator
import app.listeners.NotificationPersonAddRemoveHandler
import app.listeners.NotificationPersonEditResponseHandler
import app.listeners.NotificationPersonTextBuilder

import java.util.Locale

import org.koin.java.KoinJavaComponent.inject

import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.NotificationPerson
import pl.fenlalia.gjd.databinding.NotificationPersonEditBinding
import pl.fenlalia.gjd.enums.NotificationPersonTypeEnum
import pl.fenlalia.gjd.server.communication.frames.request.EventNotificationPersonEditRequest
import pl.fenlalia.gjd.server.communication.frames.request.EventNotificationPersonsAddOrRemoveRequest
import pl.fenlalia.gjd.utils.ActivityExtensions.enableSecureFlag

class NotificationPersonEditActivity : LocalizableActivity() {

    val eventLogger: NotificationPersonsViewModel by inject(NotificationPersonsViewModel::class.java)

    /**
     * Set from the intent extra on each onResume; null means a new person is being added.
     */
    var notificationPerson: NotificationPerson? = null

    /**
     * Stops a later onResume from overwriting what the user has typed since the first fill.
     */
    private var fieldsFilled = false

    lateinit var binding: NotificationPersonEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableSecureFlag(this)
        super.onCreate(savedInstanceState)
        binding = NotificationPersonEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_powiadomiony_faceless, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.save -> {
                val messageBuilder = NotificationPersonTextBuilder(this, true)
                // Trimming with it <= ' ' strips spaces and control characters from both ends.
                val telNumber: String? = binding.secondTextInput.text.toString().trim { it <= ' ' }
                // The lowercased email is used only for validation; the request below re-reads the
                // field trimmed but not lowercased.
                val email: String? = binding.firstTextInput.text.toString().trim { it <= ' ' }.lowercase(Locale.getDefault())
                // With an empty phone, only the empty-phone message is added, and the phone format
                // and email checks are skipped. Email is optional: empty passes, while non-empty
                // must be valid.
                if (telNumber!!.isEmpty()) {
                    messageBuilder.withPrefix = false
                    messageBuilder.appendEntry(getString(R.string.telephone_number_is_empty))
                } else {
                    if (!InputValidator.isValidPhone(telNumber)) {
                        messageBuilder.appendEntry(getString(R.string.notification_person_telephone))
                        messageBuilder.withPrefix = false
                    }
                    if (!email!!.isEmpty() && !InputValidator.isValidEmail(email)) {
                        messageBuilder.appendEntry(getString(R.string.notification_person_mail))
                        messageBuilder.withPrefix = false
                    }
                }
                // The name is required whatever the phone result; for example, an empty phone and
                // an empty name give two messages and the dialog.
                if (binding.thirdTextInput.text.toString().trim { it <= ' ' }.isEmpty()) {
                    messageBuilder.withPrefix = false
                    messageBuilder.appendEntry(getString(R.string.notification_person_name))
                }
                // Still true only if no check above failed.
                if (messageBuilder.withPrefix) {
                    val notificationPerson = notificationPerson
                    val personId = notificationPerson?.personId
                    // Add path: a new person typed ADDRESS_BOOK is sent with the literal "A" and
                    // the spinner's selected text.
                    if (notificationPerson == null || personId == null) {
                        val person = NotificationPerson()
                        person.name = binding.thirdTextInput.text.toString().trim { it <= ' ' }
                        person.email = binding.firstTextInput.text.toString().trim { it <= ' ' }
                        person.phoneNumber = binding.secondTextInput.text.toString().trim { it <= ' ' }
                        person.personType = NotificationPersonTypeEnum.ADDRESS_BOOK
                        sendRequest(
                            EventNotificationPersonsAddOrRemoveRequest(
                                localizable.id,
                                person,
                                binding.selectorSpinner.selectedItem.toString(),
                                "A"
                            ),
                            NotificationPersonAddRemoveHandler(this),
                            true
                        )
                    } else {
                        // Edit path keeps the existing type and id; the arguments go in the order
                        // phone, email, name, spinner text.
                        sendRequest(
                            EventNotificationPersonEditRequest(
                                localizable.id,
                                notificationPerson.personType,
                                personId,
                                binding.secondTextInput.text.toString().trim { it <= ' ' },
                                binding.firstTextInput.text.toString().trim { it <= ' ' },
                                binding.thirdTextInput.text.toString().trim { it <= ' ' },
                                binding.selectorSpinner.selectedItem.toString()
                            ),
                            NotificationPersonEditResponseHandler(this),
                            true
                        )
                    }
                } else {
                    // Messages are built as HTML and converted to plain text for the dialog.
                    DialogUtils.showDialog(
                        this,
                        getString(R.string.important_informations),
                        HtmlUtils.fromHtml(messageBuilder.builder.toString()).toString(),
                        false
                    )
                }
                // Consumes the save item whether a request was sent or the dialog was shown.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * This runs on every resume, but the fields are filled from the intent extra only the first time.
     */
    override fun onResume() {
        // Re-read on every resume; the cast gives null when the extra is absent.
        this.notificationPerson =
            intent.getSerializableExtra("pl.fenlalia.gjd.NOTIFICATION_PERSON") as NotificationPerson?
        if (notificationPerson != null && !fieldsFilled) {
            fieldsFilled = true
            binding.thirdTextInput.setText(notificationPerson!!.name)
            binding.secondTextInput.setText(notificationPerson!!.phoneNumber)

            // For MOBILE_STATION persons, phone and name are locked and the label is shown, while
            // email and the spinner stay editable.
            if (notificationPerson!!.personType.equals(NotificationPersonTypeEnum.MOBILE_STATION)) {
                binding.secondTextInput.setEnabled(false)
                binding.thirdTextInput.setEnabled(false)
                binding.labelText.setVisibility(View.VISIBLE)
            }

            binding.firstTextInput.setText(notificationPerson!!.email)
            // Spinner index mapping: "OK" goes to 1, "SOS" to 0, and anything else, including
            // null, to 2. This relies on the order of the spinner items.
            if (null != notificationPerson!!.label && notificationPerson!!.label.equals("OK")) {
                binding.selectorSpinner.setSelection(1)
            } else if (null != notificationPerson!!.label && notificationPerson!!.label.equals("SOS")) {
                binding.selectorSpinner.setSelection(0)
            } else {
                binding.selectorSpinner.setSelection(2)
            }
        }

        super.onResume()
    }

}
