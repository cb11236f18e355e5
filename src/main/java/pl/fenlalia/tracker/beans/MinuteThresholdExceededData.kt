/*
 * Plain holder for a minute-limit threshold event read from elsewhere.
 */
package pl.fenlalia.tracker.beans

data class MinuteThresholdExceededData(
        val trackerId: Long,
        val eventDate: String?,
        val minuteLimit: Int,
        val minutesUsed: Int,
        val thresholdPercentage: Int
)
