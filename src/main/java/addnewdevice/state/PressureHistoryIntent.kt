package addnewdevice.state

/**
 * No photo chosen yet.
 */
object PressureHistoryIntent : PhotoResult
