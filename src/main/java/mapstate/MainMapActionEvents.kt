package mapstate

import pl.fenlalia.tracker.beans.Localizable

/** What the main map asks of LocalizableActionsViewModel. */
sealed interface LocalizableActionEvent

/** Keep the camera on the localizable as it moves. */
data class FollowLocalizableEvent(val localizable: Localizable?) : LocalizableActionEvent

/** Open the selection's actions. */
object ShowActionsEvent : LocalizableActionEvent
