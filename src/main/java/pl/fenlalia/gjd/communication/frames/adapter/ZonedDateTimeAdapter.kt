/*
 * Gson adapter that writes ZonedDateTime as a string in the given formatter and parses it back
 * with the same formatter. JSON null maps to null in both directions.
 */
package pl.fenlalia.gjd.communication.frames.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * With the default ISO offset format only the offset is written, so a value in a region zone reads
 * back with a fixed ZoneOffset as its zone.
 */
class ZonedDateTimeAdapter(val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME) : TypeAdapter<ZonedDateTime?>() {

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: ZonedDateTime?) {
        if (value == null) {
            out?.nullValue()
            return
        }

        if (out != null) {
            val s = formatter.format(value)
            out.value(s)
        }
    }


    @Throws(IOException::class)
    override fun read(reader: JsonReader?): ZonedDateTime? {
        if (reader == null) return null
        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }
            else -> {
                val s = reader.nextString()
                // Text that does not match the formatter throws DateTimeParseException.
                return ZonedDateTime.parse(s, formatter)
            }
        }
    }

}
