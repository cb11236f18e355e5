/*
 * Screen state after a child is saved, with an optional invitation message.
 */
package app.childedit2

import pl.fenlalia.tracker.beans.Child

data class ChildDataSavedViewState(
    val child: Child,
    val invitationMessage: String?
) : ChildViewState
