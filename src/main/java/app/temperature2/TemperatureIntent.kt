package app.temperature2

/** What the body-temperature screen asks of its view model: show the last measurement, or measure now. */
interface TemperatureIntent

/** What the body-temperature screen shows: nothing yet, a measurement running, the last result, or no data. */
interface MeasurementViewState

/** One-off messages of the body-temperature screen (no connection, failed measurement, countdown). */
interface MeasurementEvent
