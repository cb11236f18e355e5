package app.localization2

/** No time period to set: the widget is hidden. */
object DefaultLocationTimePeriodWidgetViewState : LocationPeriodState
