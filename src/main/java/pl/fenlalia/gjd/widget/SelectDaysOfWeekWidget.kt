/*
 * A ConstraintLayout of seven toggle buttons that edits a set of weekdays, kept in a map of day to
 * checked flag. Taps go through click listeners to toggleDay, which flips the map entry, reports
 * the new list to the registered listener and then refreshes which buttons are enabled.
 * setUpSelectedDays writes a whole selection into the map and the buttons without notifying the
 * listener. Unless fullUnselectionEnabled is set, the widget refuses an empty selection and
 * disables the last checked button.
 */
package pl.fenlalia.gjd.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.widgets.DaysOfWeekClickListener
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.tracker.beans.Weekdays.FRIDAY
import pl.fenlalia.tracker.beans.Weekdays.MONDAY
import pl.fenlalia.tracker.beans.Weekdays.SATURDAY
import pl.fenlalia.tracker.beans.Weekdays.SUNDAY
import pl.fenlalia.tracker.beans.Weekdays.THURSDAY
import pl.fenlalia.tracker.beans.Weekdays.TUESDAY
import pl.fenlalia.tracker.beans.Weekdays.WEDNESDAY
import pl.fenlalia.gjd.databinding.SelectDaysOfWeekWidgetBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import pl.fenlalia.gjd.view.SquareToggleButton

class SelectDaysOfWeekWidget @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRest: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRest) {

    private val viewBindingDelegate =
        ViewBindingDelegate(SelectDaysOfWeekWidgetBinding::class.java, this)

    private val viewBinding: SelectDaysOfWeekWidgetBinding
        get() = viewBindingDelegate.getValue(this, ::viewBinding)

    var fullUnselectionEnabled: Boolean = false

    /**
     * Starts with all seven days checked, so the setup call in init passes the non-empty check.
     */
    private val dayCheckedStates = getEmptyDaysList()

    /**
     * A no-op default lets toggleDay call the listener without a null check before one is
     * registered.
     */
    private var selectedDaysListener: (checkedDays: List<Weekdays>) -> Unit =
        SelectedDaysListener

    /**
     * Each toggle gets a click listener built from this widget and an index from 0 to 6.
     * fullUnselectionEnabled is still false here, which is why the all-true starting map matters.
     */
    init {
        viewBinding.dayToggle2.setOnClickListener(DaysOfWeekClickListener(this, 0))
        viewBinding.dayToggle6.setOnClickListener(DaysOfWeekClickListener(this, 1))
        viewBinding.dayToggle7.setOnClickListener(DaysOfWeekClickListener(this, 2))
        viewBinding.dayToggle5.setOnClickListener(DaysOfWeekClickListener(this, 3))
        viewBinding.dayToggle1.setOnClickListener(DaysOfWeekClickListener(this, 4))
        viewBinding.dayToggle3.setOnClickListener(DaysOfWeekClickListener(this, 5))
        viewBinding.dayToggle4.setOnClickListener(DaysOfWeekClickListener(this, 6))
        setUpSelectedDays(selectedDaysList)
    }

    /**
     * Computed on every read from the map. The order follows HashMap iteration, which need not be
     * Monday first.
     */
    val selectedDaysList: List<Weekdays>
        get() {
            return dayCheckedStates.entries.filter { it.value }.map { it.key }
    }

    private fun getEmptyDaysList() = hashMapOf(
        MONDAY to true,
        TUESDAY to true,
        WEDNESDAY to true,
        THURSDAY to true,
        FRIDAY to true,
        SATURDAY to true,
        SUNDAY to true
    )

    /**
     * Days missing from the map are not flipped. The listener runs before the enabled states are
     * refreshed.
     */
    fun toggleDay(day: Weekdays) {
        dayCheckedStates[day]?.let { dayCheckedStates[day] = !it }
        selectedDaysListener.invoke(selectedDaysList)
        updateButtonStates()
    }

    /**
     * When exactly one day is checked, checked buttons lose enabled state unless their view id
     * equals that day's ordinal; with two or more checked, every toggle is re-enabled.
     * selectedKeys[0] is only read when one key exists, because the && checks short-circuit. With
     * full unselection allowed, nothing changes here.
     */
    fun updateButtonStates() {
        if (!fullUnselectionEnabled) {
            val checkedStates = dayCheckedStates.filterValues { it }
            val shouldDisable = checkedStates.size == 1
            val selectedKeys = checkedStates.keys.toList()
            viewBinding.rootView.children.forEach {
                if (it is SquareToggleButton) {
                    it.isEnabled =
                        !(shouldDisable && it.isChecked && it.id != selectedKeys[0].ordinal)
                }
            }
        }
    }

    /**
     * Applies the flag to each SquareToggleButton among the binding root's children.
     */
    override fun setEnabled(enabled: Boolean) {
        viewBinding.rootView.children.forEach {
            if (it is SquareToggleButton) {
                it.isEnabled = enabled
            }
        }
    }
    fun setOnChangeSelectedDaysListener(selectedDays: (selectedDays: List<Weekdays>) -> Unit) {
        selectedDaysListener = selectedDays
    }

    /**
     * For example, listOf(MONDAY) clears all seven entries, sets Monday, checks only dayToggle2,
     * then disables per updateButtonStates. Duplicate days are harmless, and an empty list throws
     * unless fullUnselectionEnabled is set.
     */
    fun setUpSelectedDays(selectedDays: List<Weekdays>) {
        if (!fullUnselectionEnabled) {
            if (selectedDays.isEmpty()) {
                throw IllegalStateException("This widget currently cannot be fully unselected")
            }
        }
        dayCheckedStates.forEach { dayCheckedStates[it.key] = false }
        selectedDays.forEach { dayCheckedStates[it] = true }
        dayCheckedStates[MONDAY]?.let { viewBinding.dayToggle2.isChecked = it }
        dayCheckedStates[TUESDAY]?.let { viewBinding.dayToggle6.isChecked = it }
        dayCheckedStates[WEDNESDAY]?.let { viewBinding.dayToggle7.isChecked = it }
        dayCheckedStates[THURSDAY]?.let { viewBinding.dayToggle5.isChecked = it }
        dayCheckedStates[FRIDAY]?.let { viewBinding.dayToggle1.isChecked = it }
        dayCheckedStates[SATURDAY]?.let { viewBinding.dayToggle3.isChecked = it }
        dayCheckedStates[SUNDAY]?.let { viewBinding.dayToggle4.isChecked = it }
        updateButtonStates()
    }

    private object SelectedDaysListener : (List<Weekdays>) -> Unit {
        override fun invoke(activeDays: List<Weekdays>) {
            // noop
        }
    }
}
