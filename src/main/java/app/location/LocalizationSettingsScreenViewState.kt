/*
 * Holds the view states the localization settings screen shows: a general, an indoor and an
 * outdoor LocalizationViewState plus a time period widget state, each defaulting to a shared
 * default object, so the no-argument form is a complete initial state.
 */
package app.location

import app.localization2.DefaultLocationSettingsViewState
import app.localization2.DefaultLocationTimePeriodWidgetViewState
import app.localization2.LocalizationViewState
import app.localization2.LocationPeriodState

data class LocalizationSettingsScreenViewState(
    val locationSettingsViewState: LocalizationViewState = DefaultLocationSettingsViewState,
    val locationIndoorSettingsViewState: LocalizationViewState = DefaultLocationSettingsViewState,
    val locationOutdoorSettingsViewState: LocalizationViewState = DefaultLocationSettingsViewState,
    val locationTimePeriodWidgetViewState: LocationPeriodState = DefaultLocationTimePeriodWidgetViewState
)
