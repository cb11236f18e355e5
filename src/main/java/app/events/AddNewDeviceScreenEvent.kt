/*
 * Sealed root: subclasses log under category "AddNewDeviceActivity"; label defaults to null.
 */
package app.events

import app.core.AnalyticsEvent

sealed class AddNewDeviceScreenEvent(
    action: String,
    label: String? = null
): AnalyticsEvent(category = "AddNewDeviceActivity", action = action, label = label)
