/*
 * Shows a form for creating or editing one medication reminder: name, dose, unit, weekdays, hours
 * of intake and an end condition (an end date, a number of doses, or neither). The view model gets
 * the optional reminder item from the navigation arguments and emits a view state that either
 * fills the form from existing medication data or sets empty defaults. Every edit re-runs
 * validation, which enables or disables the save button. Saving sends an update intent when a
 * reminder item was passed and a save intent otherwise, and a done event pops the back stack.
 * Editing hours hands the current form to the view model, opens a separate hours editor and
 * forwards the hours it returns through a fragment result.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.view

import org.koin.android.scope.AndroidScopeComponent

import app.core.AnalyticsTracker as MedicationReminderAnalytics
import android.content.DialogInterface
import androidx.core.widget.doAfterTextChanged
import app.reminders.ActionToHoursEditorDirections
import app.util3.hideKeyboard
import app.dialogs.DialogUtils
import app.events.DeleteMedicationReminderButtonPressedEvent
import app.ui.extensions.hide
import app.ui.extensions.show
import app.reminders.MedicationReminderSettingsArgs
import app.util.AppUtils.disableButton
import app.util.AppUtils.enableButton
import pl.fenlalia.gjd.healthCard.medicationReminder.MedicationReminderHoursArguments
import medicationreminder.MedicationReminderDoneEvent
import medicationreminder.RemoveMedicationReminderIntent
import medicationreminder.SaveMedicationReminderIntent
import medicationreminder.UpdateLocalMedicationDataIntent
import medicationreminder.UpdateMedicationReminderIntent

import medicationreminder.DefaultUnitsMedicationModel
import medicationreminder.FragmentErrorHandler
import medicationreminder.InitializeEmptyStateMedicationReminderViewState
import medicationreminder.MedicationReminderInitViewState
import medicationreminder.UnitsMedicationModel
import medicationreminder.UnitsMedicationUIModel
import medicationreminder.UpdateHoursMedicationReminderIntent

import navigation.NavControllerWrapper

import localizable.LocalizableProvider

import android.os.Build
import android.os.Bundle
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs

import java.util.Calendar

import org.koin.android.ext.android.inject
import org.koin.androidx.scope.fragmentScope
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.adapter.SpinnerTextAdapter
import pl.fenlalia.tracker.beans.GpsTracker
import pl.fenlalia.tracker.beans.Weekdays
import pl.fenlalia.gjd.databinding.FragmentMedicationReminderBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.healthCard.medicationReminder.MedicationReminderHoursResult
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel.MedicationReminderSettingsViewModel
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate
import pl.fenlalia.gjd.utils.injectWithFragment
import pl.fenlalia.gjd.utils.setTitle

class MedicationReminderSettingsFragment : ConfigurableFragment (
    R.layout.fragment_medication_reminder
), AndroidScopeComponent {
    override val scope: Scope by fragmentScope()

    private val viewBindingDelegate =
        FragmentViewBindingDelegate(FragmentMedicationReminderBinding::class.java, this)

    private val viewBinding: FragmentMedicationReminderBinding by viewBindingDelegate

    private val navigator: NavControllerWrapper by inject()

    private val navArgs: MedicationReminderSettingsArgs by navArgs()

    /**
     * The reminder item is nullable: null means a new reminder is being created, and the same null
     * check decides between save and update, and whether the delete item appears.
     */
    private val viewModel: MedicationReminderSettingsViewModel by inject {
        parametersOf(navArgs.reminderItem)
    }

    private val provider: LocalizableProvider by inject()

    private val errorHandler: FragmentErrorHandler by injectWithFragment()

    private val analyticsTracker: MedicationReminderAnalytics by inject()

    /**
     * Resolved lazily on first use from the tracker id in the navigation arguments. It may be
     * null, which makes delete access fall back to allowed.
     */
    private val tracker: GpsTracker? by
        lazy {
            provider.findGpsTrackerById(
                navArgs.selectedLocalizableIdHolder.trackerId
            )
        }

    /**
     * Defaults to true when there is no tracker, no function access or no medication reminder
     * descriptor, so only an explicit descriptor can deny deletion. Computed once per fragment
     * instance.
     */
    private val hasAccessToDelete by
        lazy {
            val descriptor = tracker?.functionAccess?.medicationReminder
            descriptor?.canDelete() ?: true
        }

    /**
     * Wires every input that affects validity to updateSaveButton, so the save button follows the
     * form after each change. It runs before the form is filled, so programmatic setText calls in
     * the init state also trigger validation.
     */
    private fun initViews() {
        viewBinding.medicineDataSection.firstTextInput.doAfterTextChanged { updateSaveButton() }
        viewBinding.medicineDataSection.secondTextInput.doAfterTextChanged { updateSaveButton() }
        viewBinding.repeatabilityOptionsSection.editTextRadioButton.setOnTextChangedAction {
            updateSaveButton()
        }
        viewBinding.repeatabilityOptionsSection.datePickerRadioButton.dateSelectedAction = { updateSaveButton() }
        viewBinding.repeatabilityOptionsSection.radioGroup.onRadioSelectionAction = { updateSaveButton() }
        // The first option means every day and hides the weekday picker. The second option means
        // chosen days and shows the picker.
        viewBinding.frequencyOptionsSection.radioGroupRoot.setOnCheckedChangeListener { _, checkedId ->
            val frequencyOptionsSection = viewBinding.frequencyOptionsSection
            when (checkedId) {
                frequencyOptionsSection.firstRadioButton.id -> showDefaultFrequency()
                frequencyOptionsSection.secondRadioButton.id -> {
                    frequencyOptionsSection.secondRadioButton.isChecked = true
                    frequencyOptionsSection.selectDaysOfWeekWidget.show()
                }
            }
        }
    }

    private fun showDefaultFrequency() {
        viewBinding.frequencyOptionsSection.firstRadioButton.isChecked = true
        viewBinding.frequencyOptionsSection.selectDaysOfWeekWidget.hide()
    }

    /**
     * DefaultUnitsMedicationModel leaves the unit field untouched. A UI model fills the dropdown
     * and preselects its selected item, or else the first option. options.first() throws when the
     * list is empty and nothing is selected.
     */
    private fun bindOptions(unitsMedicationModel: UnitsMedicationModel) {
        when (unitsMedicationModel) {
            DefaultUnitsMedicationModel -> Unit
            is UnitsMedicationUIModel -> {
                val options = unitsMedicationModel.unitsList
                val adapter = SpinnerTextAdapter(
                    requireContext(),
                    R.layout.spinner_item,
                    options.toMutableList()
                )
                viewBinding.medicineDataSection.autoCompleteInput.setAdapter(adapter)
                unitsMedicationModel.selectedItem?.let {
                    // Passing false to setText stops the auto-complete from filtering the list and
                    // popping up suggestions for the inserted text.
                    viewBinding.medicineDataSection.autoCompleteInput.setText(it, false)
                } ?: run {
                    val first = options.first()
                    viewBinding.medicineDataSection.autoCompleteInput.setText(first, false)
                }
            }
        }
    }

    /**
     * All four checks must pass to enable saving. Example: name "Aspirin" with dose "" fails
     * toInt, so the method disables the button and returns early. A dose of "0" parses but fails
     * dose > 0. A dose of "2" passes.
     */
    private fun updateSaveButton() {
        val isNameValid = !viewBinding.medicineDataSection.firstTextInput.text.isNullOrBlank()
        val isDoseValid =
            try {
                val dose = viewBinding.medicineDataSection.secondTextInput.text.toString().toInt()
                dose > 0
            } catch (e: Exception) {
                disableButton(viewBinding.saveButton)
                return
            }

        // Date and dose-count checks only apply when their radio option is checked. The no-end
        // option passes both.
        val isDateInputValid =
            !viewBinding.repeatabilityOptionsSection.datePickerRadioButton.isChecked ||
                viewBinding.repeatabilityOptionsSection.datePickerRadioButton.selectedDate != null
        val isDoseInputValid = !viewBinding.repeatabilityOptionsSection.editTextRadioButton.isChecked ||
            viewBinding.repeatabilityOptionsSection.editTextRadioButton.hasPositiveValue()
        if (isNameValid && isDoseValid && isDateInputValid && isDoseInputValid)
            enableButton(viewBinding.saveButton)
        else
            disableButton(viewBinding.saveButton)
    }

    /**
     * The id is passed as 0L. An existing reminder is identified by reminder.id, which the update
     * intent carries separately.
     */
    private fun buildMedicationData(): MedicationData {
        val name = viewBinding.medicineDataSection.firstTextInput.text?.trim().toString()
        // An empty or non-numeric dose becomes null instead of throwing.
        val dose = try {
            viewBinding.medicineDataSection.secondTextInput.text.toString().toInt()
        } catch (_: Exception) {
            null
        }
        val unit = viewBinding.medicineDataSection.autoCompleteInput.text.toString()
        // Unless the chosen-days option is checked, all weekdays are stored, whatever the picker
        // holds.
        val daysOfWeek = if (viewBinding.frequencyOptionsSection.secondRadioButton.isChecked)
            viewBinding.frequencyOptionsSection.selectDaysOfWeekWidget.selectedDaysList
        else
            Weekdays.values().asList()
        val hours = viewBinding.selectedHoursWidget.hours
        val dosesToTake = viewBinding.repeatabilityOptionsSection.editTextRadioButton.getEditTextIntValue()
        // Remaining doses are copied unchanged from the edited reminder, and are null for a new
        // one.
        val remainingDoses = navArgs.reminderItem?.remainingDoses
        val endDate = viewBinding.repeatabilityOptionsSection.datePickerRadioButton.value

        return MedicationData(
            0L,
            name,
            dose,
            unit,
            daysOfWeek,
            hours,
            dosesToTake,
            remainingDoses,
            endDate,
            false
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_medication_reminder, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The press is tracked before the dialog opens. Removal only happens on the positive
            // button and only when a reminder item exists, using its id.
            R.id.deleteButton -> {
                analyticsTracker.trackEvent(DeleteMedicationReminderButtonPressedEvent.INSTANCE)
                DialogUtils.createConfigDialog(
                    requireActivity(),
                    getString(R.string.delete),
                    getString(R.string.remove_patient_warning),
                    getString(R.string.yes),
                    getString(R.string.cancel),
                    DialogInterface.OnClickListener { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE) navArgs.reminderItem?.let { viewModel.handleIntent(RemoveMedicationReminderIntent(it.id)) }
                    },
                    null
                )
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // A new reminder has nothing to delete, so the item is removed. Without delete access it
        // stays visible but disabled and tinted grey.
        if (navArgs.reminderItem == null) {
            menu.removeItem(R.id.deleteButton)
        } else if (!hasAccessToDelete) {
            menu.findItem(R.id.deleteButton).apply {
                isEnabled = false
                icon?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // mutate() gives this menu icon its own drawable state, so the grey filter
                        // does not spread to other users of the same drawable. API 29+ uses the
                        // platform BlendModeColorFilter, and older versions use the compat helper.
                        it.mutate().colorFilter = BlendModeColorFilter(
                            Color.GRAY,
                            BlendMode.SRC_IN
                        )
                    } else {
                        it.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            Color.GRAY,
                            BlendModeCompat.SRC_IN
                        )
                    }
                }
            }
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(R.string.medication_reminder_header)
        setHasOptionsMenu(true)
        viewModel.viewState.observe(viewLifecycleOwner) {
            // Only the init and empty states are handled. Any other state type is ignored.
            when (it) {
                is MedicationReminderInitViewState -> {
                    initViews()
                    val medicationData = it.medicationData
                    with(viewBinding) {
                        // Example: a reminder for Monday to Friday lacks Saturday and Sunday, so
                        // the chosen-days option is checked and the picker shown. A reminder
                        // covering all seven days gets the every-day option.
                        if (medicationData.daysOfWeek.containsAll(Weekdays.values().asList()))
                            showDefaultFrequency()
                        else {
                            frequencyOptionsSection.secondRadioButton.isChecked = true
                            frequencyOptionsSection.selectDaysOfWeekWidget.show()
                        }
                        selectedHoursWidget.hours = medicationData.hours
                        medicineDataSection.firstTextInput.setText(medicationData.name)
                        medicationData.dose?.let {
                            medicineDataSection.secondTextInput.setText(it.toString())
                        }
                        frequencyOptionsSection.selectDaysOfWeekWidget.setUpSelectedDays(
                            medicationData.daysOfWeek
                        )
                    }
                    // End conditions are checked in order: an end time wins over a number of
                    // doses, and with neither the no-end option is checked. The date is split into
                    // year, zero-based Calendar month and day to match the date-set callback, with
                    // no picker view passed.
                    medicationData.endTime?.let { date ->
                        viewBinding.repeatabilityOptionsSection.datePickerRadioButton.isChecked = true
                        val calendar: Calendar = Calendar.getInstance()
                        calendar.time = date
                        viewBinding.repeatabilityOptionsSection.datePickerRadioButton.onDateSet(
                            null,
                            calendar[Calendar.YEAR],
                            calendar[Calendar.MONTH],
                            calendar[Calendar.DAY_OF_MONTH]
                        )
                    } ?: medicationData.numberOfDoses?.let { dose ->
                        viewBinding.repeatabilityOptionsSection.editTextRadioButton.isChecked = true
                        viewBinding.repeatabilityOptionsSection.editTextRadioButton.setEditTextValue(dose.toString())
                    } ?: run {
                        viewBinding.repeatabilityOptionsSection.materialRadioButton.isChecked = true
                    }

                    bindOptions(it.unitsMedicationUIModel)
                    // Overrides the hours set from medicationData above, so the hours UI model
                    // decides what the widget finally shows.
                    viewBinding.selectedHoursWidget.hours = it.hoursMedicationUIModel.hours
                }
                is InitializeEmptyStateMedicationReminderViewState -> {
                    initViews()
                    // The empty form fires no text-change validation, so the button is disabled
                    // explicitly.
                    disableButton(viewBinding.saveButton)
                    showDefaultFrequency()
                    viewBinding.frequencyOptionsSection.selectDaysOfWeekWidget.setUpSelectedDays(
                        Weekdays.values().toList()
                    )
                    bindOptions(it.unitsMedicationUIModel)
                    viewBinding.selectedHoursWidget.hours = it.hoursMedicationUIModel.hours
                }
            }
        }
        viewModel.uiEvents.observe(viewLifecycleOwner) {
            when (it) {
                // Emitted by the view model when its work is done, and it returns the user to the
                // previous screen.
                MedicationReminderDoneEvent -> {
                    navigator.navController.popBackStack()
                }
            }
        }
        viewModel.errorState.observe(viewLifecycleOwner) {
            errorHandler.commonErrorUIHandler.showError(it)
        }
        // The current, unsaved form is handed to the view model before leaving, then the hours
        // editor opens with the widget's current hours.
        viewBinding.selectedHoursWidget.setOnClickListener {
            viewModel.handleIntent(UpdateLocalMedicationDataIntent(buildMedicationData()))
            navigator.navController.navigate(ActionToHoursEditorDirections(MedicationReminderHoursArguments(viewBinding.selectedHoursWidget.hours)))
        }
        viewBinding.saveButton.setOnClickListener {
            // Hides the keyboard first. The presence of a reminder item chooses between updating
            // it by id and saving a new reminder, both built from the current form.
            requireView().hideKeyboard()
            navArgs.reminderItem?.let { reminder ->
                viewModel.handleIntent(UpdateMedicationReminderIntent(reminder.id, buildMedicationData()))
            } ?: viewModel.handleIntent(SaveMedicationReminderIntent(buildMedicationData()))
        }
        // The request key and the bundle key must match what the hours editor sets. A missing
        // parcel yields null and is ignored, so the hours stay unchanged.
        setFragmentResultListener("MEDICATION_REMINDER_HOURS_EDITOR_RESULT") { _, bundle ->
            val result =
                bundle.getParcelable<MedicationReminderHoursResult>("NEW_INSERTED_HOURS")
            if (result != null) {
                viewModel.handleIntent(UpdateHoursMedicationReminderIntent(result.hours))
            }
        }
    }
}
