package loginmodel

import app.login.model.KeyboardViewState

/** The on-screen keyboard is open. */
object KeyboardShownViewState : KeyboardViewState

/** The on-screen keyboard is closed. */
object KeyboardHiddenViewState : KeyboardViewState
