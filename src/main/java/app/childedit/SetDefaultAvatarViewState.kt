/*
 * Avatar widget state with only an optional localizable, no contact.
 */
package app.childedit

import pl.fenlalia.tracker.beans.Localizable

data class SetDefaultAvatarViewState(val localizable: Localizable?) : AvatarWidgetViewState
