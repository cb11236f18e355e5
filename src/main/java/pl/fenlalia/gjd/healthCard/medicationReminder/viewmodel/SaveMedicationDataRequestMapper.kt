/*
 * Turns a TrackerIdHolder into the Completable that saves the intent's medication data for that
 * tracker. It converts the holder to a TrackerId and maps the intent's MedicationData to an
 * UpdatedMedicationDataApi body. It then calls saveMedicationData on the view model's repository
 * API.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.viewmodel

import io.reactivex.Completable
import app.medication.toUpdatedApi
import medicationreminder.SaveMedicationReminderIntent
import pl.fenlalia.gjd.communication.frames.data.TrackerIdHolder
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.UpdatedMedicationDataApi
import pl.fenlalia.gjd.healthCard.medicationReminder.repository.MedicationReminderApiRepository
import app.util.AppUtils
internal class SaveMedicationDataRequestMapper(
    private val viewModel: MedicationReminderSettingsViewModel,
    private val intent: SaveMedicationReminderIntent,
) : (TrackerIdHolder) -> Completable {
    /**
     * The intent is fixed at construction, so a given mapper sends the same data for whatever
     * holder it receives.
     */
    override fun invoke(holder: TrackerIdHolder): Completable {
        val repository: MedicationReminderApiRepository = viewModel.apiRepository
        val trackerId: TrackerId = AppUtils.toTrackerId(holder)
        val medicationData: MedicationData = intent.medicationData
        // map the domain model to the request body before sending it
        val api: UpdatedMedicationDataApi = medicationData.toUpdatedApi()
        return repository.medicationReminderApi.saveMedicationData(trackerId, api)
    }
}
