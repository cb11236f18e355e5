package events

import app.core.AnalyticsEvent

/**
 * Logged when a tracker's edited data is saved.
 */
object DoMeasurementState : AnalyticsEvent("DeviceEditActivity", "changes_saved", "edit_success")
