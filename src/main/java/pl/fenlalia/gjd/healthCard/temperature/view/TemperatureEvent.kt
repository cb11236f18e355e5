package pl.fenlalia.gjd.healthCard.temperature.view

/** A one-time event of the temperature overview for its screen to act on. */
interface TemperatureEvent
