/*
 * One switch listener whose behaviour depends on kind, with its untyped owner, holder and item
 * cast to match. For zone switches it does the same work as the adapter's own listeners: it tracks
 * an enter or exit analytics event, then calls applyEventType to rewrite the item's eventType. For
 * the cyclic blood measure switch it shows or hides the schedule and sends an enable or dismiss
 * intent to the fragment's view model.
 */
package app.defaults

import android.widget.CompoundButton
import app.core.AnalyticsTracker
import app.events.EnterZoneNotificationChangedEvent
import app.events.ExitZoneNotificationChangedEvent
import app.ui.extensions.setVisible
import app.health2.CyclicMeasurementTypes
import pl.fenlalia.tracker.beans.ConnectedObject
import pl.fenlalia.gjd.databinding.FragmentSettingsCyclicBloodMeasureBinding
import pl.fenlalia.gjd.healthCard.cyclicMeasurement.view.CyclicBloodMeasureSettingsFragment
import app.cyclic.schedule.DismissIntent
import app.cyclic.schedule.EnableCyclicSchedulerIntent

/**
 * Callers must pass an owner, holder and item of the types cast for their kind; a mismatch throws
 * ClassCastException at the first toggle.
 */
class SettingsCheckedListener(
    val owner: Any?,
    val holder: Any?,
    val kind: Int,
    val item: Any?
) :
    CompoundButton.OnCheckedChangeListener {

    // kind 0: enter-zone switch, 1: exit-zone switch, otherwise: cyclic schedule switch
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val adapter = owner as ZoneNotificationSettingsAdapter
                val zoneHolder = holder as ZoneNotificationSettingsViewHolder
                val connectedObject = item as ConnectedObject
                // resolves the lazily created tracker
                adapter.zoneLogger.eventTracker.value
                AnalyticsTracker.track(EnterZoneNotificationChangedEvent(isChecked))
                ZoneNotificationSettingsAdapter.applyEventType(zoneHolder, connectedObject)
            }
            1 -> {
                val adapter = owner as ZoneNotificationSettingsAdapter
                val zoneHolder = holder as ZoneNotificationSettingsViewHolder
                val connectedObject = item as ConnectedObject
                // resolves the lazily created tracker
                adapter.zoneLogger.eventTracker.value
                AnalyticsTracker.track(ExitZoneNotificationChangedEvent(isChecked))
                ZoneNotificationSettingsAdapter.applyEventType(zoneHolder, connectedObject)
            }
            else -> {
                // Here holder carries the chosen weekdays and item carries the settings binding,
                // while the hours come from the fragment's own binding.
                val fragment = owner as CyclicBloodMeasureSettingsFragment
                val weekdays = holder as List<*>
                val binding = item as FragmentSettingsCyclicBloodMeasureBinding
                // The schedule layout's visibility follows the switch before any intent is sent.
                fragment.binding.scheduleLayout.setVisible(isChecked)
                if (isChecked) {
                    // Enabling sends the picked hours, the weekdays, both schedule options and the
                    // three measure-type checks wrapped as CyclicMeasurementTypes.
                    fragment.viewModel.processIntent(
                        EnableCyclicSchedulerIntent(
                            fragment.binding.hoursPicker.hours,
                            weekdays,
                            binding.scheduleFirstOption.isChecked,
                            binding.scheduleSecondOption.isChecked,
                            CyclicMeasurementTypes(
                                binding.measureTypeFirst.isChecked,
                                binding.measureTypeSecond.isChecked,
                                binding.measureTypeThird.isChecked
                            )
                        )
                    )
                } else {
                    // Switching off sends DismissIntent with no schedule data.
                    fragment.viewModel.processIntent(DismissIntent)
                }
            }
        }
    }
}
