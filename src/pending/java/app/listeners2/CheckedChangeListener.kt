/*
 * Reacts to a checked-state change in one of eight ways chosen by kind, casting target and payload
 * to the types that kind expects, so other types throw ClassCastException when the button toggles.
 * Most branches first copy isChecked into the bound model object and then notify the owning
 * adapter, activity or view model, so the model already holds the new state when they run. Kinds 0
 * to 6 are handled explicitly and every other value falls to the zone-switch branch.
 */
package app.listeners2

import android.widget.CompoundButton
import app.cyclic.schedule.SendMeasurementTypesIntent
import app.health2.CyclicMeasurementTypes
import app.listeners.DispatchCallback
import app.listeners.ShareLocationFailureHandler
import app.parentalcontrol2.WelsaVelListItemData
import app.welsavel.CategoryListAdapter
import app.welsavel.CategoryListItemViewHolder
import app.zonelist.ZoneListItem
import app.zonelist.ZoneSwitchChange
import app.zones.ZoneListAdapter
import app.zones.ZoneSwitchItemViewHolder
import pl.fenlalia.androidutils.beans.Contact
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.activity.MedicinesReminderActivity
import pl.fenlalia.gjd.activity.SelectSmartWatchContactsActivity
import pl.fenlalia.gjd.activity.SendAppActivity
import pl.fenlalia.gjd.activity.ShareLocationActivity
import pl.fenlalia.gjd.adapter.AgreementsAdapter
import pl.fenlalia.gjd.adapter.MedicinesReminderAdapter
import pl.fenlalia.gjd.adapter.ShareLocationContactAdapter
import pl.fenlalia.tracker.beans.Agreement
import pl.fenlalia.tracker.beans.Medicine
import pl.fenlalia.tracker.beans.ShareLocationBean
import pl.fenlalia.tracker.beans.UpsellSchema
import pl.fenlalia.gjd.communication.frames.request.SetShareLocationRequest
import pl.fenlalia.gjd.databinding.FragmentSettingsCyclicBloodMeasureBinding
import pl.fenlalia.gjd.enums.CrudActionType
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.view.CyclicBloodMeasureSettingsFragment
import pl.fenlalia.gjd.packages.SubscriptionAdapter

class CheckedChangeListener(

    val kind: Int,

    val target: Any,

    val payload: Any,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (this.kind) {
            0-> {
                val adapter = this.target as ContactsAdapter
                val contact = this.payload as Contact
                contact.isSelected = isChecked
                val selectionListener = adapter.selectionListener
                if (selectionListener != null) {
                    // The selection listener must be a DispatchCallback; its kind picks whose
                    // selectedContacts list mirrors the checkbox, kind 3 meaning the smart-watch
                    // picker and any other kind the send-app screen.
                    val kind = selectionListener as DispatchCallback
                    val target = kind.target
                    when (kind.kind) {
                        3 -> {
                            val selectedContacts = (target as SelectSmartWatchContactsActivity).selectedContacts
                            if (isChecked) selectedContacts.add(contact) else selectedContacts.remove(contact)
                        }

                        else -> {
                            val selectedContacts = (target as SendAppActivity).selectedContacts
                            if (isChecked) selectedContacts.add(contact) else selectedContacts.remove(contact)
                        }
                    }
                }
            }

            1-> {
                val adapter = this.target as AgreementsAdapter
                val agreement = this.payload as Agreement
                agreement.isChecked = isChecked
                // The adapter's listener runs after agreement.isChecked is already updated.
                adapter.checkListener.onCheckedChanged(buttonView, isChecked)
                // Unchecking a required agreement shows an error on the button; any other change
                // clears it.
                if (!isChecked && agreement.isRequired) {
                    buttonView.error = buttonView.context.getString(R.string.legal_agreement_error)
                } else {
                    buttonView.error = null
                }
            }

            2-> {
                val adapter = this.target as MedicinesReminderAdapter
                val medicine = this.payload as Medicine
                // The medicine is marked active or inactive before being submitted as an UPDATE
                // through the activity, which must be the adapter's listener.
                medicine.setActive(isChecked)
                (adapter.listener as MedicinesReminderActivity).submitMedicine(medicine, CrudActionType.UPDATE, false)
            }

            3-> {
                val adapter = this.target as ShareLocationContactAdapter
                val shareLocationBean = this.payload as ShareLocationBean
                shareLocationBean.setEnabled(isChecked)
                val locationId = shareLocationBean.getLocationId()
                val activity = adapter.listener as ShareLocationActivity
                // The request carries the location id and the new state; failures go to a
                // ShareLocationFailureHandler bound to the same activity.
                activity.sendRequest(SetShareLocationRequest(locationId, isChecked), ShareLocationFailureHandler(activity), true)
            }

            4-> {
                val binding = this.target as FragmentSettingsCyclicBloodMeasureBinding
                val fragment = this.payload as CyclicBloodMeasureSettingsFragment
                val firstCheckBox = binding.firstCheckBox
                val thirdCheckBox = binding.thirdCheckBox
                // The intent is sent only when at least one of the three boxes is checked, so
                // unchecking the last one sends nothing; it carries all three states, e.g. first
                // and third checked gives (true, false, true).
                if (binding.secondCheckBox.isChecked || thirdCheckBox.isChecked || firstCheckBox.isChecked) {
                    fragment.viewModel.processIntent(SendMeasurementTypesIntent(CyclicMeasurementTypes(firstCheckBox.isChecked, binding.secondCheckBox.isChecked, thirdCheckBox.isChecked)))
                }
            }

            5-> {
                val adapter = this.target as SubscriptionAdapter
                val indexable: UpsellSchema.Indexable = this.payload as UpsellSchema.Describable
                // Selection is single-valued: the toggled row's number becomes selectedId, and
                // notifyDataSetChanged makes every row rebind against it.
                adapter.selectedId = indexable.getNumber()
                adapter.notifyDataSetChanged()
            }

            6-> {
                val adapter = this.target as CategoryListAdapter
                val welsaVelListItemData = this.payload as WelsaVelListItemData
                val viewType = CategoryListItemViewHolder.VIEW_TYPE
                // The adapter gets the new state together with the item's id and category key
                // name.
                adapter.onCheckedChanged(isChecked, welsaVelListItemData.itemId, welsaVelListItemData.categoryKeyName)
            }

            else -> {
                // Unlike the other branches, target holds the item and payload the adapter here.
                val zoneListItem = this.target as ZoneListItem
                val adapter = this.payload as ZoneListAdapter
                val viewType = ZoneSwitchItemViewHolder.DEFAULT_VALUE
                zoneListItem.checked = isChecked
                // The item's checked flag is set before the change is pushed to switchSubject, so
                // subscribers reading the item see the new value.
                adapter.switchSubject.onNext(ZoneSwitchChange(zoneListItem.id, isChecked))
            }
        }
    }
}
