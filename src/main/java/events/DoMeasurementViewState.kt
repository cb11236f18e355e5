package events

import app.core.AnalyticsEvent

/**
 * Logged when a saved tracker's new photo is uploaded.
 */
object DoMeasurementViewState : AnalyticsEvent("DeviceEditActivity", "edit_photo", "change")
