package progressbar

/** What a screen or the bar's buttons tell NextPageProgressBarViewModel. */
sealed interface NextPageProgressBarIntent

/** What the bar tells its screen, once each (the view model's events). */
sealed interface NextPageProgressBarEvent

/** The bar's view state. */
sealed interface NextPageProgressBarViewState

object NextClick : NextPageProgressBarIntent
object BackClick : NextPageProgressBarIntent
/** One step forward; both buttons off until the next ProgressState. */
object ResetProgressEvent : NextPageProgressBarIntent
/** One step back; both buttons off until the next ProgressState. */
object BackPressedEvent2 : NextPageProgressBarIntent
object RefreshEvent : NextPageProgressBarIntent
object StartLoadingEvent : NextPageProgressBarIntent
object PreviousPageAction : NextPageProgressBarIntent

/** Button switches; null keeps a button as it is. The back (left) button comes first. */
data class ProgressState(
    val backButtonEnabled: Boolean? = null,
    val nextButtonEnabled: Boolean? = null
) : NextPageProgressBarIntent

data class ProgressBarState(val progressSteps: ProgressSteps) : NextPageProgressBarIntent

data class ToolbarTextState(val backButtonText: String?, val secondaryText: String?) : NextPageProgressBarIntent

object BackPressedEvent : NextPageProgressBarEvent
object ContinueEvent : NextPageProgressBarEvent
object FinishEvent : NextPageProgressBarEvent

object Loading : NextPageProgressBarViewState
object Failed : NextPageProgressBarViewState
data class Ready(val state: NextPageProgressBarData) : NextPageProgressBarViewState
