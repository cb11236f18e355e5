package app.map

/** Asks the main map to refresh one tracker (posted on the map's update events). */
data class DateRangeRequest(val trackerId: Long)
