/*
 * Shows and edits a member's bedtime window: a start time, an end time, the chosen week days and
 * an on/off switch. Once access is known, initialize fetches the stored limit, fills four wheel
 * pickers and the summary labels, and wires the listeners that toggle the pickers and open a
 * day-selection activity. onSave builds a new limit from the switch and the wheels, sends it only
 * when it differs from the fetched one, and completes onSavedSubject. timeToSleepLimit is the
 * working copy whose days onActivityResult replaces, and initialState keeps the fetched value for
 * comparison.
 */
package pl.fenlalia.gjd.parentalControl.view

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.super_rabbit.wheel_picker.WheelPicker
import com.uber.autodispose.AutoDispose
import app.core.WeekDayFormatter
import app.dialogs.AppLogger
import io.reactivex.subjects.MaybeSubject
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.notifications3.NetworkErrorHandler
import org.koin.android.ext.android.inject
import app.parentalcontrol2.TimeToSleepLimit
import app.dortera.PrefixValueListener
import app.dortera.SuffixValueListener
import app.dortera.WheelPickerAdapter
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.TimeToSleepFragmentBinding
import pl.fenlalia.gjd.parentalControl.activity.ParentalControlTimeToSleepActivity
import app.parentalcontrol3.ParentalControlHolder
import app.ui.PickerCallback

class ParentalControlTimeToSleepFragment : ParentalControlFragment() {
    companion object {
        const val MINUTES_MAX = 59
        const val HOUR_MAX = 23
        const val DEFAULT_TO_HOUR = 7
        const val DEFAULT_TO_MINUTES = 0
        const val DEFAULT_FROM_HOUR = 22
        const val DEFAULT_FROM_MINUTES = 0
        const val DEFAULT_TO_TIME = "07:00"
        const val DEFAULT_FROM_TIME = "22:00"
        /**
         * Shown in place of the formatted day list when the fetched limit has days but is
         * disabled.
         */
        const val DEFAULT_SELECTED_DAYS = "pon.-pt."

        /**
         * Packs the member id and the access flag into the arguments. onViewCreated reads
         * HAS_ACCESS back from here.
         */
        @JvmStatic
        fun getInstance(
            memberId: Long,
            hasAccess: Boolean
        ): ParentalControlTimeToSleepFragment {
            val args = Bundle(1)
            args.putLong("pl.fenlalia.gjd.IntentExtras.ID", memberId)
            args.putBoolean("pl.fenlalia.gjd.IntentExtras.HAS_ACCESS", hasAccess)

            val fragment = ParentalControlTimeToSleepFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView. initialize touches it right away when access is granted, so
     * setHasAccess(true) must not run before the view exists, or the lateinit read throws.
     */
    lateinit var viewBinding: TimeToSleepFragmentBinding

    private var timeToSleepLimit: TimeToSleepLimit? = null
    /**
     * A new subject replaces this one on every onSave, so callers must read it after calling
     * onSave. Earlier subscribers never hear about later saves.
     */
    var onSavedSubject: MaybeSubject<Boolean> = MaybeSubject.create()
        private set
    private val parentalControlRepository by inject<ParentalControlHolder>()
    /**
     * Holds the fetched limit and stays null until the fetch succeeds. While it is null,
     * didStateChanged reports a change, so onSave always sends. It is assigned the same object as
     * timeToSleepLimit.
     */
    private var initialState: TimeToSleepLimit? = null
    private val defaultErrorHandler by inject<NetworkErrorHandler>()

    /**
     * Becomes true only inside the fetch callback. A second initialize call made before the
     * response arrives starts another fetch and rewires the listeners.
     */
    var initialized: Boolean = false
    private var hasAccess = false

    /**
     * Lets the host grant access after creation. initialize then does nothing unless access is on
     * and no fetch has yet succeeded.
     */
    fun setHasAccess(hasAccess: Boolean) {
        this.hasAccess = hasAccess
        initialize()
    }

    override fun onCreateView(
        pLayoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(pLayoutInflater, container, savedInstanceState)
        viewBinding = TimeToSleepFragmentBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwrites any value given earlier through setHasAccess with the flag from getInstance.
        hasAccess = requireArguments().getBoolean("pl.fenlalia.gjd.IntentExtras.HAS_ACCESS")

        viewBinding.durationLabel.text = getString(R.string.duration)
        // Tapping the whole row flips the switch, which in turn runs the listener below.
        viewBinding.alarmLayout.setOnClickListener {
            viewBinding.enableSwitch.isChecked = !viewBinding.enableSwitch.isChecked
        }

        viewBinding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewBinding.reminderLayout.visibility = View.VISIBLE
            } else {
                viewBinding.reminderLayout.visibility = View.GONE
            }
            // Posting defers the scroll until after layout, so the height already reflects the
            // visibility change, and the view ends at the bottom.
            viewBinding.scrollView.post {
                viewBinding.scrollView.smoothScrollTo(0, viewBinding.scrollView.height)
            }
        }

        initialize()
    }

    fun initialize() {
        if (!initialized && hasAccess) {
            // The request runs on a new thread and delivers on the main thread. AutoDispose ties
            // it to the fragment's lifecycle. Because observeOn posts the result, it arrives after
            // the adapters below are set on the wheels.
            parentalControlRepository.parentalControlApi
                .getBedtime(mSelectedLocalizable.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe { it ->
                    timeToSleepLimit = it
                    initialState = it
                    initialized = true
                    hasAccess = true

                    viewBinding.enableSwitch.isChecked = it.enabled
                    viewBinding.reminderLayout.visibility =
                        if (it.enabled) View.VISIBLE else View.GONE

                    // Expects at least "HH:mm". For example, "22:30:00" gives hour 22, minute 30
                    // and the label "22:30". A shorter string throws
                    // StringIndexOutOfBoundsException.
                    it.from?.let { from ->
                        val hour = Integer.parseInt(from.substring(0, 2))
                        viewBinding.fromPicker.firstPicker.setCurrentItem(hour)
                        val minutes = Integer.parseInt(from.substring(3, 5))
                        viewBinding.fromPicker.secondPicker.setCurrentItem(minutes)
                        val fromOnSummary = from.substring(0, 5)
                        viewBinding.durationText.text = fromOnSummary
                    } ?: run {
                        viewBinding.fromPicker.firstPicker.setCurrentItem(DEFAULT_FROM_HOUR)
                        viewBinding.fromPicker.secondPicker.setCurrentItem(DEFAULT_FROM_MINUTES)
                        viewBinding.durationText.text = DEFAULT_FROM_TIME
                    }

                    // Parsed the same way as the start time. A missing end time falls back to
                    // 07:00.
                    it.to?.let { to ->
                        val hour = Integer.parseInt(to.substring(0, 2))
                        viewBinding.toPicker.firstPicker.setCurrentItem(hour)
                        val minutes = Integer.parseInt(to.substring(3, 5))
                        viewBinding.toPicker.secondPicker.setCurrentItem(minutes)
                        val toOnSummary = to.substring(0, 5)
                        viewBinding.summaryText.text = toOnSummary
                    } ?: run {
                        viewBinding.toPicker.firstPicker.setCurrentItem(DEFAULT_TO_HOUR)
                        viewBinding.toPicker.secondPicker.setCurrentItem(DEFAULT_TO_MINUTES)
                        viewBinding.summaryText.text = DEFAULT_TO_TIME
                    }

                    // When days exist and the limit is disabled, the fixed label is shown.
                    // Otherwise the days are formatted against the default set, and a null list
                    // sets null text, which leaves the label empty.
                    if (!it.weekDays.isNullOrEmpty() && !it.enabled) {
                        viewBinding.sleepValueText.text = DEFAULT_SELECTED_DAYS
                    } else {
                        val formatted = it.weekDays?.let { weekDays ->
                            WeekDayFormatter.formatWeekDays(
                                ArrayList(weekDays),
                                TimeToSleepLimit.defaultDays()
                            )
                        }
                        viewBinding.sleepValueText.text = formatted
                    }
                }

            // The wake row shows or hides the start picker, and the parent row shows or hides the
            // end picker.
            viewBinding.wakeLayout.setOnClickListener {
                viewBinding.fromPicker.root.visibility =
                    if (viewBinding.fromPicker.root.visibility == View.VISIBLE)
                        View.GONE
                    else View.VISIBLE
            }
            viewBinding.parentLayout.setOnClickListener {
                viewBinding.toPicker.root.visibility =
                    if (viewBinding.toPicker.root.visibility == View.VISIBLE)
                        View.GONE
                    else View.VISIBLE
            }

            // Each wheel gets an adapter built from its maximum (HOUR_MAX or MINUTES_MAX). Both
            // start wheels report to durationText, and both end wheels report to summaryText.
            setWheelPickerAdapter(viewBinding.fromPicker.firstPicker, HOUR_MAX)
            viewBinding.fromPicker.firstPicker.setOnTouchListener(onTouchListener)
            viewBinding.fromPicker.firstPicker.setOnValueChangedListener(
                getHoursChangeListener(viewBinding.durationText)
            )

            setWheelPickerAdapter(viewBinding.fromPicker.secondPicker, MINUTES_MAX)
            viewBinding.fromPicker.secondPicker.setOnTouchListener(onTouchListener)
            viewBinding.fromPicker.secondPicker.setOnValueChangedListener(
                getMinutesChangeListener(viewBinding.durationText)
            )

            setWheelPickerAdapter(viewBinding.toPicker.firstPicker, HOUR_MAX)
            viewBinding.toPicker.firstPicker.setOnTouchListener(onTouchListener)
            viewBinding.toPicker.firstPicker.setOnValueChangedListener(
                getHoursChangeListener(viewBinding.summaryText)
            )

            setWheelPickerAdapter(viewBinding.toPicker.secondPicker, MINUTES_MAX)
            viewBinding.toPicker.secondPicker.setOnTouchListener(onTouchListener)
            viewBinding.toPicker.secondPicker.setOnValueChangedListener(
                getMinutesChangeListener(viewBinding.summaryText)
            )
            // Opens the day picker with the current days and the enabled flag, using request code
            // 1. The result comes back in onActivityResult.
            viewBinding.sleepLayout.setOnClickListener {
                activity?.let { currentActivity ->
                    val weekDays =
                        (timeToSleepLimit?.weekDays ?: ArrayList()) as ArrayList<String>
                    val enabled = timeToSleepLimit?.enabled ?: false
                    val intent =
                        Intent(currentActivity, ParentalControlTimeToSleepActivity::class.java)
                    intent.putStringArrayListExtra(
                        "pl.fenlalia.gjd.IntentExtras.SELECTED_DAYS",
                        weekDays
                    )
                    intent.putExtra("pl.fenlalia.gjd.IntentExtras.TIME_TO_SLEEP_ENABLED", enabled)
                    startActivityForResult(intent, 1)
                }
            }
        }
    }

    fun onSave() {
        // The subject is replaced before anything else, so every path below signals the new
        // instance.
        onSavedSubject = MaybeSubject.create()
        if (hasAccess) {
            // A switched-off form saves an empty TimeToSleepLimit() instead of the wheel values.
            val newState = if (viewBinding.enableSwitch.isChecked) {
                getTimeToSleepLimits()
            } else {
                TimeToSleepLimit()
            }

            if (didStateChanged(initialState, newState)) {
                parentalControlRepository.parentalControlApi
                    .setBedtime(mSelectedLocalizable.id, newState)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable<Any>(AndroidLifecycleScopeProvider.from(lifecycle)))
                    .subscribe({
                        // The subject completes only on success. After a failure it is left
                        // pending.
                        onSavedSubject.onSuccess(true)
                    }) {
                        AppLogger.logError(this, "Error setting time to sleep limit", it)
                        // Every error is logged, but only a NetworkError is passed on to the
                        // shared handler, which shows no message.
                        if (it is NetworkError) {
                            NetworkErrorHandler.handleErrorWithoutMessage(defaultErrorHandler, it)
                        }
                    }
            } else {
                onSavedSubject.onSuccess(true)
            }
        } else {
            // Without access there is nothing to save, so callers are released at once with true.
            onSavedSubject.onSuccess(true)
        }
    }

    private fun didStateChanged(
        initial: TimeToSleepLimit?,
        current: TimeToSleepLimit?
    ): Boolean {
        // The comparison uses TimeToSleepLimit's equals. A null initial state always counts as
        // changed.
        return initial == null || initial != current
    }

    private fun getHoursChangeListener(view: TextView): PickerCallback {
        return PrefixValueListener(view)
    }

    private fun getMinutesChangeListener(view: TextView): PickerCallback {
        return SuffixValueListener(view)
    }

    /**
     * The only caller runs when the switch is on, so enabled is true here. The days come from the
     * working copy, which onActivityResult updates.
     */
    private fun getTimeToSleepLimits(): TimeToSleepLimit {
        val enabled = viewBinding.enableSwitch.isChecked
        val fromHour = viewBinding.fromPicker.firstPicker.currentItem
        val fromMinutes = viewBinding.fromPicker.secondPicker.currentItem
        // The wheels name their positions in two digits (TwoDigitNumericAdapter), so 22 and 30 give
        // "22:30:00", and 7 and 5 give "07:05:00".
        val validFrom = "$fromHour:$fromMinutes:00"
        val toHour = viewBinding.toPicker.firstPicker.currentItem
        val toMinutes = viewBinding.toPicker.secondPicker.currentItem
        val validTo = "$toHour:$toMinutes:00"
        return TimeToSleepLimit(enabled, validFrom, validTo, timeToSleepLimit?.weekDays)
    }

    private fun setWheelPickerAdapter(
        wheelPicker: WheelPicker,
        maxValue: Int,
    ) {
        val adapter = WheelPickerAdapter(maxValue)
        wheelPicker.setAdapter(adapter)
    }

    // Keeps the enclosing scroll view from taking over the picker's touch events.
    private val onTouchListener = View.OnTouchListener { view, motionEvent ->
        if (view.parent != null && motionEvent.action == MotionEvent.ACTION_DOWN) {
            view.parent.requestDisallowInterceptTouchEvent(true)
        }
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            view.performClick()
        }
        view.onTouchEvent(motionEvent)
        true
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int,
        data: Intent?,
    ) {
        // The request code is not checked, so any OK result is treated as a day selection.
        if (resultCode == Activity.RESULT_OK) {
            val weekDays: ArrayList<String>? =
                data?.getStringArrayListExtra("time_to_sleep_days")
            // If no limit was fetched, the chosen days are not stored, but the label below still
            // updates. A null list clears the stored days and leaves the label unchanged.
            timeToSleepLimit?.weekDays = weekDays
            weekDays?.let {
                val formattedText =
                    WeekDayFormatter.formatWeekDays(it, TimeToSleepLimit.defaultDays())
                viewBinding.sleepValueText.text = formattedText
            }
        }
    }
}
