/*
 * Loads the medication reminders for a tracker and turns the result into list screen states.
 * initialize first posts an init state carrying the tracker's two access flags. It then takes the
 * first value from dataRepository.changes, converts it to a tracker id and fetches all reminders
 * from the API repository. A non-empty result becomes a loaded state with the same access flags.
 * An empty result is sent as a one-off UI event rather than a state, and any failure becomes an
 * error state.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import app.notifications3.NetworkErrorHandler
import app.dialogs.SingleLiveEvent
import localizable.LocalizableProvider
import medicationreminder.MedicationReminderAccess
import medicationreminder.MedicationReminderListEmptyState
import medicationreminder.MedicationReminderListInitViewState
import medicationreminder.MedicationReminderListLoadedViewState
import medicationreminder.MedicationReminderListScreenViewState
import access.allowsSecondAccess
import access.allowsThirdAccess
import pl.fenlalia.androidutils.rxutils.safeSubscribeSingle
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.medicationReminder.repository.MedicationReminderApiRepository
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.utils.shareRefCount
import medicationdata.MedicationDataRepository
import app.util.AppUtils
class MedicationReminderListViewModel(
        private val apiRepository: MedicationReminderApiRepository,
        private val defaultErrorHandler: NetworkErrorHandler,
        private val dataRepository: MedicationDataRepository,
        private val localizableProvider: LocalizableProvider
) : BaseViewModel<MedicationReminderListScreenViewState>(MedicationReminderListScreenViewState()) {

    /**
     * Carries one-off signals kept apart from the view state. The empty-list result is posted here
     * instead of replacing the init state.
     */
    val uiEvents = SingleLiveEvent<Any>()

    fun initialize(trackerId: TrackerId) {

        // If no tracker matches, the safe-call chain hands null to both access checks below.
        val tracker = localizableProvider.findGpsTrackerByTrackerId(trackerId)
        val medicationReminderAllowed = tracker?.functionAccess?.medicationReminder.allowsSecondAccess()
        val medicationReminderAllowed2 = tracker?.functionAccess?.medicationReminder.allowsThirdAccess()

        postViewState {
            MedicationReminderListScreenViewState(
                    MedicationReminderListInitViewState(MedicationReminderAccess(medicationReminderAllowed, medicationReminderAllowed2))
            )
        }

        // Registering the disposable ties the subscription to the view model. firstOrError means
        // only the first data change triggers a fetch. If changes completes without emitting, the
        // chain fails and reaches onError.
        addDisposable(
                subscribeAndObserveSingle(
                        dataRepository.changes.shareRefCount()
                                .firstOrError()
                                .hide()
                                .flatMap {
                                    apiRepository.getAllMedicationReminders(AppUtils.toTrackerId(it))
                                }
                ).safeSubscribeSingle(
                        onSuccess = {
                            when {
                                // With an empty list the init state stays on screen and only
                                // MedicationReminderListEmptyState is emitted.
                                it.isEmpty() -> uiEvents.postValue(MedicationReminderListEmptyState)
                                else -> postViewState {
                                    MedicationReminderListScreenViewState(
                                            MedicationReminderListLoadedViewState(
                                                    it,
                                                    MedicationReminderAccess(medicationReminderAllowed, medicationReminderAllowed2)
                                            )
                                    )
                                }
                            }
                        },
                        onError = {
                            postErrorState(defaultErrorHandler.createErrorState("", it))
                        }
                )
        )
    }
}
