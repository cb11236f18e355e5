package history

/** Date formatter of the history screens, built by applicationModule's factoryOf. */
class HistoryDateFormatter
