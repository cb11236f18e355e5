/*
 * Holds three lazily built SimpleDateFormat instances: clock time and day-first dates in the
 * device locale for display, and a year-first date in a fixed locale for the backend.
 */
package pl.fenlalia.gjd.healthCard.utils

import java.text.SimpleDateFormat
import java.util.Locale

class ZendaRaDateFormatter {

    val timeFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    val dateFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    }

    /**
     * Date format used for backend communication: "yyyy-MM-dd"
     */
    val backendDateFormatter: SimpleDateFormat by lazy {
        // Locale.US keeps the backend text the same whatever locale the device uses.
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
