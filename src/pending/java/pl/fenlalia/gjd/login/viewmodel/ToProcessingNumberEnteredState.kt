package pl.fenlalia.gjd.login.viewmodel

import app.login.model.AutoLoginViewState
import app.login.model.ProcessingNumberEnteredState

/**
 * View-state reducer that ignores its input and always returns ProcessingNumberEnteredState.
 */
internal object ToProcessingNumberEnteredState : (AutoLoginViewState) -> AutoLoginViewState {
   override fun invoke(it: AutoLoginViewState) = ProcessingNumberEnteredState
}
