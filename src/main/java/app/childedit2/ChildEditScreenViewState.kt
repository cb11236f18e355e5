/*
 * Pairs avatar widget state with screen state; by default a default avatar and the initial screen
 * state.
 */
package app.childedit2

import app.childedit.AvatarWidgetViewState
import app.childedit.SetDefaultAvatarViewState

data class ChildEditScreenViewState(
    val avatarWidgetViewState: AvatarWidgetViewState = SetDefaultAvatarViewState(null),
    val screenViewState: ChildViewState = InitViewState.INSTANCE
)
