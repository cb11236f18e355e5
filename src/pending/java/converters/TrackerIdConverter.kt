package converters

import conversion.Converter
import pl.fenlalia.gjd.domain.TrackerId

class TrackerIdConverter : Converter {
    override fun convert(value: Any): Any {
        val trackerId = value as TrackerId
        // The sign is dropped, so -5 and 5 both become "5".
        return Math.abs(trackerId.localizableId).toString()
    }
}
