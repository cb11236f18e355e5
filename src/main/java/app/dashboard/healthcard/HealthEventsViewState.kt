package app.dashboard.healthcard

/**
 * What the dashboard's health-events list shows; the Java WidgetStateDefault extends it too.
 */
abstract class HealthEventsViewState(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
