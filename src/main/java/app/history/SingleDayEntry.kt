/*
 * Wraps one DateBucket as a single-day entry with short printed form.
 */
package app.history

internal data class SingleDayEntry(val dayType: DateBucket) {
    override fun toString(): String = "SingleDay(dayType=$dayType)"
}
