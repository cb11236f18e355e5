package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import app.dialogs.SingleLiveEvent
import app.notifications3.NetworkErrorHandler
import app.medication.MedicationDataMapper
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
import storage.MedicationDataRepository

class MedicationReminderSettingsViewModel(val medicationData: MedicationData? = null,
										  val apiRepository: MedicationReminderApiRepository,
										  val defaultErrorHandler: NetworkErrorHandler,
										  val dataRepository: MedicationDataRepository) :
	BaseViewModel<MedicationReminderViewState>(InitializeEmptyStateMedicationReminderViewState()) {

	val disposables4 : SingleLiveEvent<Int> = SingleLiveEvent()

	init {
		if (medicationData != null) {
			// A passed-in medication means an existing entry is being edited; without one, the
			// screen starts as a new medication.
			setViewState(ExistingMedicationUpdate(this))
		} else {
			setViewState(NewMedicationUpdate)
		}
		// Unit types are requested once, when the view model is built. Success and failure are
		// handled by the two handlers, and the subscription is added to this view model's
		// disposables.
		addDisposable(subscribeAndObserveSingle(apiRepository.api.getUnitTypes()).safeSubscribeSingle(
			LoadUnitTypesSuccess(defaultErrorHandler),
			LoadUnitTypesError(this)
		))
	}

	fun handleIntent(intent: MedicationReminderIntent) {
			// Save reads only the first medication list the repository emits. If no stored entry
			// has the same ean, the medication is saved; otherwise the existing entry is updated
			// rather than saved again.
			when (intent) {
				is SaveMedicationReminderIntent ->
						addDisposable(subscribeAndObserveCompletable(dataRepository.medications
								.shareRefCount()
								.firstOrError()
								.hide()
								.flatMapCompletable { list ->
									if (list.none { it.ean == intent.medicationData.ean }) dataRepository.saveMedicationData(intent.medicationData)
									else dataRepository.updateMedicationData(intent.medicationData)
								})
								.safeSubscribeCompletable(
										SaveMedicationDataSuccess(this),
										SaveMedicationDataError(this)
								))

				is UpdateMedicationReminderIntent ->
					addDisposable(subscribeAndObserveCompletable(apiRepository.api.updateMedication(
							intent.reminderId, MedicationDataMapper.toUpdatedApi(intent.medicationData))).safeSubscribeCompletable(
							UpdateMedicationReminderSuccess(this),
							UpdateMedicationReminderError(this)
					))
				is RemoveMedicationReminderIntent ->
					addDisposable(subscribeAndObserveCompletable(apiRepository.api.removeMedication(intent.reminderId)).safeSubscribeCompletable(
							RemoveMedicationReminderSuccess(defaultErrorHandler),
							RemoveMedicationReminderError(this)
					))
				is UpdateHoursMedicationReminderIntent ->
					postViewState(UpdateSelectedHours(intent))
				is UpdateLocalMedicationDataIntent ->
				{
					setViewState(HoldMedicationTemporaryData(intent.medicationData, this))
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
						// Here units must be a UnitsMedicationUIModel, otherwise the cast throws
						// ClassCastException. selectedItem is taken from the medication's unit,
						// not from the state's model.
						if (model is UnitsMedicationUIModel) (units as UnitsMedicationUIModel).copy(selectedItem = medicationData1.unit)
						else model
					}
					is MedicationReminderInitViewState -> {
						val model = state.unitsMedicationUIModel
						// This follows the same rule as the empty-state branch, so both states
						// must hold their units model under the same property.
						if (model is UnitsMedicationUIModel) (units as UnitsMedicationUIModel).copy(selectedItem = medicationData1.unit)
						else model
					}
				}
	}

}
