package pl.fenlalia.gjd.healthCard.pressure.view

/** The week the pressure history opens on, as the dates (yyyy-MM-dd) it loads. */
data class DateRangeLoadedState(val startDate: String, val endDate: String) : PressureEffect
