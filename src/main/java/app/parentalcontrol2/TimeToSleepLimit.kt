/*
 * Gson model of a sleep-time limit: whether it is on, from and to times kept as strings, and the
 * week days it applies to.
 */
package app.parentalcontrol2

import com.google.gson.annotations.SerializedName

data class TimeToSleepLimit(
    @SerializedName("enabled")
    var enabled: Boolean = false,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null,
    @SerializedName("weekDays")
    var weekDays: List<String>? = null
) {
    companion object {
        /**
         * This differs from the no-argument constructor only in weekDays, which becomes an empty
         * list rather than null.
         */
        fun empty() = TimeToSleepLimit(
            enabled = false,
            from = null,
            to = null,
            weekDays = emptyList()
        )

        /** The week's days in order, which the days label follows. */
        fun defaultDays() = DaysProvider.all()
    }
}
