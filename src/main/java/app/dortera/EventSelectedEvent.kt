package app.dortera

import pl.fenlalia.gjd.parentalControl.domain.welsaVel.WelsaVelEventsDetailsParams

/**
 * Wraps the selected event's details params as a WelsaVelEventsAction.
 */
data class EventSelectedEvent(val event: WelsaVelEventsDetailsParams) : WelsaVelEventsAction
