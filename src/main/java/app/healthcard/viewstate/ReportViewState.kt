package app.healthcard.viewstate

/** State of a report widget (alerts, cyclic settings, medications, fall sensor) on the health dashboard. */
abstract class ReportViewState(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
