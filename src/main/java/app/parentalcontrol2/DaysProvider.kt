package app.parentalcontrol2

/**
 * The week's days as the server names them, Monday first: the rows of the day picker and the
 * order the days label follows.
 */
object DaysProvider {
    fun all() = listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")
}
