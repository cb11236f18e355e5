/*
 * Maps any keyboard state to KeyboardShownViewState and ignores its input, for use as a
 * setViewState reducer.
 */
package pl.fenlalia.gjd.login.viewmodel

import loginmodel.KeyboardShownViewState
import app.login.model.KeyboardViewState

object KeyboardShownMapper : Function1<KeyboardViewState, KeyboardShownViewState> {
    override fun invoke(state: KeyboardViewState) = KeyboardShownViewState
}
