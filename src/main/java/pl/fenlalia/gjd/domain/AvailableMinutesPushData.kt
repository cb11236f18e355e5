package pl.fenlalia.gjd.domain

/** A minutes-threshold push: its notification's title and body, and the tracker it is about. */
data class AvailableMinutesPushData(val title: String?, val body: String?, val trackerId: Long?)
