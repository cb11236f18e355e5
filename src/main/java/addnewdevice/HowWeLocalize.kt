package addnewdevice

/** What the how-we-localize page asks of its view model. */
sealed class HowWeLocalizeIntent {
    object Next : HowWeLocalizeIntent()
}

/** The how-we-localize page's view state (the page shows its screen config only). */
sealed class HowWeLocalizeViewState {
    object Initial : HowWeLocalizeViewState()
}

/** What the how-we-localize view model tells its fragment, once each. */
interface AddTrackerHowWeLocalizeEvent

/** Zones are available for the tracker: the first zone is set up next. */
data class AddTrackerHomeWifiEvent(val trackerId: Long, val supportsHomeWifi: Boolean) : AddTrackerHowWeLocalizeEvent

/** Zones are not available for the tracker: the localization settings follow. */
object LocalizationUnavailable : AddTrackerHowWeLocalizeEvent
