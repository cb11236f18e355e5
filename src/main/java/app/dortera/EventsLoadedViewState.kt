/*
 * Holds event list items together with a separate total event count.
 */
package app.dortera

data class EventsLoadedViewState(
        val eventsList: List<EventListItem>,
        val totalEventsCount: Int
) : ListViewState
