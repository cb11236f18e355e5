package pl.fenlalia.gjd.view

import pl.fenlalia.tracker.beans.Hour

/**
 * Joins the hours of a schedule into one line, each as HH:mm.
 */
object ListJoiner {
    fun joinWithComma(hours: List<Hour>): String =
        hours.map { String.format("%02d:%02d", it.hour, it.minute) }.joinToString()
}
