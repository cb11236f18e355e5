/*
 * Maps any keyboard state to KeyboardHiddenViewState and ignores its input, for use as a
 * setViewState reducer.
 */
package pl.fenlalia.gjd.login.viewmodel

import loginmodel.KeyboardHiddenViewState
import app.login.model.KeyboardViewState

object KeyboardHiddenMapper : Function1<KeyboardViewState, KeyboardHiddenViewState> {
    override fun invoke(state: KeyboardViewState) = KeyboardHiddenViewState
}
