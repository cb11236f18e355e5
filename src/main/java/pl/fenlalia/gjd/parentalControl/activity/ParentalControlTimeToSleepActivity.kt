/*
 * Lets the user choose the weekdays for the time-to-sleep feature and returns them to the caller.
 * onCreate builds a TimeToSleepDaysAdapter from the days and the enabled flag passed in the
 * intent. finish reads the adapter's current selection back into the result under
 * time_to_sleep_days. Because the result is set in finish, any way of closing the screen reports
 * the selection.
 */
package pl.fenlalia.gjd.parentalControl.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.fenlalia.gjd.activity.BaseActivity
import kotlin.LazyThreadSafetyMode
import pl.fenlalia.gjd.adapter.TimeToSleepDaysAdapter
import pl.fenlalia.gjd.databinding.ActivityParentalControlTimeToSleepBinding

class ParentalControlTimeToSleepActivity : BaseActivity() {

    /**
     * Inflated on first access in onCreate; NONE skips locking because only the main thread reads
     * it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityParentalControlTimeToSleepBinding.inflate(layoutInflater)
    }
    /**
     * Cast to a non-null list, so a missing SELECTED_DAYS extra throws when onCreate first reads
     * it.
     */
    val selectedDays: List<String> by lazy {
        intent.getStringArrayListExtra("pl.fenlalia.gjd.IntentExtras.SELECTED_DAYS") as List<String>
    }
    /**
     * Defaults to false when the extra is absent; together with an empty day list, that triggers
     * the preset below.
     */
    val timeToSleepEnabled: Boolean by lazy {
        intent.getBooleanExtra(
            "pl.fenlalia.gjd.IntentExtras.TIME_TO_SLEEP_ENABLED",
            false
        )
    }

    /**
     * Stays null until onCreate sets it; finish uses this to choose between OK and CANCELED.
     */
    var adapter: TimeToSleepDaysAdapter? = null

    override fun finish() {
        if (adapter != null) {
            val resultIntent = Intent()
            resultIntent.putStringArrayListExtra(
                "time_to_sleep_days",
                adapter!!.selectedDays
            )
            setResult(Activity.RESULT_OK, resultIntent)
        } else {
            // Reached only if the screen finishes before onCreate has created the adapter.
            setResult(Activity.RESULT_CANCELED)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.recyclerTimeToSleep.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Without saved days and with the feature off, working days are preselected.
        val selectedDays = if (this.selectedDays.isEmpty() && !timeToSleepEnabled) {
            listOf(
                "MONDAY",
                "TUESDAY",
                "WEDNESDAY",
                "THURSDAY",
                "FRIDAY",
            )
        } else {
            // Otherwise the passed list is used as is, so an empty list with the feature enabled
            // starts with no day selected.
            this.selectedDays
        }
        // toMutableList makes a new list, so the adapter's edits never change the list read from
        // the intent.
        adapter = TimeToSleepDaysAdapter(selectedDays.toMutableList())
        binding.recyclerTimeToSleep.adapter = adapter
    }

    companion object
}
