/*
 * Info screen event with a tracker's name and next online date.
 */
package app.mvi

data class ActiveIndoorGarveZaEvent(val trackerName: String, val nextOnlineDate: String) : InfoScreenEvent
