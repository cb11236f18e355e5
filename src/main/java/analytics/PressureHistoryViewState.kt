package analytics

import localizable.LocalizableProvider

/**
 * An analytics logger with one app-wide instance (`singleOf` in analyticsModule), built on the localizables its events name.
 */
class PressureHistoryViewState(private val localizableProvider: LocalizableProvider)
