package pl.fenlalia.gjd.server.communication.frames.request

import app.dialogs.FieldParser
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import pl.fenlalia.gjd.enums.CrudActionType
import pl.fenlalia.gjd.server.communication.frames.response.TrackerAlarmClockListResponse
import pl.fenlalia.tracker.beans.SmartWatchAlarmClock

class AlarmClockFramesTest {

    @Test
    fun weekdaysSavedOnTheWatchComeBackOnTheSameDays() {
        // Monday first, as the alarm screen holds them: Monday, Wednesday and Sunday
        val days = booleanArrayOf(true, false, true, false, false, false, true)
        val sent = TrackerAlarmClockCrudRequestFrame(-7L, CrudActionType.CREATE, 0L,
            TrackerAlarmClockCrudRequestFrame.AlarmStatus.ACTIVE, 25_200_000L, days).payload
        val fields = sent.substringBefore('*').split(',')
        assertEquals(listOf("GJDPT_acc", "7", "0", "0", "ACTIVE", "25200000"), fields.take(6))

        // The server keeps the flags in the order it was sent and lists them back the same way
        val reply = (listOf("GJDPT_acl", "1", "3", "100", "100", "ACTIVE", "25200000") + fields.drop(6)).joinToString(",")
        val response = TrackerAlarmClockListRequest(-7L).parseResponse(FieldParser(reply)) as TrackerAlarmClockListResponse
        val clock = response.alarmClocks.single() as SmartWatchAlarmClock

        assertEquals(3L, clock.alarmId)
        assertEquals(25_200_000L, clock.alarmTime)
        assertArrayEquals(days, clock.daysOfWeek)
    }
}
