package app.temperature2

/** The last body-temperature measurement as the temperature screen handles it: [ValidResult] or [NoResult]. */
interface MeasurementResult
