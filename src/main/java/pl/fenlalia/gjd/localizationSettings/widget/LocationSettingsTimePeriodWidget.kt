/*
 * Lets the user choose between a mode that yields no times and one that yields a from–to pair,
 * each time shown as an "HH:MM" label. Tapping a label opens a 24-hour TimePickerDialog.
 * bindViewState fills the labels and the mode from a LocationPeriodState, and getSettings reads
 * them back into ModifiedLocalizationTimeSettings. Each chosen time is logged through a tracker
 * resolved from Koin.
 */
package pl.fenlalia.gjd.localizationSettings.widget

import analytics.TrackerLocalizationSettingsLogger
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.hide
import app.ui.extensions.show
import app.localization.ModifiedLocalizationTimeSettings
import app.localization2.DefaultLocationTimePeriodWidgetViewState
import app.localization2.LocationPeriodState
import app.localization2.ShowLocationTimePeriodWidgetViewState
import pl.fenlalia.gjd.databinding.WidgetLocationSettingsTimePeriodBinding
import pl.fenlalia.gjd.utils.ViewBindingDelegate
import app.util.AppUtils
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class LocationSettingsTimePeriodWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), KoinComponent {

    private val viewBindingDelegate = ViewBindingDelegate(
        WidgetLocationSettingsTimePeriodBinding::class.java, this
    )

    private val viewBinding by viewBindingDelegate

    /**
     * Resolved from the container returned by getKoin below on the first time set, not at
     * construction.
     */
    private val trackerLocalizationSettingsLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<TrackerLocalizationSettingsLogger>()
    }

    init {
        val locationTimeClickListener = View.OnClickListener { view ->
            val timeParts = (view as TextView).text.split(":")
            val hour = timeParts.first().toInt()
            val minute = timeParts.last().toInt()
            val timePickerDialogInstance = TimePickerDialog(
                context,
                { timePicker: TimePicker, hour: Int, minute: Int ->
                    view.text = String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
                    trackerLocalizationSettingsLogger.logTimeSet(
                        "${timePicker.id} ${view.text}"
                    )
                },
                hour, minute, true
            )
            timePickerDialogInstance.show()
        }
        // One listener serves both labels and writes back to whichever view was tapped.
        viewBinding.firstPeriodLabel.setOnClickListener(locationTimeClickListener)
        viewBinding.secondPeriodLabel.setOnClickListener(locationTimeClickListener)

        viewBinding.periodRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                viewBinding.firstPeriodRadio.id -> viewBinding.secondPeriodLayout.hide()
                viewBinding.secondPeriodRadio.id -> viewBinding.secondPeriodLayout.show()
            }
        }
    }

    fun bindViewState(viewState: LocationPeriodState) {
        when (viewState) {
            DefaultLocationTimePeriodWidgetViewState -> {
                viewBinding.root.hide()
            }
            is ShowLocationTimePeriodWidgetViewState -> {
                val cycleLocationFrom = viewState.cycleLocationFrom
                val cycleLocationTo = viewState.cycleLocationTo
                viewBinding.root.show()
                // If either bound time is non-empty, the range radio is selected. check() runs the
                // group listener above, so the second layout's visibility follows.
                viewBinding.periodRadioGroup.check(
                    when {
                        cycleLocationFrom.isNullOrEmpty().not() ||
                            cycleLocationTo.isNullOrEmpty().not() ->
                            viewBinding.secondPeriodRadio
                        else -> viewBinding.firstPeriodRadio
                    }.id
                )
                // Only null falls back to the defaults; a non-null value is trimmed and shown as
                // is.
                viewBinding.firstPeriodLabel.text = cycleLocationFrom?.trim() ?: "08:00"
                viewBinding.secondPeriodLabel.text = cycleLocationTo?.trim() ?: "16:00"
            }
        }
    }

    /**
     * Fixes the container that getKoin() returns in this component, which the lazy logger lookup
     * uses.
     */
    override fun getKoin(): Koin = AppUtils.defaultKoinModule()

    /**
     * With the first radio checked both fields are null; otherwise both come from the label texts.
     */
    fun getSettings() = ModifiedLocalizationTimeSettings(
        fromDate = when {
            viewBinding.firstPeriodRadio.isChecked -> null
            else -> viewBinding.firstPeriodLabel.text.toString()
        },
        toDate = when {
            viewBinding.firstPeriodRadio.isChecked.not() -> viewBinding.secondPeriodLabel.text.toString()
            else -> null
        })
}
