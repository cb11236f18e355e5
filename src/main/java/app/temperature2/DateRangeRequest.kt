package app.temperature2

/** The week the temperature history opens on, as the dates (yyyy-MM-dd) it asks the server for. */
data class DateRangeRequest(val dateFrom: String, val dateTo: String)
