/*
 * Turns intents from the onboarding screen into view states. Controller data becomes a data state
 * that carries it, and a page-changed signal becomes a page-selected state, while intentRelay
 * carries events outward through the read-only events view.
 */
package pl.fenlalia.gjd.onboarding.viewmodel

import androidx.lifecycle.LiveData
import app.dialogs.SingleLiveEvent
import app.ui.dots.ChildGetCallback
import app.ui.dots.DotsBottomLayoutEvent
import app.ui.dots.DotsPageChangedState
import app.ui.dots.DotsPageSelectedState
import app.ui.dots.OnboardingControllerDataIntent
import app.ui.dots.OnboardingControllerDataViewState
import pl.fenlalia.gjd.utils.BaseViewModel

class OnboardingControllerViewModel :
    BaseViewModel<ChildGetCallback>(DotsPageChangedState.INSTANCE) {
    val intentRelay = SingleLiveEvent<DotsBottomLayoutEvent>()

    /** What the onboarding pages report to the screen that hosts them. */
    val events: LiveData<DotsBottomLayoutEvent> get() = intentRelay

    /**
     * Any other intent is ignored, since the second branch matches only by equality with INSTANCE.
     */
    fun processIntent(intent: Any) {
        when (intent) {
            is OnboardingControllerDataIntent -> {
                setViewState { OnboardingControllerDataViewState(intent.onboardingControllerData) }
            }
            DotsPageChangedState.INSTANCE -> {
                setViewState { DotsPageSelectedState.INSTANCE }
            }
        }
    }
}
