package pl.fenlalia.gjd.healthCard.dashboard.repository

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import models.ZendaRaResponse

/**
 * The default start date is read as a Calendar, so its value must hold one.
 */
class LastBloodMeasurementDateMapper(val defaultStartDate: Lazy<*>) : Function1<ZendaRaResponse, Date> {
    // Falls back to the default start date when there is no measurement date.
    override fun invoke(it: ZendaRaResponse): Date {
        return it.measurementDate?.let {
            // Without a zone, parsing uses device time; malformed text throws.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it)
        } ?: (defaultStartDate.value as Calendar).time
    }
}
