/*
 * Shows each ConnectedObject as a row with a name, an avatar and two switches for enter-zone and
 * exit-zone notifications, and writes switch changes back into the object's eventType. Rows come
 * from create, which inflates the item binding. onBindViewHolder sets the switches from eventType
 * while their listeners are detached, then attaches listeners that track an analytics event and
 * call applyEventType.
 */
package app.defaults

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.AnalyticsTracker
import app.events.EnterZoneNotificationChangedEvent
import app.events.ExitZoneNotificationChangedEvent
import localizable.LocalizableProvider
import pl.fenlalia.gjd.analytics.logger.ZoneLogger
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.gjd.databinding.ZoneNotificationSettingsItemBinding
import pl.fenlalia.gjd.image.LocalizableAvatarProvider
import pl.fenlalia.gjd.providers.LocalizableDataHolder

class ZoneNotificationSettingsAdapter(
    val zoneLogger: ZoneLogger,
    val localizableAvatarProvider: LocalizableAvatarProvider,
    val localizableProvider: LocalizableProvider,
) : ListAdapter<ConnectedObject, RecyclerView.ViewHolder>(DefaultHolder.INSTANCE) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val typedHolder = holder as ZoneNotificationSettingsViewHolder
        val item = getItem(position) as ConnectedObject
        val connectedObject = item
        // Both listeners capture this bind's holder and item, so a toggle recomputes eventType
        // from the current state of both switches, not just the one toggled.
        val enterZoneCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            zoneLogger.zoneNotificationEvent
            AnalyticsTracker.track(EnterZoneNotificationChangedEvent(isChecked))
            applyEventType(typedHolder, connectedObject)
        }
        val exitZoneCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            zoneLogger.zoneNotificationEvent
            AnalyticsTracker.track(ExitZoneNotificationChangedEvent(isChecked))
            applyEventType(typedHolder, connectedObject)
        }
        val binding = typedHolder.viewBinding
        binding.titleText.text = connectedObject.name
        val entranceSwitch = binding.primarySwitch
        // Listeners are cleared before isChecked is set, so restoring state on a recycled row
        // fires no analytics event and does not rewrite eventType.
        entranceSwitch.setOnCheckedChangeListener(null)
        val exitSwitch = binding.secondarySwitch
        exitSwitch.setOnCheckedChangeListener(null)
        // NONE and any other eventType fall to else and leave both switches off, while
        // AREA_IN_OUT_LOC turns both on.
        when (connectedObject.eventType) {
            ConnectedObject.EventType.AREA_IN_OUT_LOC -> {
                entranceSwitch.isChecked = true
                exitSwitch.isChecked = true
            }
            ConnectedObject.EventType.AREA_OUT_LOC -> {
                entranceSwitch.isChecked = false
                exitSwitch.isChecked = true
            }
            ConnectedObject.EventType.AREA_IN_LOC -> {
                entranceSwitch.isChecked = true
                exitSwitch.isChecked = false
            }
            else -> {
                entranceSwitch.isChecked = false
                exitSwitch.isChecked = false
            }
        }
        // The listeners are reattached only after the switches reflect the item, so only later
        // user toggles are reported.
        entranceSwitch.setOnCheckedChangeListener(enterZoneCheckedListener)
        exitSwitch.setOnCheckedChangeListener(exitZoneCheckedListener)
        // Looks up the Localizable by signedObjectId through the provider cast to
        // LocalizableDataHolder, and loads its avatar into avatarImage.
        localizableAvatarProvider.loadAvatar(
            (localizableProvider as LocalizableDataHolder).getLocalizableById(connectedObject.signedObjectId),
            binding.avatarImage,
            null
        )
    }

    private fun create(parent: ViewGroup): ZoneNotificationSettingsViewHolder {
        val binding = ZoneNotificationSettingsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ZoneNotificationSettingsViewHolder(binding)
    }

    companion object {

        @JvmStatic
        fun applyEventType(holder: ZoneNotificationSettingsViewHolder, connectedObject: ConnectedObject) {
            with(holder.viewBinding) {
                connectedObject.eventType = when {
                    secondarySwitch.isChecked && primarySwitch.isChecked -> ConnectedObject.EventType.AREA_IN_OUT_LOC
                    secondarySwitch.isChecked -> ConnectedObject.EventType.AREA_OUT_LOC
                    primarySwitch.isChecked -> ConnectedObject.EventType.AREA_IN_LOC
                    else -> ConnectedObject.EventType.NONE
                }
            }
        }
    }
}
