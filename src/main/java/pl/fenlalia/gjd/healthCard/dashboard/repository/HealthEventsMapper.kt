/*
 * Turns a HealthEventItemData into an AlertObject holding the event id, the AlertType looked up
 * for its alarm code, and the detection time in epoch milliseconds.
 */
package pl.fenlalia.gjd.healthCard.dashboard.repository

import app.healthdata.HealthEventItemData
import java.text.SimpleDateFormat
import java.util.Locale
import pl.fenlalia.tracker.beans.AlertObject
import pl.fenlalia.gjd.enums.AlertType

object HealthEventsMapper : Function1<HealthEventItemData, AlertObject> {
    override fun invoke(it: HealthEventItemData): AlertObject {
        // The pattern has no zone, so the text is read in the default time zone; text that does
        // not match the pattern makes parse throw ParseException.
        val eventDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(it.detectionDate)
        return AlertObject(it.eventId, AlertType.getByCode(it.alarmCode, false), eventDate?.time)
    }
}
