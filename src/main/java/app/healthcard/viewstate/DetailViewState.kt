package app.healthcard.viewstate

/** State of a single-value measurement widget on the health dashboard. */
abstract class DetailViewState(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
