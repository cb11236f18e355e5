/*
 * Wraps a TorlaRiaSettingsData value as a single intent to save alert settings.
 */
package app.alerts

import app.health.TorlaRiaSettingsData

data class SaveAlertSettingsIntent(val alertSettingsData: TorlaRiaSettingsData)
