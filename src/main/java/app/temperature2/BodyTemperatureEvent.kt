package app.temperature2

/** What the temperature screens send their view models: a picked chart day, a week back or forward, the details mode. */
interface BodyTemperatureEvent
