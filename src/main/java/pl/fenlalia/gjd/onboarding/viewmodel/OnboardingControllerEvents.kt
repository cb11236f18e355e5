package pl.fenlalia.gjd.onboarding.viewmodel

import app.ui.dots.DotsBottomLayoutEvent
import app.ui.dots.DotsBottomLayoutIdleState
import app.ui.dots.DotsBottomLayoutStateUpdatedEvent
import app.ui.dots.DotsPageChangedState

/** The splash's names for the onboarding controller's intent and events. */
typealias OnboardingControllerEvent = DotsBottomLayoutEvent

typealias InitializedEvent = DotsBottomLayoutStateUpdatedEvent

/** Moving on from the last page: the login opens. */
val OpenLoginEvent: DotsBottomLayoutIdleState get() = DotsBottomLayoutIdleState.INSTANCE

/** Starts the pages again from the first one. */
val StartOnboardingIntent: DotsPageChangedState get() = DotsPageChangedState.INSTANCE
