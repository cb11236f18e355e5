package app.saturation2

/** A state of the blood-oxygen measurement screen (initial, no data, measuring, result). */
interface MeasurementEvent
