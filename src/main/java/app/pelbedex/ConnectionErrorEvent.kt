package app.pelbedex

/** The tracker could not be reached to change its fall-down sensitivity. */
object ConnectionErrorEvent
