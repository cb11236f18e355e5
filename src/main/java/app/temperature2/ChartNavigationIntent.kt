package app.temperature2

import pl.fenlalia.gjd.healthCard.temperature.view.TemperatureEvent

/** Asks the screen to open the measurement history. */
interface ChartNavigationIntent : TemperatureEvent
