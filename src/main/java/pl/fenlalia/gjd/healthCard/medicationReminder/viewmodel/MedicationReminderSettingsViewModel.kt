/*
 * Holds the state for the medication reminder settings screen and sends save, update and remove
 * calls for it. On creation it picks an initial state from whether medication data was passed in,
 * then loads unit types from the API. After that, the screen drives it through handleIntent. Each
 * Rx subscription is registered with addDisposable, and its outcome goes to a small handler object
 * built with this view model or with the network error handler.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.medication.toUpdatedApi
import medicationreminder.InitializeEmptyStateMedicationReminderViewState
import medicationreminder.MedicationReminderInitViewState
import medicationreminder.MedicationReminderIntent
import medicationreminder.MedicationReminderViewState
import medicationreminder.RemoveMedicationReminderIntent
import medicationreminder.SaveMedicationReminderIntent
import medicationreminder.UnitsMedicationModel
import medicationreminder.UnitsMedicationUIModel
import medicationreminder.UpdateHoursMedicationReminderIntent
import medicationreminder.UpdateLocalMedicationDataIntent
import medicationreminder.UpdateMedicationReminderIntent
import pl.fenlalia.androidutils.rxutils.safeSubscribeCompletable
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import pl.fenlalia.gjd.healthCard.medicationReminder.repository.MedicationReminderApiRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount
import medicationdata.MedicationDataRepository

/**
 * Each dependency comes in through the constructor, and medicationData alone may be null, which
 * gives the empty-state path.
 */
class MedicationReminderSettingsViewModel(val medicationData: MedicationData? = null,
										  val apiRepository: MedicationReminderApiRepository,
										  val defaultErrorHandler: NetworkErrorHandler,
										  val dataRepository: MedicationDataRepository) :
	BaseViewModel<MedicationReminderViewState>(InitializeEmptyStateMedicationReminderViewState()) {

	/**
	 * Typed as Any, so any event object can be posted through it.
	 */
	val uiEvents = SingleLiveEvent<Any>()

	init {
		if (medicationData != null) {
			// Passed data yields the init mapper, which takes this view model so it can read the
			// data.
			setViewState(MedicationReminderInitViewStateMapper(this))
		} else {
			// With no data, the mapper needs no view model and is passed as an object.
			setViewState(MedicationReminderEmptyViewStateMapper)
		}
		// Runs after the initial state is set, so the units consumer always sees one of the two
		// mapped states, not the constructor default.
		addDisposable(subscribeAndObserveSingle(apiRepository.medicationReminderApi.getUnitTypes()).safeSubscribeSingle(
			onError = LoadUnitTypes1(defaultErrorHandler),
			onSuccess = MedicationUnitTypesConsumer(this)
		))
	}

	/**
	 * Update and remove call the API by reminderId. Update converts the data with toUpdatedApi
	 * first, while remove's errors go straight to the shared network error handler. Hour changes
	 * use postViewState, while local data changes use setViewState. For save, firstOrError fails
	 * if changes completes without emitting, and that error reaches the save error handler.
	 */
	fun handleIntent(intent: MedicationReminderIntent) {
			// Save reads only the first tracker the repository emits and saves the medication for it.
			when (intent) {
				is SaveMedicationReminderIntent ->
						addDisposable(subscribeAndObserveCompletable(dataRepository.changes
								.shareRefCount()
								.firstOrError()
								.hide()
								.flatMapCompletable(SaveMedicationDataRequestMapper(this, intent)))
								.safeSubscribeCompletable(
										onComplete = SendSaveMedicationDataRequest3(this),
										onError = SendSaveMedicationDataRequest2(this)
								))

				is UpdateMedicationReminderIntent ->
					addDisposable(subscribeAndObserveCompletable(apiRepository.medicationReminderApi.updateMedication(
							intent.reminderId, intent.medicationData.toUpdatedApi())).safeSubscribeCompletable(
							onComplete = UpdateSaveMedicationDataRequest2(this),
							onError = UpdateSaveMedicationDataRequest1(this)
					))
				is RemoveMedicationReminderIntent ->
					addDisposable(subscribeAndObserveCompletable(apiRepository.medicationReminderApi.removeMedication(intent.reminderId)).safeSubscribeCompletable(
							onComplete = RemoveMedicationReminder2(this),
							onError = RemoveMedicationReminder1(defaultErrorHandler)
					))
				is UpdateHoursMedicationReminderIntent ->
					postViewState(MedicationSelectedHoursViewStateMapper(intent))
				is UpdateLocalMedicationDataIntent ->
				{
					// Only replaces the screen state and makes no network call.
					setViewState(MedicationDataViewStateMapper(intent.medicationData, this))
				}
			}
	}

	companion object {

		// When the state already holds a loaded UI model, the given units get the medication's unit selected;
		// otherwise the state's own model is kept.
		@JvmStatic
		fun reduceState(viewModel: MedicationReminderSettingsViewModel,
						state: MedicationReminderViewState,
						units: UnitsMedicationModel,medicationData1:MedicationData): UnitsMedicationModel =
				when (state) {
					is InitializeEmptyStateMedicationReminderViewState -> {
						val model = state.unitsMedicationUIModel
						// The cast throws if units is not a UnitsMedicationUIModel. For example,
						// API units with medicationData1.unit "mg" come back as a copy with "mg"
						// selected.
						if (model is UnitsMedicationUIModel) (units as UnitsMedicationUIModel).copy(selectedItem = medicationData1.unit)
						else model
					}
					is MedicationReminderInitViewState -> {
						val model = state.unitsMedicationUIModel
						// Same rule as the empty state, so both state types select the unit the
						// same way.
						if (model is UnitsMedicationUIModel) (units as UnitsMedicationUIModel).copy(selectedItem = medicationData1.unit)
						else model
					}
					else -> units
				}
	}

}
