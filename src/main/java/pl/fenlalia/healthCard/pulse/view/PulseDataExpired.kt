package pl.fenlalia.healthCard.pulse.view

/**
 * The watch's pulse measurement ran out without a result (an expired SSE event).
 */
internal object PulseDataExpired : PulseViewEvent2()
