/*
 * Lists a smartwatch tracker's contacts and sends add, update and delete requests for them to the
 * server. onCreate reads the add and delete rights from the tracker, wires the add button to
 * SelectSmartWatchContactsActivity and requests the contact list, which
 * ContactsListResponseHandler handles. Results from other screens arrive in onActivityResult,
 * which stores the affected contact in selectedContact and sends a CRUD request with this activity
 * as the callback. onResponse then applies the server's answer to the adapter using
 * selectedContact, and clears it afterwards.
 */
package pl.fenlalia.gjd.activity

import analytics.CalibrationInfoObservable
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import activity.LocalizableActivity
import com.google.android.material.snackbar.Snackbar
import app.dialogs.FadeInItemAnimator
import app.core.SnackbarUtils
import app.core.AnalyticsTracker
import app.events.AddSmartwatchContactButtonPressedEvent
import app.listeners.ContactReorderCallback
import app.listeners.ContactsListResponseHandler
import app.listeners.SmartWatchContactsAdapter
import network.api.ResponseCallback
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.SmartWatchContact
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.databinding.ActivitySmartWatchContactsBinding
import pl.fenlalia.gjd.enums.CrudActionType
import pl.fenlalia.gjd.server.communication.frames.request.TrackerCrudContactsRequest
import pl.fenlalia.gjd.server.communication.frames.request.TrackerGetContactsListRequest
import pl.fenlalia.gjd.server.communication.frames.response.TrackerCrudContactsResponse

open class SmartWatchContactsActivity : LocalizableActivity(), ResponseCallback {
    lateinit var binding: ActivitySmartWatchContactsBinding
    lateinit var contactsAdapter: SmartWatchContactsAdapter
    var selectedContact: SmartWatchContact? = null
    var snackbar: Snackbar? = null
    val snackbarUtils: SnackbarUtils by KoinJavaComponent.inject<SnackbarUtils>(SnackbarUtils::class.java)
    val analytics: CalibrationInfoObservable by KoinJavaComponent.inject<CalibrationInfoObservable>(CalibrationInfoObservable::class.java)
    /**
     * Both rights default to true and change only when localizable is a GpsTracker with a non-null
     * functionAccess.
     */
    private var canAdd: Boolean = true
    var canDelete: Boolean = true

    /**
     * Returns false in every case, as does handlePermissionResult below, whatever it is given.
     */
    fun isPermissionRationaleNeeded(): Boolean {
        return false
    }

    fun handlePermissionResult(requestCode: Int, permissions: Array<String>): Boolean {
        return false
    }

    override fun onResponse(response: AbstractResponse) {
        val contentResId: Int

        // Assumes the reply is a TrackerCrudContactsResponse; any other type makes the cast throw.
        response as TrackerCrudContactsResponse

        when (response.actionType) {
            CrudActionType.CREATE -> {
                // A create shows a snackbar and reloads the whole list instead of inserting the
                // contact locally. It sets contentResId to -1 so no toast follows.
                snackbarUtils.makeSnackbarFromResource(binding.list, R.string.smart_watch_contact_added, R.string.understood)
                    .show()

                // Get contacts again from the server to refresh contacts list.
                sendRequest(
                    TrackerGetContactsListRequest(localizable.id),
                    ContactsListResponseHandler(this),
                    true
                )
                contentResId = -1
            }

            CrudActionType.DELETE -> {
                // The index is taken before removal, because notifyItemRemoved needs the position
                // the item had.
                val removedIndex = contactsAdapter.contacts.indexOf(selectedContact)
                contactsAdapter.contacts.remove(selectedContact)
                contactsAdapter.notifyItemRemoved(removedIndex)
                contentResId = R.string.smart_watch_contact_removed
            }

            CrudActionType.UPDATE -> {
                selectedContact?.let { contact ->
                    val oldContact = contactsAdapter.contacts.firstOrNull {
                        it.contactId == contact.contactId
                    }

                    oldContact!!.copyFrom(contact)
                    contactsAdapter.notifyItemChanged(contactsAdapter.contacts.indexOf(oldContact))
                }
                contentResId = R.string.smart_watch_contact_updated
            }

            else -> {
                // Do nothing
                contentResId = -1
            }
        }
        // A contentResId of -1 marks the cases that show no toast.
        if (contentResId > 0) {
            Toast.makeText(this, contentResId, Toast.LENGTH_SHORT).show()
        }
        // Clears the selection after every reply, whichever action it was.
        selectedContact = null
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == -34) {
            // If contact has been added, add contact to tracker
            val contacts = data!!.getParcelableArrayListExtra<SmartWatchContact>("pl.fenlalia.gjd.CONTACTS")
            // Sends all picked contacts in one create request. The reply comes back to onResponse
            // because this activity is the callback.
            sendRequest(
                TrackerCrudContactsRequest(
                    CrudActionType.CREATE,
                    localizable.id,
                    contacts
                ),
                this,
                true
            )
        } else if (resultCode == -35) {
            // If contact has been updated, send updated contact to server
            selectedContact = data!!.getParcelableExtra<SmartWatchContact>("pl.fenlalia.gjd.CONTACT")
            sendRequest(
                TrackerCrudContactsRequest(
                    CrudActionType.UPDATE,
                    localizable.id,
                    selectedContact
                ),
                this,
                true
            )
        } else if (resultCode == -36) {
            // If contact has been removed, send contact to remove to server
            val contactId = data!!.getIntExtra("pl.fenlalia.gjd.CONTACT_ID", Int.MIN_VALUE)
            // A missing extra yields Int.MIN_VALUE. That matches no contact unless one has that
            // id, in which case selectedContact stays null for the delete request.
            selectedContact = contactsAdapter.contacts.firstOrNull { it.contactId == contactId }
            sendRequest(
                TrackerCrudContactsRequest(
                    CrudActionType.DELETE,
                    localizable.id,
                    selectedContact
                ),
                this,
                true
            )
        } else {
            // Any other result code goes to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class runs its
        // onCreate.
        showRetry = false
        super.onCreate(savedInstanceState)
        binding = ActivitySmartWatchContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(getString(R.string.smart_watch_contacts_title, localizable.name))

        val current = localizable
        if (current is GpsTracker) {
            val tracker: GpsTracker = current
            if (tracker.functionAccess != null) {
                canAdd = tracker.functionAccess!!.contacts.add
                // canDelete is taken from contacts.canDelete().
                canDelete = tracker.functionAccess!!.contacts.delete
            }
        }

        if (canAdd) {
            binding.addButton.isEnabled = true
            binding.addButton.setOnClickListener {
                AnalyticsTracker.trackEvent(AddSmartwatchContactButtonPressedEvent.INSTANCE)
                // The msisdn of every contact already in the adapter goes into the extra, whose
                // key must match the reading side character for character.
                val excludedMsisdns = ArrayList<String>(contactsAdapter.contacts.size)
                for (contact in contactsAdapter.contacts) {
                    excludedMsisdns.add(contact.msisdn)
                }
                val selectContactsIntent = Intent(this, SelectSmartWatchContactsActivity::class.java)
                selectContactsIntent.putExtra("pl.fenlalia.gjd.EXCLUED_MISISDNS", excludedMsisdns)
                // Uses request code 1. The result is told apart only by result code in
                // onActivityResult, which never checks requestCode.
                startActivityForResult(selectContactsIntent, 1)
            }
        } else {
            binding.addButton.isEnabled = false
        }

        if (canDelete) {
            // The fade-in animator and the touch helper with ContactReorderCallback are attached
            // only when delete is allowed.
            binding.list.itemAnimator = FadeInItemAnimator(true)
            ItemTouchHelper(ContactReorderCallback(this)).attachToRecyclerView(binding.list)
        }

        // The message view starts fully transparent.
        binding.textViewMessage.alpha = 0f

        // Get contacts from server
        sendRequest(
            TrackerGetContactsListRequest(localizable.id),
            ContactsListResponseHandler(this),
            true
        )
    }

}
