package app.ui.dots

import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.utils.BaseViewModel

/**
 * Starts from the visible state, so dots show before any event arrives.
 */
class OnboardingViewModel : BaseViewModel(
    initialState = DotsBottomLayoutVisibleState,
) {


    val state = SingleLiveEvent<AnalyticsEvent>()

    /**
     * Maps each event to one slide direction; any other event posts nothing.
     */
    fun dispatchIntent(intent: AnalyticsEvent) {
        when(intent) {
            // Loading slides left, idle slides right and error recentres the dots.
            DotsLoadingState -> {
                state.postValue(
                    DotsSlideLeftState
                )
            }
            DotsIdleState -> {
                state.postValue(
                    DotsSlideRightState
                )
            }
            DotsErrorState -> {
                state.postValue(
                    DotsSlideCenterState
                )
            }

        }
    }

}
