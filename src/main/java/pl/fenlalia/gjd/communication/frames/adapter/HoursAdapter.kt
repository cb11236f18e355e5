/*
 * Converts Hour values to and from JSON strings of the form hour:minute, with the companion
 * functions doing both directions and JSON null mapped to a null Hour.
 */
package pl.fenlalia.gjd.communication.frames.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import pl.fenlalia.tracker.beans.Hour

class HoursAdapter : TypeAdapter<Hour?>() {
    @Throws(IOException::class)
    override fun write(json: JsonWriter?, value: Hour?) {
        if (value == null) {
            json?.nullValue()
            return
        }
        json?.value(fromHour(value))
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): Hour? {
        if (reader == null) return null
        return when(reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            else -> {
                val source = reader.nextString()
                toHour(source)
            }
        }
    }

    companion object {
        @Throws(IOException::class)
        fun fromHour(value: Hour): String {
            // Numbers are not zero-padded, so Hour(9, 5) is written as 9:5.
            return "${value.hour}:${value.minute}"
        }

        @Throws(IOException::class)
        fun toHour(value: String):Hour {
            // Only the first two parts are used: 09:05 and 9:5:30 both give Hour(9, 5), a string
            // without a colon throws IndexOutOfBoundsException, and non-numeric parts throw
            // NumberFormatException.
            val values = value.split(":")
            return Hour(values[0].toInt(), values[1].toInt())
        }
    }
}
