package pl.fenlalia.gjd.onboarding.viewmodel

import app.dialogs.SingleLiveEvent
import app.ui.dots.DotsBottomLayoutHiddenState
import app.ui.dots.DotsPageChangedState
import app.ui.dots.DotsPageSelectedState
import app.ui.dots.OnboardingControllerDataIntent
import app.ui.dots.OnboardingControllerDataViewState
import onboardingstate.OnboardingControllerInitialViewState
import onboardingstate.OnboardingControllerViewState
import pl.fenlalia.gjd.utils.BaseViewModel

class OnboardingControllerViewModel :
    BaseViewModel<OnboardingControllerViewState>(OnboardingControllerInitialViewState) {
    val intentRelay = SingleLiveEvent<DotsPageChangedState>()

    /**
     * A data intent becomes a data view state that carries the controller data. The page-changed
     * object becomes the page-selected state. Any other intent type leaves the state unchanged.
     */
    fun processIntent(intent: DotsBottomLayoutHiddenState) {
        when (intent) {
            is OnboardingControllerDataIntent -> {
                setViewState { OnboardingControllerDataViewState(intent.onboardingControllerData) }
            }
            DotsPageChangedState -> {
                setViewState { DotsPageSelectedState }
            }
        }
    }
}
