/*
 * Holds three threetenbp formatters built on first use. Each field is a Lazy, so callers read
 * .value to get the formatter.
 */
package pl.fenlalia.gjd.utils

import org.threeten.bp.format.DateTimeFormatter

class ShareLocationDateFormatter {
    val timeFormatter = lazy { DateTimeFormatter.ofPattern("HH:mm") }
    val dayTimeFormatter = lazy { DateTimeFormatter.ofPattern("EEE HH:mm") }
    val dateDayTimeFormatter = lazy { DateTimeFormatter.ofPattern("dd.MM, EEE HH:mm") }
}
