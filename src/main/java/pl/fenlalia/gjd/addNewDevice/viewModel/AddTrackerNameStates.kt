package pl.fenlalia.gjd.addNewDevice.viewModel

import addnewdevice.state.Clearable
import addnewdevice.state.ScreenViewState

/** The tracker-name page before anything happened. */
object IdleViewState : Clearable

/** The name typed is empty or not a valid name. */
object ShowNameError : Clearable

/** The saved tracker needs a screen step next. */
object NavigateToNextScreenEvent

/** The saved tracker skips the screen step. */
object NavigateToAlternateScreenEvent

/** Marks the new tracker active ([active]) and asks which step follows. */
data class SetTrackerActiveEvent(val active: Boolean) : ScreenViewState
