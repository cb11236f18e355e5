package saturationdata

import java.text.SimpleDateFormat
import java.util.Locale

/** The health API's measurement date (no zone: the device's default time zone). */
val measurementDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
