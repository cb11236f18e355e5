package addnewdevice

import addnewdevice.state.Analytics

/** What the wizard's localization settings page asks of its view model. */
sealed class LocalizationSettingsIntent {
    object Publish : LocalizationSettingsIntent()
}

/** The page's view state before the new tracker's data is loaded (then DataInitializedViewState). */
sealed class LocalizationSettingsViewState : Analytics {
    object Initial : LocalizationSettingsViewState()
}

/** What the page's view model tells its fragment, once each. */
interface AddTrackerLocalizationSettingsEvent

/** The settings are saved: the wizard closes with the new tracker's id. */
data class TrackerIdEvent(val trackerId: Long) : AddTrackerLocalizationSettingsEvent
