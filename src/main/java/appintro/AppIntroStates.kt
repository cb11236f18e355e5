package appintro

/** AppIntroViewModel's view states: idle, or the intro is to be shown (first launch with unshared devices). */
sealed interface AppIntroViewState

object AppIntroIdle : AppIntroViewState

object AppIntroInitialized : AppIntroViewState

/** What the intro's screen tells AppIntroViewModel. */
sealed interface AppIntroIntent {
    object Publish : AppIntroIntent
}
