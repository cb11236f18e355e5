package app.saturation2

/**
 * The watch's blood-oxygen measurement ran out without a result (an expired SSE event).
 */
internal object SaturationDataExpired : SealedStateHolder()
