/*
 * A health-events state that carries the AlertObject list, which may be empty.
 */
package app.dashboard.healthcard

import pl.fenlalia.tracker.beans.AlertObject

data class InitHealthEventsListViewState(
    val eventsList : List<AlertObject>
) : HealthEventsViewState()
