package app.events

import app.core.AnalyticsEvent

/**
 * Events in MedicationReminder flow
 */
abstract class MedicationReminderEvent(
    action: String,
    extras: String? = null
): AnalyticsEvent("MedicationReminder", action, extras)
