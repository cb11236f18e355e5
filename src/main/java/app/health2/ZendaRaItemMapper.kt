/*
 * Converts a ZendaRaResponse into a ZendaRaItem, copying pressure, pulse, tracker id and expiry
 * and parsing the date string.
 */
package app.health2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import models.ZendaRaResponse
import pl.fenlalia.gjd.healthCard.domain.ZendaRaResult

object ZendaRaItemMapper {

    /**
     * SimpleDateFormat is not thread-safe, so this shared instance is locked while parsing; the
     * pattern has no zone, so text is read in the default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())

    fun ZendaRaResponse.toZendaRaItem(): ZendaRaItem {
        val trackerId = this.trackerId
        val result = ZendaRaResult(
            systolicPressure = this.systolicPressure,
            diastolicPressure = this.diastolicPressure,
            pulse = this.pulse,
        )
        // A null date becomes the current time; unparseable text throws ParseException.
        val measurementDate = this.measurementDate?.let { synchronized(dateFormat) { dateFormat.parse(it) } } ?: Date()
        val expired = this.expired
        return ZendaRaItem(
            value = result,
            measurementDate = measurementDate,
            trackerId = trackerId,
            expired = expired
        )
    }

}
