/*
 * Lets the user edit the alert thresholds for blood pressure, pulse, saturation and temperature
 * for one tracker, using four alert widgets. The injected view model emits a view state, and
 * handleViewState passes the saved TorlaRiaSettingsData to initAlertData, which gives each widget
 * its picker defaults and then the saved limits. The save menu item runs saveData, which checks
 * the ranges and then sends a SaveAlertSettingsIntent built by getAlertSettingsData. An
 * alertSaveState emission navigates back. errorState emissions open either a specific dialog or
 * the common error handler.
 */
package pl.fenlalia.gjd.healthCard.alertSettings.view

import alertsettings.AlertSaveState
import app.alerts.AlertSettingsScreenDeps
import alertsettings.BloodDataAlertSettingsState
import app.alerts.ZendaRaAlertSettingsViewState
import alertsettings.AlertSettingsErrorState
import alertsettings.FragmentBackCallback
import app.alerts.SaveAlertSettingsIntent
import app.core.AnalyticsTracker
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import app.zendara.OpenBloodPressureAlertSettings
import app.zendara.SaveBloodPressureAlertSettings
import app.ui.extensions.hide
import app.ui.extensions.setVisibilityIf
import app.ui.extensions.show
import app.health.TorlaRiaSettingsData
import app.health.ProgressConfig
import app.health.ProgressPair
import app.health2.HealthCardFunctionsAvailability
import app.healthcard.nav.HealthCardNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.widgets.NumberPickerConfiguration
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.databinding.FragmentHealthDataAlertsSettingsBinding
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData
import pl.fenlalia.gjd.fragment.CommonFragment
import pl.fenlalia.gjd.healthCard.alertSettings.viewModel.HealthDataAlertSettingsViewModel
import pl.fenlalia.gjd.healthCard.alertSettings.widget.HealthDataAlertEditWidget
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle
import app.core.AnalyticsTracker.logEvent
import numbers.compareNumbers
import app.util3.hideKeyboard

class HealthDataAlertsSettingsFragment : CommonFragment(R.layout.fragment_health_data_alerts_settings) {

    private val viewBinding: FragmentHealthDataAlertsSettingsBinding by FragmentViewBindingDelegate(
        FragmentHealthDataAlertsSettingsBinding::class.java,
        this
    )

    /**
     * Koin's inject is lazy, so the view model is created on first access in onViewCreated. Only
     * then is trackerIdHolder read to pass its trackerId as the definition parameter, so the
     * holder must already be in the arguments or the activity intent by that point.
     */
    private val viewModel: HealthDataAlertSettingsViewModel by inject {
        parametersOf(trackerIdHolder.trackerId)
    }

    /**
     * Used for goBack after a save and for the empty-data dialog and the range-warning dialogs.
     */
    val navigator: HealthCardNavigator by injectWithFragment()

    /**
     * Resolved once, on first use, by TrackerIdHolderArgumentLookup. It uses the fragment
     * arguments only if they contain this key, otherwise the activity intent extras, otherwise an
     * empty Bundle. The key is non-null, so the property name is never used. The default passed is
     * null, so the holder has to be present in whichever bundle is picked.
     */
    private val trackerIdHolder: TrackerIdHolder by lazy(
        TrackerIdHolderArgumentLookup(
            this,
            "selectedLocalizableIdHolder",
            this::trackerIdHolder,
            null,
            "selectedLocalizableIdHolder"
        )
    )

    /**
     * Supplies the fragment, navigator and commonErrorUIHandler that the errorState observer in
     * onViewCreated uses.
     */
    private val errorHandler: AlertSettingsScreenDeps by injectWithFragment()

    private val healthCardEventsLogger: AnalyticsTracker by inject()

    /**
     * initBloodPressureView reads this pair back through sysValues and diaValues. It sends
     * diaValues to the bloodPressureDiastolicValue row with highPickerListener, and sysValues to
     * the bloodPressureSystolicValue row with lowPickerListener.
     */
    @Suppress("MagicNumber")
    private fun createBloodPressureInitAlertData(): ProgressPair {
        val systolic = ProgressConfig().apply {
            setInitialValues(100, 60)
        }
        val diastolic = ProgressConfig().apply {
            setInitialValues(140, 90)
        }
        return ProgressPair(systolic, diastolic)
    }

    /**
     * Both pulse configs share the sys* bounds 0 and 200 and differ only in initial value, 60 and
     * 90. initPulseView binds this pair before applying the saved pulse limits.
     */
    @Suppress("MagicNumber")
    private fun createPulseInitAlertData(): ProgressPair {
        val systolic = ProgressConfig().apply {
            sysMaxValue = 200
            sysInitialValue = 60
            sysMinValue = 0
        }
        val diastolic = ProgressConfig().apply {
            sysMaxValue = 200
            sysInitialValue = 90
            sysMinValue = 0
        }
        return ProgressPair(systolic, diastolic)
    }

    /**
     * Saturation is built from a single config (max 100, initial 90, min 0). This matches
     * initSaturation hiding the diastolic row and reading only the low value.
     */
    @Suppress("MagicNumber")
    private fun createSaturationInitAlertData(): ProgressPair {
        val systolic = ProgressConfig().apply {
            sysMaxValue = 100
            sysInitialValue = 90
            sysMinValue = 0
        }
        return ProgressPair(systolic)
    }

    /**
     * Temperature fills only diaValues, the opposite slot to saturation. initTemperature hides the
     * systolic row and keeps only the high value. The minimum here is the fractional 37.5, and
     * initTemperature enables decimal values before binding this data.
     */
    @Suppress("MagicNumber")
    private fun createTemperatureInitAlertData(): ProgressPair {
        val diastolic = ProgressConfig().apply {
            sysMaxValue = 42
            sysInitialValue = 37
            sysMinValue = 37.5
        }
        return ProgressPair(diaValues = diastolic)
    }

    @Suppress("MagicNumber")
    private fun getAlertSettingsData(): TorlaRiaSettingsData {
        val systolicMax = viewBinding.bloodPressureAlertWidget.getHighSysValue().toInt()
        val systolicMin = viewBinding.bloodPressureAlertWidget.getLowSysValue().toInt()
        val diastolicMax = viewBinding.bloodPressureAlertWidget.getHighDiaValue().toInt()
        val diastolicMin = viewBinding.bloodPressureAlertWidget.getLowDiaValue().toInt()
        val pulseMax = viewBinding.firstSingleValueAlertWidget.getHighValue().toInt()
        val pulseMin = viewBinding.firstSingleValueAlertWidget.getLowValue().toInt()
        // Only the low value is read for saturation, and only the high value for temperature on
        // the next line. These match the sides left unlocked in initSaturation and
        // initTemperature.
        val saturationMin = viewBinding.secondSingleValueAlertWidget.getLowValue().toInt()
        val temperatureMax = viewBinding.thirdSingleValueAlertWidget.getHighValue().toDouble()
        val bloodPressureNotificationEnabled =
            viewBinding.bloodPressureAlertWidget.isAlertActive
        val pulseNotificationEnabled =
            viewBinding.firstSingleValueAlertWidget.isAlertActive
        val saturationNotificationEnabled =
            viewBinding.secondSingleValueAlertWidget.isAlertActive
        val temperatureNotificationEnabled =
            viewBinding.thirdSingleValueAlertWidget.isAlertActive

        return TorlaRiaSettingsData(
            bloodPressureNotificationEnabled,
            systolicMin,
            systolicMax,
            diastolicMin,
            diastolicMax,
            pulseNotificationEnabled,
            pulseMin,
            pulseMax,
            saturationNotificationEnabled,
            saturationMin,
            temperatureNotificationEnabled,
            temperatureMax
        )
    }

    /**
     * Observed from viewModel.alertSaveState. Only a value equal to the AlertSaveState object
     * navigates back; anything else is ignored.
     */
    fun handleNavigationEvent(event: AlertSaveState) {
        when (event) {
            AlertSaveState -> navigator.goBack()
            else -> {
            }
        }
    }

    /**
     * Observed from viewModel.viewState. A ZendaRaAlertSettingsViewState with null alertData opens
     * the empty-data dialog instead of filling the widgets; any other state type does nothing.
     */
    fun handleViewState(viewState: BloodDataAlertSettingsState) = when (viewState) {
        is ZendaRaAlertSettingsViewState -> {
            val alertData = viewState.alertData
            if (alertData == null) {
                showAlertDataIsEmptyDialog()
            } else {
                initAlertData(alertData, viewState.healthCardFunctionsAvailability)
            }
        }
        else -> {
        }
    }

    private fun initAlertData(
        zendaRa: TorlaRiaSettingsData,
        availability: HealthCardFunctionsAvailability
    ) {
        // The four widgets are set up independently of each other. Each one is fully filled before
        // setVisibilityIf applies its availability flag.
        initBloodPressureView(zendaRa, availability)
        initPulseView(zendaRa, availability)
        initSaturation(zendaRa, availability)
        initTemperature(zendaRa, availability)
    }

    /**
     * The blood pressure widget has two picker rows, each with a first and a second picker.
     * saveData treats the first pickers of both rows as the systolic low/high pair and the second
     * pickers as the diastolic pair.
     */
    @Suppress("MagicNumber", "LongMethod")
    private fun initBloodPressureView(
        alertData: TorlaRiaSettingsData,
        availability: HealthCardFunctionsAvailability
    ) {
        val view = viewBinding.bloodPressureAlertWidget
        with(view) {
            setTitle(R.string.alert_settings_title)
            emptyPickerText = getString(R.string.dot_sign_blood_pressure)
            setLowValueHtmlDescription(getString(R.string.alert_goes_off_if_value_below_blood_pressure))
            setHighValueHtmlDescription(getString(R.string.alert_goes_off_if_value_above_blood_pressure))
            setStatusIndicator(R.drawable.nb_inactive_orange_background, R.drawable.oc_status_orange)
        }

        val progressValues = createBloodPressureInitAlertData()
        // The default pair is stored on the widget as torlaRiaData and is also used to configure
        // the pickers below.
        view.torlaRiaData = progressValues

        with(progressValues) {
            diaValues?.let {
                with(view.viewBinding.bloodPressureDiastolicValue) {
                    thirdLabel.show()
                    fourthLabel.show()
                    firstLabel.show()
                    secondLabel.show()
                    pickerLayout.show()
                    // The first picker takes the sys* fields and the second the dia* fields, with
                    // defaultValue as the last argument. Both pickers in this row report to
                    // highPickerListener.
                    val firstPickerConfig =
                        NumberPickerConfiguration(it.sysInitialValue, it.sysMaxValue, it.sysMinValue)
                    val secondPickerConfig =
                        NumberPickerConfiguration(it.diaInitialValue, it.diaMaxValue, it.defaultValue)
                    firstPicker.setup(firstPickerConfig, view.highPickerListener)
                    secondPicker.setup(secondPickerConfig, view.highPickerListener)
                }
            }
            sysValues?.let {
                with(view.viewBinding.bloodPressureSystolicValue) {
                    thirdLabel.show()
                    fourthLabel.show()
                    firstLabel.show()
                    secondLabel.show()
                    pickerLayout.show()
                    // Same configuration as the row above, but these pickers report to
                    // lowPickerListener.
                    val firstPickerConfig =
                        NumberPickerConfiguration(it.sysInitialValue, it.sysMaxValue, it.sysMinValue)
                    val secondPickerConfig =
                        NumberPickerConfiguration(it.diaInitialValue, it.diaMaxValue, it.defaultValue)
                    firstPicker.setup(firstPickerConfig, view.lowPickerListener)
                    secondPicker.setup(secondPickerConfig, view.lowPickerListener)
                }
            }
        }

        with(view) {
            // The saved limits are applied only after both rows are configured. setLowValues gets
            // the systolic and diastolic minimums, and setHighValues gets the maximums.
            setLowValues(alertData.systolicMin, alertData.diastolicMin)
            setHighValues(alertData.systolicMax, alertData.diastolicMax)
            isAlertActive = alertData.isBloodPressureNotificationsEnabled
        }

        view.setVisibilityIf(View.GONE, availability.supportsBloodPressure)
    }

    @Suppress("MagicNumber")
    private fun initPulseView(
        alertData: TorlaRiaSettingsData,
        availability: HealthCardFunctionsAvailability
    ) {
        val view = viewBinding.firstSingleValueAlertWidget
        with(view) {
            setTitle(R.string.pulse)
            emptyPickerText = getString(R.string.dot_sign_pulse)
            setLowValueHtmlDescription(getString(R.string.alert_goes_off_if_value_below_pulse))
            setHighValueHtmlDescription(getString(R.string.alert_goes_off_if_value_above_pulse))
            setStatusIndicator(R.drawable.nb_inactive_red_background, R.drawable.oc_status_red)
            // The pulse defaults are bound first, and the saved pulseMin and pulseMax are set
            // after them.
            bindAlertData(createPulseInitAlertData())
            setLowValue(alertData.pulseMin)
            setHighValue(alertData.pulseMax)
            isAlertActive = alertData.isPulseNotificationsEnabled
        }
        view.setVisibilityIf(View.GONE, availability.supportsPulse)
    }

    private fun initSaturation(
        alertData: TorlaRiaSettingsData,
        availability: HealthCardFunctionsAvailability
    ) {
        val view = viewBinding.secondSingleValueAlertWidget

        with(view) {
            setTitle(R.string.alert_saturation_title)
            emptyPickerText = getString(R.string.dot_sign_saturation)
            setLowValueHtmlDescription(getString(R.string.alert_goes_off_if_value_below_saturation))
            setStatusIndicator(R.drawable.nb_inactive_ultramarine_background, R.drawable.oc_status_ultramarine)
            setPickerUnit("%")
            bindAlertData(createSaturationInitAlertData())
            setLowValue(alertData.bloodOxygenMin)
            // Saturation alerts only on a low value. The high side is locked and the diastolic row
            // hidden, and getAlertSettingsData reads just getLowValue for this widget.
            highValueLocked = true
            viewBinding.bloodPressureDiastolicValueUnit.hide()
            viewBinding.bloodPressureDiastolicTitle.hide()
            viewBinding.bloodPressureDiastolicValue.root.hide()
            isAlertActive = alertData.isBloodOxygenNotificationsEnabled
        }

        view.setVisibilityIf(View.GONE, availability.supportsSaturation)
    }

    @Suppress("MagicNumber")
    private fun initTemperature(
        alertData: TorlaRiaSettingsData,
        availability: HealthCardFunctionsAvailability
    ) {
        val view = viewBinding.thirdSingleValueAlertWidget

        with(view) {
            setTitle(R.string.temperature)
            setSupportsDecimalValues(true)
            emptyPickerText = getString(R.string.dot_sign_temperature)
            setHighValueHtmlDescription(getString(R.string.alert_goes_off_if_value_above_temperature))
            setStatusIndicator(R.drawable.nb_inactive_holly_background, R.drawable.oc_status_holly)
            setPickerUnit(getString(R.string.degree_sign))
            bindAlertData(createTemperatureInitAlertData())
            setHighValue(alertData.bodyTemperatureMax)
            // The mirror of saturation: the low side is locked and the systolic row hidden,
            // leaving only the high threshold.
            lowValueLocked = true
            viewBinding.bloodPressureSystolicValueUnit.hide()
            viewBinding.bloodPressureSystolicTitle.hide()
            viewBinding.bloodPressureSystolicValue.root.hide()
            isAlertActive = alertData.isTemperatureNotificationsEnabled
        }

        view.setVisibilityIf(View.GONE, availability.supportsTemperature)
    }

    /**
     * Checks pulse, then blood pressure, then temperature. For each one, an invalid range with the
     * alert switched on shows a warning and returns before anything is saved. With the alert off,
     * the values are corrected in place and checking continues. Corrections already made stay on
     * the widgets even if a later check returns, and saturation is not range-checked here.
     */
    private fun saveData() {
        requireView().hideKeyboard()
        if (!viewBinding.firstSingleValueAlertWidget.hasValidRange()) {
            if (viewBinding.firstSingleValueAlertWidget.isAlertActive) {
                showPulseValidationWarning()
                return
            } else {
                viewBinding.firstSingleValueAlertWidget.clampValues()
            }
        }
        with(viewBinding) {
            // Only ranges where both the low and the high picker hold a value are checked
            val rangeInvalid = with(bloodPressureAlertWidget) {
                // Because && binds tighter than ||, this reads as (both first pickers filled and
                // the systolic range inverted) or (both second pickers filled and the diastolic
                // range inverted).
                viewBinding.bloodPressureSystolicValue.firstPicker.isValuePositive() &&
                    viewBinding.bloodPressureDiastolicValue.firstPicker.isValuePositive() &&
                    isRangeInverted(getLowSysValue(), getHighSysValue()) ||
                    viewBinding.bloodPressureSystolicValue.secondPicker.isValuePositive() &&
                    viewBinding.bloodPressureDiastolicValue.secondPicker.isValuePositive() &&
                    isRangeInverted(getLowDiaValue(), getHighDiaValue())
            }
            if (rangeInvalid) {
                if (bloodPressureAlertWidget.isAlertActive) {
                    showBloodPressureValidationWarning()
                    return
                } else {
                    with(bloodPressureAlertWidget) {
                        // With the alert off, an inverted pair is fixed by zeroing one side
                        // instead of blocking the save. The checks run in order and each reads the
                        // current values, so once the low systolic is zeroed the high-side check
                        // compares against 0. For example, low 150 and high 120 sets the low value
                        // to 0 and then leaves the high value at 120. The high-side checks only
                        // require a value in the bloodPressureDiastolicValue row.
                        if (viewBinding.bloodPressureSystolicValue.firstPicker.isValuePositive() &&
                            viewBinding.bloodPressureDiastolicValue.firstPicker.isValuePositive() &&
                            compareNumbers(getLowSysValue(), getHighSysValue()) > 0
                        ) {
                            setLowValues(0, getLowDiaValue())
                        }
                        if (viewBinding.bloodPressureDiastolicValue.firstPicker.isValuePositive() &&
                            compareNumbers(getHighSysValue(), getLowSysValue()) < 0
                        ) {
                            setHighValues(0, getHighDiaValue())
                        }
                        // The diastolic pair follows the same order: the low diastolic is zeroed
                        // while the low systolic is kept, and the high check then sees the new low
                        // value.
                        if (viewBinding.bloodPressureSystolicValue.secondPicker.isValuePositive() &&
                            viewBinding.bloodPressureDiastolicValue.secondPicker.isValuePositive() &&
                            compareNumbers(getLowDiaValue(), getHighDiaValue()) > 0
                        ) {
                            setLowValues(getLowSysValue(), 0)
                        }
                        if (viewBinding.bloodPressureDiastolicValue.secondPicker.isValuePositive() &&
                            compareNumbers(getHighDiaValue(), getLowDiaValue()) < 0
                        ) {
                            setHighValues(getHighSysValue(), 0)
                        }
                    }
                }
            }
        }
        with(viewBinding) {
            // Same pattern as the pulse check: an active temperature alert with an invalid range
            // blocks the save, and an inactive one is clamped.
            if (!thirdSingleValueAlertWidget.hasValidRange()) {
                if (thirdSingleValueAlertWidget.isAlertActive) {
                    showTemperatureRangeWarning()
                    return
                } else {
                    thirdSingleValueAlertWidget.clampValues()
                }
            }
        }
        // Reached only when no active alert failed its check. The data is read after any clamping
        // or zeroing above, so the corrected values are what gets saved.
        viewModel.saveAlertSettings(
            SaveAlertSettingsIntent(
                getAlertSettingsData()
            )
        )
    }

    /**
     * The confirm action is DoubleNavigateBackListener, unlike the range warnings below, which
     * share navigateUpAction.
     */
    private fun showAlertDataIsEmptyDialog() {
        val alertDialogData = SimpleConfirmDialogData(
            getString(R.string.alert_dialog_title_info),
            getString(R.string.bt_alert_data_is_empty_message),
            getString(R.string.close),
            DoubleNavigateBackListener(this)
        )
        navigator.showConfirmDialog(alertDialogData)
    }

    /**
     * The three range warnings differ only in their message. Each one ends saveData without
     * saving, and its confirm button is wired to navigateUpAction.
     */
    private fun showBloodPressureValidationWarning() {
        val alertDialogData = SimpleConfirmDialogData(
            getString(R.string.alert_dialog_title_warning),
            getString(R.string.blood_pressure_range_notify),
            getString(R.string.yes),
            navigateUpAction
        )
        navigator.showConfirmDialog(alertDialogData)
    }

    private fun showPulseValidationWarning() {
        val alertDialogData = SimpleConfirmDialogData(
            getString(R.string.alert_dialog_title_warning),
            getString(R.string.pulse_range_notify),
            getString(R.string.yes),
            navigateUpAction
        )
        navigator.showConfirmDialog(alertDialogData)
    }

    private fun showTemperatureRangeWarning() {
        val alertDialogData = SimpleConfirmDialogData(
            getString(R.string.alert_dialog_title_warning),
            getString(R.string.temperature_range_notify),
            getString(R.string.yes),
            navigateUpAction
        )
        navigator.showConfirmDialog(alertDialogData)
    }

    /**
     * Created once when the fragment is constructed and shared by all three warnings. It is only
     * read from methods that run after construction, so declaring it below them has no effect.
     */
    private val navigateUpAction = NavigateBackListener(this)

    /**
     * m_save is set visible after the save menu is inflated; selecting it is handled in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        menu.findItem(R.id.m_save).isVisible = true
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The save event is logged before saveData runs, so it is logged even when validation stops
     * the save. The item is reported as handled either way.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.m_save -> {
            healthCardEventsLogger.let {
                logEvent(SaveBloodPressureAlertSettings.instance)
            }
            saveData()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        viewBinding.root.hideKeyboard()
        super.onPause()
    }

    /**
     * The toolbar title given to CommonFragment; onViewCreated also calls setTitle with a
     * different string resource.
     */
    override fun getTitleResId(): Int =
        R.string.blood_pressure_alert_settings_toolbar_title

    override fun onViewCreated(pView: View, bundle: Bundle?) {
        super.onViewCreated(pView, bundle)
        setTitle(R.string.blood_pressure_alert_settings_title)
        healthCardEventsLogger.let {
            logEvent(OpenBloodPressureAlertSettings.instance)
        }
        // This first access to viewModel triggers its lazy creation and the tracker lookup. The
        // observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        viewModel.alertSaveState.observe(viewLifecycleOwner, ::handleNavigationEvent)
        val handler = errorHandler
        // AlertSettingsErrorState is matched by equality and gets the invalid-file-format dialog.
        // That dialog is built from the handler's fragment and navigator, with
        // FragmentBackCallback as its action. Every other error goes to commonErrorUIHandler.
        viewModel.errorState.observe(viewLifecycleOwner) { uiError ->
            if (uiError == AlertSettingsErrorState) {
                val fragment = handler.fragment
                val emptyAlertDataDialogData = SimpleConfirmDialogData(
                    fragment.getString(R.string.error_invalid_file_format_dialog_title),
                    fragment.getString(R.string.error_invalid_file_format_dialog_description),
                    fragment.getString(R.string.close),
                    FragmentBackCallback(handler)
                )
                handler.navigator.showConfirmDialog(emptyAlertDataDialogData)
            } else {
                handler.commonErrorUIHandler.showError(uiError)
            }
        }
    }
}
