/*
 * Property delegate that turns child-edit view states into changes on the fragment's form,
 * analytics events and actions. A loaded state fills the form in one of two ways. With no child,
 * the form is for a new child and may be prefilled from the picked contact. Otherwise it shows the
 * stored child. A saved state either logs edit events and calls the fragment's save, or logs
 * new-child events and then fires an invitation through the save button. Null values and values
 * equal to the previous one trigger nothing.
 */
package app.childedit

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import app.childedit2.ChildDataLoadedViewState
import app.childedit2.ChildDataSavedViewState
import app.childedit2.ChildViewState
import app.childedit2.InitViewState
import app.core.ActionAnalyticsEvent
import app.core.AnalyticsTracker
import app.ui.extensions.hide
import app.ui.extensions.show
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.editLocalizable.child.view.ChildEditFragment
import pl.fenlalia.gjd.utils.RemoteViewConfigHandler
import pl.fenlalia.gjd.utils.setTitle

class ChildEditStateObserver(
        initialValue: Any?,
        private val fragment: ChildEditFragment
) : ObservableProperty<Any?>(initialValue) {

    override fun afterChange(
            property: KProperty<*>,
            oldValue: Any?,
            newValue: Any?
    ) {
        if (newValue == null) return
        if (oldValue != newValue) {
            // A non-null value that is not a ChildViewState makes this cast throw.
            when (val state = newValue as ChildViewState) {
                is InitViewState         -> {
                    /* do nothing */
                }
                is ChildDataLoadedViewState -> {
                    val child = state.child
                    fragment.child = child
                    // A null child means a new child is being added, so the phone field becomes
                    // editable and the form may be prefilled from fragment.contact.
                    if (child == null) {
                        fragment.phoneFieldEnabled = true
                        fragment.viewBinding.apply {
                            val aboutServiceUrl = RemoteViewConfigHandler.getRemoteConfig().getString("about_service_url")
                            // The read-more link is shown only when remote config returns a
                            // non-empty URL; otherwise its visibility is left as it was.
                            if (!TextUtils.isEmpty(aboutServiceUrl)) {
                                childProfileReadMore.show()
                                childProfileReadMore.tag = true
                                childProfileReadMore.setOnClickListener {
                                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(aboutServiceUrl)))
                                }
                            }
                            fragment.contact?.let {
                                // Spaces become underscores before filtering, so a space between
                                // names survives as an underscore instead of being stripped.
                                val name = it.displayName.trim().replace(" ", "_")
                                val nameLength = name.length
                                // Keeps ASCII letters, digits, underscore and the listed extra
                                // letters; every other character is removed.
                                var newName =
                                    Regex("[^a-z\u0105\u0107\u0119\u0142\u0144\u00f3\u015b\u017a\u017cA-Z\u0104\u0106\u0118\u0141\u0143\u00d3\u015a\u017b\u01790-9_]")
                                        .replace(name, "")
                                // characters outside the allowed set were removed
                                val nameSanitized = newName.length < nameLength
                                // A name longer than 13 characters keeps only its first 13.
                                val nameTrunc = if (newName.length > 13) {
                                    newName = newName.substring(0, 13)
                                    true
                                } else {
                                    false
                                }

                                // Example: "Anna-Maria Kowalska-Nowak" becomes
                                // "Anna-Maria_Kowalska-Nowak" (25 characters). Losing both hyphens
                                // leaves 23, and the cut to 13 gives "AnnaMaria_Kow". Both flags
                                // are set, so the combined message is chosen. Sanitizing alone or
                                // truncating alone each picks its own message, and a clean short
                                // name shows no toast.
                                if (nameSanitized || nameTrunc) {
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        fragment.getString(
                                            when {
                                                nameSanitized && nameTrunc -> {
                                                    R.string.users_change_child_name_message
                                                }
                                                nameSanitized              -> {
                                                    R.string.users_fill_name_message
                                                }
                                                else                       -> {
                                                    R.string.users_short_child_name_message
                                                }
                                            }
                                        ),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                childProfileName.setText(newName)
                                // Only the contact's first phone number is used; with none, the
                                // phone field is set to empty text.
                                val msisdn = if (it.phoneNumbers.isEmpty()) null else it.phoneNumbers[0]
                                childProfilePhone.setText(msisdn)
                            }
                        }
                    } else {

                        fragment.experimentVariant = child.msisdn
                        // An existing child fills the fields with its stored name and number,
                        // relabels the save button, hides the device error and changes the title.
                        fragment.viewBinding.apply {
                            childProfileName.setText(child.name)
                            childProfilePhone.setText(child.msisdn)
                            val nextText = fragment.getString(R.string.users_edit_save_child)
                            childProfileSave.text = nextText
                            childProfileDeviceError.hide()
                            fragment.setTitle(R.string.children_change_child_title)
                        }

                    }
                    // Runs in both branches so the options menu is rebuilt after fragment.child
                    // has been updated.
                    fragment.requireActivity().invalidateOptionsMenu()
                }
                is ChildDataSavedViewState  -> {
                    // Only an explicit true takes the edit branch; false or null treats the save
                    // as a new child.
                    if (fragment.isEditMode == true) {

                        val experimentVariantLocation = fragment.experimentVariantLocation
                        // The generic save event and the experiment location event are both logged
                        // before fragment.save() runs.
                        AnalyticsTracker.trackEvent(
                            ActionAnalyticsEvent(
                                "ChildEditActivity",
                                "changes_saved",
                                "edit_data"
                            )
                        )
                        AnalyticsTracker.trackEvent(
                            ActionAnalyticsEvent(
                                "ChildEditActivity",
                                "add_to_localize_test",
                                experimentVariantLocation
                            )
                        )
                        fragment.save()
                    } else {

                        // The label depends only on whether fragment.contact is non-null:
                        // "from_contacts" if so, otherwise "manually".
                        val fromContacts = fragment.contact?.let {
                            "from_contacts"
                        } ?: "manually"
                        AnalyticsTracker.trackEvent(
                            ActionAnalyticsEvent(
                                "ChildEditActivity",
                                "changes_saved",
                                "new_data"
                            )
                        )
                        AnalyticsTracker.trackEvent(
                            ActionAnalyticsEvent(
                                "ChildEditActivity",
                                "add_msisdn",
                                fromContacts
                            )
                        )
                        // This extra event fires only when the repository holds exactly one
                        // localizable at this point.
                        if (fragment.childRepository.getLocalizables().size == 1) {
                            AnalyticsTracker.trackEvent(
                                ActionAnalyticsEvent(
                                    "ChildEditActivity",
                                    "add_msisdn_first"
                                )
                            )
                        }

                        val managedBabyMsisdn = GJDApplication.instance.dataHolder.userMsisdn
                        val babyMsisdn = state.child.msisdn
                        // True when the signed-in user's msisdn matches the saved child's msisdn
                        // exactly, since ignoreCase is false. The result is passed to the
                        // invitation listener.
                        val I_AM_BABY = managedBabyMsisdn.equals(babyMsisdn, false)

                        // The save button's listener is replaced and then fired at once with
                        // callOnClick. So the invitation flow starts right away, and any later tap
                        // repeats the invitation instead of saving.
                        fragment.viewBinding.childProfileSave.setOnClickListener(
                            InvitationClickListener(fragment, I_AM_BABY, state.child, state.invitationMessage)
                        )
                        fragment.viewBinding.childProfileSave.callOnClick()
                    }
                }
            }
        }
    }
}
