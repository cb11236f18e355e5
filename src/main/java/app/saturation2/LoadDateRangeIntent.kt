package app.saturation2

/** Asks the SpO2 overview for the shown week, to open its history. */
object LoadDateRangeIntent
