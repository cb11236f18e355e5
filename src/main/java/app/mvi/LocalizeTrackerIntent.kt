package app.mvi

/**
 * Data class carrying the id of the tracker to locate now.
 */
data class LocalizeTrackerIntent(val trackerId: Long) : MainMapIntent
