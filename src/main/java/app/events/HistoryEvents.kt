package app.events

/** The history screen's events, logged under NewHistoryActivity by their action names. */
object HistoryOpenedEvent : NewHistoryActivityEvent("screen_opened")
object ReportSendEvent : NewHistoryActivityEvent("button_press", "send_report")
object HistoryPlaybackModeEvent : NewHistoryActivityEvent("button_press", "playback_start")
object HistoryPlaybackModeEndEvent : NewHistoryActivityEvent("button_press", "playback_stop")
object HistoryPlayPressEvent : NewHistoryActivityEvent("button_press", "play")
object HistoryRecordStartEvent : NewHistoryActivityEvent("button_press", "route_show")
object HistoryRecordStopEvent : NewHistoryActivityEvent("button_press", "route_hide")
object HistoryRangeRefreshEvent : NewHistoryActivityEvent("button_press", "refresh")
object HistoryRangeExtendEvent : NewHistoryActivityEvent("button_press", "extend_range")
object HistoryEndDatePressEvent : NewHistoryActivityEvent("button_press", "pick_range")
object HistoryNextDayEvent : NewHistoryActivityEvent("button_press", "next_day")
object HistoryPreviousDayEvent : NewHistoryActivityEvent("button_press", "previous_day")
object TimePositionChangedEvent : NewHistoryActivityEvent("seek_bar", "time_position_changed")
