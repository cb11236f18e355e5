/*
 * Converts TrackerId values to and from a single JSON number for Gson, with JSON null mapped to a
 * null id in both directions.
 */
package pl.fenlalia.gjd.communication.frames.adapter.trackerId

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import pl.fenlalia.gjd.domain.TrackerId
import java.io.IOException
import kotlin.math.abs

class TrackerIdAdapter : TypeAdapter<TrackerId>() {

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): TrackerId? {
        if (reader == null) {
            return null
        }
        // Any token other than null goes to nextLong, which throws for a value it cannot read as a
        // long.
        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                return null
            }
            else -> {
                return TrackerId(reader.nextLong())
            }
        }
    }

    @Throws(IOException::class)
    override fun write(writer: JsonWriter?, value: TrackerId?) {
        if (writer == null) {
            return
        }
        if (value == null) {
            writer.nullValue()
            return
        }
        // The absolute value is written, while read() keeps the sign it receives, so an id of -42
        // is written as 42 and read back as TrackerId(42).
        writer.value(abs(value.localizableId))
    }
}
