/*
 * Asks for one tracker's alarm clocks, sending only the tracker id, and reads the reply as a count
 * followed by that many fixed-layout records, each turned into a SmartWatchAlarmClock.
 */
package pl.fenlalia.gjd.server.communication.frames.request

import app.dialogs.FieldParser
import pl.fenlalia.tracker.beans.SmartWatchAlarmClock
import pl.fenlalia.gjd.communication.frames.request.AbstractRequest
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.server.communication.frames.response.TrackerAlarmClockListResponse

class TrackerAlarmClockListRequest(private val trackerId: Long) : AbstractRequest<TrackerAlarmClockListResponse>() {
    override fun getPayload(): String {
        return buildMessage(trackerId)
    }

    override fun getCommandCode()= "GJDPT_acl"

    /**
     * FieldParser hands out fields one after another, so every read below must keep exactly this
     * order and count per record, or all later fields shift.
     */
    override fun parseResponse(responseFrameSplitter: FieldParser): AbstractResponse {
        val repeats = responseFrameSplitter.nextInt()

        // A count of zero gives an empty list, while a negative count makes the ArrayList
        // constructor throw IllegalArgumentException.
        val alarmClocks = ArrayList<SmartWatchAlarmClock>(repeats)

        for (i in 0 until repeats) {

            val id = responseFrameSplitter.nextLong()
            val createdAt = responseFrameSplitter.nextLong()
            val lastUpdate = responseFrameSplitter.nextLong()
            val status = responseFrameSplitter.nextString()
            val alarmTime = responseFrameSplitter.nextLong()

            // Each record carries seven flags; for example flags [a, b, c, d, e, f, g] end up in
            // daysOfWeek as [b, c, d, e, f, g, a].
            val repeatSelect = booleanArrayOf(
                responseFrameSplitter.nextBoolean(),
                responseFrameSplitter.nextBoolean(),
                responseFrameSplitter.nextBoolean(),
                responseFrameSplitter.nextBoolean(),
                responseFrameSplitter.nextBoolean(),
                responseFrameSplitter.nextBoolean(),
                responseFrameSplitter.nextBoolean()
            )

            // The first flag is moved to the end of the array
            val repeatDays = repeatSelect.copyOfRange(1, 7) + repeatSelect[0]

            alarmClocks.add(
                SmartWatchAlarmClock(
                    alarmId = id,
                    createdAt = createdAt,
                    lastUpdate = lastUpdate,
                    status = status,
                    alarmTime = alarmTime,
                    daysOfWeek = repeatDays
                )
            )
        }

        return TrackerAlarmClockListResponse(
            alarmClocks
        )
    }
}
