/*
 * Maps three singleton analytics events to slide-direction states and posts each on a one-shot
 * event stream. The base view model starts in DotsBottomLayoutVisibleState.
 */
package app.ui.dots

import app.dialogs.SingleLiveEvent
import pl.fenlalia.gjd.utils.BaseViewModel

class OnboardingViewModel : BaseViewModel<Any>(
    initialState = DotsBottomLayoutVisibleState.INSTANCE,
) {


    val state = SingleLiveEvent<AutoLoginNavigation>()

    /**
     * Branches compare by equality against the singleton instances. Any other event matches no
     * branch, so nothing is posted and observers see no change.
     */
    fun dispatchIntent(intent: AnalyticsEvent) {
        when(intent) {
            DotsLoadingState.INSTANCE -> {
                state.postValue(
                    DotsSlideLeftState.INSTANCE
                )
            }
            DotsIdleState.INSTANCE -> {
                state.postValue(
                    DotsSlideRightState.INSTANCE
                )
            }
            DotsErrorState.INSTANCE -> {
                state.postValue(
                    DotsSlideCenterState.INSTANCE
                )
            }

        }
    }

}
