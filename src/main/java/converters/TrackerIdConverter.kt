/*
 * Turns a TrackerId into its request string, the absolute value of its localizableId; any other
 * value fails the cast.
 */
package converters

import retrofit2.Converter
import pl.fenlalia.gjd.domain.TrackerId

class TrackerIdConverter : Converter<Any, String> {
    override fun convert(value: Any): String {
        val trackerId = value as TrackerId
        return Math.abs(trackerId.localizableId).toString()
    }
}
