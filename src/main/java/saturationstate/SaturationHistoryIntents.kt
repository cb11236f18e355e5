package saturationstate

/** What the SpO2 history screen asks of its view model. */
interface SaturationHistoryIntent

/** The expand label or arrow: switches between the day's last reading and all its readings. */
object ToggleWeekViewIntent : SaturationHistoryIntent

/** The week changer's forward arrow. */
object NextWeekIntent : SaturationHistoryIntent

/** The week changer's back arrow. */
object PreviousWeekIntent : SaturationHistoryIntent
