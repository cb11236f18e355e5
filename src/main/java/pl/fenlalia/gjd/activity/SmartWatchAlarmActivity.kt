/*
 * Lets the user view, set and delete an alarm on a GPS-tracker smartwatch. onCreate builds the
 * form, enables the add button only with clock-alarm access, and asks the server for the alarm
 * list; the reply goes to AlarmListResponseHandler, which is given this activity. After that, the
 * options menu drives everything. Save builds an update or create request from the time picker and
 * the weekday selector, and delete asks for confirmation first. Only the first entry of
 * alarmClocks is ever edited or deleted, and hasAlarms decides both whether the menu items show
 * and which CRUD action save sends.
 */
package pl.fenlalia.gjd.activity

import access.allowsSecondAccess
import access.allowsThirdAccess
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import activity.LocalizableActivity
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import app.core.AnalyticsTracker
import app.events.DeleteSmartwatchAlarmButtonPressedEvent
import app.events.EditSmartwatchAlarmButtonPressedEvent
import app.events.AddSmartwatchAlarmPressEvent
import app.listeners.AlarmCrudResultHandler
import app.listeners.AlarmDeleteHandler
import app.listeners.AlarmListResponseHandler
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.R
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.SmartWatchAlarmClock
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.databinding.ActivitySmartWatchAlarmBinding
import pl.fenlalia.gjd.enums.CrudActionType
import pl.fenlalia.gjd.enums.TrackerFunction
import pl.fenlalia.gjd.server.communication.frames.request.TrackerAlarmClockCrudRequestFrame
import pl.fenlalia.gjd.server.communication.frames.request.TrackerAlarmClockListRequest
import pl.fenlalia.gjd.utils.ImageLoader
import java.util.Calendar

open class SmartWatchAlarmActivity : LocalizableActivity() {

    /**
     * Alarms known for the tracker. Null and an empty list both count as no alarms in hasAlarms,
     * and save and delete use only index 0.
     */
    var alarmClocks: List<SmartWatchAlarmClock>? = null

    lateinit var tracker: GpsTracker
    lateinit var binding: ActivitySmartWatchAlarmBinding
    /**
     * Null until onCreateOptionsMenu runs, which is why the add-button listener reaches it with a
     * safe call.
     */
    var saveMenuItem: MenuItem? = null
    var deleteMenuItem: MenuItem? = null

    val deviceUtils: ImageLoader by KoinJavaComponent.inject<ImageLoader>(ImageLoader::class.java)
    val analytics: AnalyticsTracker by KoinJavaComponent.inject<AnalyticsTracker>(AnalyticsTracker::class.java)


    /**
     * Writes a summary of the chosen weekdays into binding.name. An empty list gives the
     * repeat-once text; otherwise the days are sorted by enum ordinal and joined with commas, so a
     * selection of the third and first weekday lists the first one first. The list must support
     * in-place sorting, because it is sorted through a MutableList cast rather than copied.
     */
    fun showSelectedDays(days: List<Weekdays>) {
        if (days.size == 0) {
            binding.name.text = getString(R.string.alarm_repeat_once)
        } else {
            if (days.size > 1) {
                (days as MutableList<Weekdays>).sortWith(compareBy<Weekdays> { it.ordinal })
            }
            val names = days.map { it.toString() }
            val joined = names.joinToString(", ")
            binding.name.text = getString(R.string.alarm_repeat_days, joined)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartWatchAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Requires the activity's localizable to be a GpsTracker; the cast throws otherwise.
        tracker = localizable as GpsTracker
        binding.timepicker.setIs24HourView(true)
        // Without this access the add button stays disabled and gets no listener, so the edit form
        // cannot be opened from it.
        val supportsAlarm = tracker.functionAccess?.clockAlarm.allowsSecondAccess()
        if (supportsAlarm) {
            binding.editConfirm.setOnClickListener {
                AnalyticsTracker.trackEvent(AddSmartwatchAlarmPressEvent.INSTANCE)
                // Switches from the empty state to the edit form and shows the save menu item.
                binding.emptyContainer.visibility = View.GONE
                binding.quickAlarmArea.visibility = View.VISIBLE
                // Passing false keeps the permission notice hidden and the day selector enabled.
                updateControls(false)
                saveMenuItem?.isVisible = true
            }
            binding.editConfirm.show()
            binding.editConfirm.isEnabled = true
        } else {
            binding.editConfirm.isEnabled = false
        }
        // Only trackers with one-time alarm support may have every day cleared, which
        // showSelectedDays then shows as repeat once.
        binding.selectDays.fullUnselectionEnabled = tracker.supportsFunction(TrackerFunction.ALARM_ONE_TIME)
        // Shows the summary for the selector's initial state, before any change event arrives.
        showSelectedDays(binding.selectDays.selectedDaysList)
        deviceUtils.loadDeviceTrackerImage(binding.quickAlarmButton, tracker)
        binding.selectDays.setOnChangeSelectedDaysListener { showSelectedDays(it) }
        // Loads the tracker's alarms by serverId; AlarmListResponseHandler gets this activity to
        // act on the reply.
        sendRequest(
            TrackerAlarmClockListRequest(tracker.serverId),
            AlarmListResponseHandler(this),
            true
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_smart_watch_alarm, menu)
        val saveMenuItem = menu.findItem(R.id.action_save)
        val deleteMenuItem = menu.findItem(R.id.action_delete)
        this.saveMenuItem = saveMenuItem
        this.deleteMenuItem = deleteMenuItem
        // Both items show only if hasAlarms is true at the moment the menu is built.
        saveMenuItem.isVisible = hasAlarms()
        saveMenuItem.isEnabled = tracker.functionAccess?.clockAlarm.allowsThirdAccess()
        deleteMenuItem.isVisible = hasAlarms()
        // Enabled unless the delete flag is explicitly false. A null functionAccess or clockAlarm
        // yields null, and null != false is true, so the item is enabled in that case.
        deleteMenuItem.isEnabled = tracker.functionAccess?.clockAlarm?.delete != false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                AnalyticsTracker.trackEvent(EditSmartwatchAlarmButtonPressedEvent.INSTANCE)
                val crudActionType: CrudActionType
                val alarmId: Long
                // If alarms exist, the first alarm is updated under its id; otherwise a new one is
                // created with id -1.
                if (hasAlarms()) {
                    crudActionType = CrudActionType.UPDATE
                    alarmId = alarmClocks!![0].alarmId
                } else {
                    crudActionType = CrudActionType.CREATE
                    alarmId = -1
                }
                var daysCount = 0
                // One flag per weekday, indexed by ordinal, and daysCount counts how many are set.
                // Zero set days means a one-time alarm, which is how showSelectedDays labels it.
                val days = BooleanArray(7)
                for (day in binding.selectDays.selectedDaysList) {
                    days[day.ordinal] = true
                    daysCount++
                }
                // The calendar keeps today's date and the current seconds, and only hour and
                // minute are replaced by the picker's values. So time is the signed offset from
                // now to the picked time today.
                val calendar = Calendar.getInstance()
                calendar[Calendar.HOUR_OF_DAY] = binding.timepicker.currentHour.toInt()
                calendar[Calendar.MINUTE] = binding.timepicker.currentMinute.toInt()
                var time = calendar.timeInMillis - System.currentTimeMillis()
                // For example, at 22:30 a pick of 07:00 gives about -15.5 hours. One day is then
                // added both to the offset, giving about 8.5 hours, and to the calendar date sent
                // to the server.
                if (time < 0) {
                    // If new time is before current time add 1 day
                    time += 86400000
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                // Splits the offset into whole hours, minutes and seconds by dividing and
                // subtracting each part in turn; for example, 30,600,000 ms gives 8 hours, 30
                // minutes and 0 seconds.
                val hour = time / 3600000
                time -= hour * 3600000
                val minute: Long = time / 60000
                time -= minute * 60000
                val sec: Long = time / 1000
                AppLogger.logVerboseTag("time", "hour: $hour" + "minute: $minute" + "sec: $sec")
                val sb = StringBuilder()
                // The message names only the non-zero parts. So 8 hours, 30 minutes and 0 seconds
                // reads as the rings-in text, then 8 with the hours label, then 30 with the
                // minutes label.
                if (hour <= 0 && minute <= 0 && sec <= 0) {
                    sb.append(getString(R.string.alarm_rings_now))
                } else {
                    sb.append(getString(R.string.alarm_rings_in))
                    if (hour > 0) {
                        sb.append(" ")
                        sb.append(hour)
                        sb.append(" ")
                        sb.append(getString(R.string.alarm_hours))
                    }
                    if (minute > 0) {
                        sb.append(" ")
                        sb.append(minute)
                        sb.append(" ")
                        sb.append(getString(R.string.alarm_minutes))
                    }
                    if (sec > 0) {
                        sb.append(" ")
                        sb.append(sec)
                        sb.append(" ")
                        sb.append(getString(R.string.alarm_seconds))
                    }
                }
                // Sends the absolute ring time and the weekday flags. AlarmCrudResultHandler
                // receives the day count and the prepared message for handling the reply.
                sendRequest(
                    TrackerAlarmClockCrudRequestFrame(
                        tracker.id,
                        crudActionType,
                        alarmId,
                        TrackerAlarmClockCrudRequestFrame.AlarmStatus.ACTIVE,
                        calendar.timeInMillis,
                        days
                    ),
                    AlarmCrudResultHandler(
                        this, daysCount, sb.toString()
                    ),
                    true
                )
                true
            }

            R.id.action_delete -> {
                AnalyticsTracker.trackEvent(DeleteSmartwatchAlarmButtonPressedEvent.INSTANCE)
                DialogUtils.createConfigDialog(
                    this, null, getString(R.string.alarm_delete_confirm),
                    getString(R.string.delete),
                    getString(R.string.cancel),
                    { _, which ->
                        // Deletes the first alarm; AlarmDeleteHandler handles the reply.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Relies on alarmClocks being non-empty, which holds when the delete
                            // item was made visible by hasAlarms at menu creation.
                            sendRequest(TrackerAlarmClockCrudRequestFrame(tracker.id, CrudActionType.DELETE, alarmClocks!![0].alarmId, null, null, null), AlarmDeleteHandler(this), true)
                        }
                    }, null
                )
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun hasAlarms(): Boolean {
        val clocks = alarmClocks
        return clocks != null && !clocks.isEmpty()
    }

    /**
     * Shows the permission notice in binding.item and disables the day selector only when
     * deleteButton is true and the clock-alarm access fails allowsThirdAccess. In every other case
     * the notice is hidden and the selector enabled.
     */
    fun updateControls(deleteButton: Boolean) {
        val hasDeleteAccess = tracker.functionAccess?.clockAlarm.allowsThirdAccess()
        val insufficientPermission = !hasDeleteAccess && deleteButton
        binding.item.visibility = if (insufficientPermission) View.VISIBLE else View.GONE
        binding.selectDays.setEnabled(!insufficientPermission)
    }
}
