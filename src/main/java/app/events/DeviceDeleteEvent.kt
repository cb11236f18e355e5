package app.events

import app.core.AnalyticsEvent

/**
 * Logged when the user confirms removing a tracker on its edit screen.
 */
object DeviceDeleteEvent : AnalyticsEvent("DeviceEditActivity", "device_removed", "delete_confirmed")
