/*
 * Avatar widget state with an optional localizable and an optional contact.
 */
package app.childedit

import pl.fenlalia.androidutils.beans.Contact
import pl.fenlalia.tracker.beans.Localizable

data class SetChildAvatarViewState(val localizable: Localizable?, val contact: Contact?) : AvatarWidgetViewState
