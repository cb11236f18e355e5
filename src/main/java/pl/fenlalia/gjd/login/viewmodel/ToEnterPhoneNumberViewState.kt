/*
 * View-state reducer that ignores the current state and always returns
 * EnterPhoneNumberViewState.INSTANCE.
 */
package pl.fenlalia.gjd.login.viewmodel

import app.login.model.AutoLoginViewState
import app.login.model.EnterPhoneNumberViewState

internal object ToEnterPhoneNumberViewState : (AutoLoginViewState) -> AutoLoginViewState {
   override fun invoke(it: AutoLoginViewState) = EnterPhoneNumberViewState.INSTANCE
}
