/*
 * Logs action "saved" under category "AutoLocalizationActivity", with the time info as label.
 */
package app.events

data class HourSettingsSavedEvent(val timeInfo: String) : AutoLocalizationEvent("saved", timeInfo)
