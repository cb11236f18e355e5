/*
 * Keeps one progress-bar data snapshot and turns each intent either into a new view state or into
 * a one-shot event. Intents that change data replace the snapshot with a copy and then emit Ready
 * wrapping it. Navigation intents post to events and leave the snapshot alone. applyInitData only
 * seeds the snapshot without emitting anything, so the view stays at Failed until an intent such
 * as RefreshEvent emits Ready or Loading.
 */
package pl.fenlalia.gjd.widget.nextPageProgressBar.viewmodel

import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.utils.BaseViewModel
import pl.fenlalia.gjd.widget.nextPageProgressBar.NextPageProgressBarInitData
import progressbar.NextPageProgressBarData
import progressbar.ProgressSteps
import progressbar.BackClick
import progressbar.BackPressedEvent
import progressbar.BackPressedEvent2
import progressbar.ContinueEvent
import progressbar.Failed
import progressbar.FinishEvent
import progressbar.Loading
import progressbar.NextClick
import progressbar.NextPageProgressBarEvent
import progressbar.NextPageProgressBarIntent
import progressbar.NextPageProgressBarViewState
import progressbar.PreviousPageAction
import progressbar.ProgressBarState
import progressbar.ProgressState
import progressbar.Ready
import progressbar.RefreshEvent
import progressbar.ResetProgressEvent
import progressbar.StartLoadingEvent
import progressbar.ToolbarTextState

class NextPageProgressBarViewModel : BaseViewModel<NextPageProgressBarViewState>(Failed) {

    val events = SingleLiveEvent<NextPageProgressBarEvent>()
    /**
     * Every Ready state wraps this value, so each branch reassigns it before calling setViewState.
     */
    private var state = NextPageProgressBarData()

    fun applyInitData(
        nextPageProgressBarInitData: NextPageProgressBarInitData,
        nextPageProgressBarStepInfo: ProgressSteps
    ) {
        state = state.copy(
            minProgress = nextPageProgressBarInitData.width,
            maxProgress = nextPageProgressBarInitData.height,
            currentProgress = nextPageProgressBarStepInfo.currentStep.toFloat(),
            currentMaxProgress = nextPageProgressBarStepInfo.lastStep.toFloat()
        )
    }

    /**
     * Singleton intents are matched by equality and data-carrying ones by type; an intent that
     * matches no branch changes nothing.
     */
    fun handleIntent(intent: NextPageProgressBarIntent) {
        if (intent == NextClick) {
            events.postValue(BackPressedEvent)
        } else if (intent == BackClick) {
            events.postValue(ContinueEvent)
        } else if (intent == ResetProgressEvent) {
            // With currentProgress at 3f this moves to 4f and disables both buttons until a later
            // ProgressState turns them back on.
            setStep((state.currentProgress + 1).toFloat())
        } else if (intent == BackPressedEvent2) {
            setStep((state.currentProgress - 1).toFloat())
        } else if (intent is ProgressState) {
            // A null flag keeps the previous value, so a ProgressState carrying only
            // nextButtonEnabled = true leaves the back button's state as it was.
            state = state.copy(
                isNextButtonEnabled = intent.nextButtonEnabled ?: state.isNextButtonEnabled,
                isBackButtonEnabled = intent.backButtonEnabled ?: state.isBackButtonEnabled
            )
            setViewState {
                Ready(state)
            }
        } else if (intent == RefreshEvent) {
            // Emits the snapshot unchanged, which is how values set by applyInitData reach the
            // view.
            setViewState {
                Ready(state)
            }
        } else if (intent == StartLoadingEvent) {
            setViewState {
                // Loading carries no data; the snapshot is kept, and the next Ready shows it
                // again.
                Loading
            }
        } else if (intent is ProgressBarState) {
            val progressState = intent.progressSteps
            // Unlike setStep, this replaces both step values and keeps the button flags unchanged.
            state = state.copy(
                currentProgress = progressState.currentStep.toFloat(),
                currentMaxProgress = progressState.lastStep.toFloat()
            )
            setViewState {
                Ready(state)
            }
        } else if (intent == PreviousPageAction) {
            events.postValue(FinishEvent)
        } else if (intent is ToolbarTextState) {
            // Both texts are taken straight from the intent, with no fallback to the previous
            // texts.
            state = state.copy(
                backButtonText = intent.backButtonText,
                nextButtonText = intent.secondaryText
            )
            setViewState {
                Ready(state)
            }
        }
    }

    // Moving to another step disables both buttons
    private fun setStep(step: Float) {
        state = state.copy(
            currentProgress = step,
            isNextButtonEnabled = false,
            isBackButtonEnabled = false
        )
        setViewState {
            Ready(state)
        }
    }
}
