/*
 * Turns the medication reminders that the data source returns for one tracker into MedicationData
 * domain objects, copying each field across unchanged except for the optional end time.
 */
package pl.fenlalia.gjd.healthCard.medicationReminder.repository

import medicationapi.MedicationDataSource
import app.medication.dateFormat
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import pl.fenlalia.gjd.utils.mapEach

class MedicationReminderApiRepository(
    val medicationReminderApi: MedicationDataSource
) {

    fun getAllMedicationReminders(trackerId: TrackerId) =
        this.medicationReminderApi.getAll(trackerId).mapEach {
            // endTime is the only field converted rather than copied: a null end time stays null,
            // and a present one goes through dateFormat.parse.
            MedicationData(
                id = it.id,
                name = it.name,
                dose = it.dose,
                unit = it.unit,
                daysOfWeek = it.daysOfWeek,
                hours = it.hours,
                numberOfDoses = it.numberOfDoses,
                remainingDoses = it.remainingDoses,
                endTime = it.endTime?.let(dateFormat::parse),
                ownSound = it.ownSound
            )
        }
}
