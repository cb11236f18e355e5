package app.medication

import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationData
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.UpdatedMedicationDataApi
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The pattern has no zone offset, so the text uses the device's default time zone; its digits are
 * always Latin, whatever the device's language.
 */
val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

/**
 * Drops id and alarmOffset; a null endTime stays null.
 */
fun MedicationData.toUpdatedApi(): UpdatedMedicationDataApi {
    return UpdatedMedicationDataApi(
        name = name,
        dose = dose,
        unit = unit,
        daysOfWeek = daysOfWeek,
        hours = hours,
        numberOfDoses = numberOfDoses,
        endTime = endTime?.let(dateFormat::format),
        ownSound = ownSound
    )
}
