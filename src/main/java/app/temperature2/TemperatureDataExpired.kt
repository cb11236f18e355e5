package app.temperature2

/**
 * The watch's body-temperature measurement ran out without a result (an expired SSE event).
 */
object TemperatureDataExpired : SealedParent()
