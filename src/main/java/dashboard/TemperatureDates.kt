package dashboard

import java.text.SimpleDateFormat
import java.util.Locale

/** Dates of the body-temperature measurements as the health API sends them. */
object TemperatureDates {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
}
