/*
 * Builds the next screen state from the current one out of the grouped event items. It picks
 * between the empty-list state and a loaded list, sets the no-events widget, and copies the week
 * range from the view model's data holder. ObserveEventDetailsDataLambda passes an instance to the
 * view model's setViewState, which applies it to the current screen state.
 */
package pl.fenlalia.gjd.parentalControl.view

import app.pressure.ChartDateRangeViewState
import app.zenlevik.WelsaVelEventDetailsScreenData
import app.dortera.EmptyListViewState
import app.dortera.EventListItem
import app.dortera.EventsLoadedViewState
import app.dortera.WelsaVelEventDetailsScreenViewState
import app.dortera.WelsaVelEventsViewModel
import pl.fenlalia.gjd.parentalControl.utils.WelsaVelEventsDataHolder
import app.parental.HiddenViewState
import app.parental.VisibleViewState

internal class HandleListLambda(
    private val viewModel: WelsaVelEventsViewModel,
    private val items: List<EventListItem>,
    private val eventDetails: WelsaVelEventDetailsScreenData
) : (WelsaVelEventDetailsScreenViewState) -> WelsaVelEventDetailsScreenViewState {

    override fun invoke(
        currentState: WelsaVelEventDetailsScreenViewState
    ): WelsaVelEventDetailsScreenViewState {

        // copy keeps every field not named here from currentState. The week range cast below
        // throws ClassCastException unless welsaVelEventsDataProvider is a
        // WelsaVelEventsDataHolder.
        return currentState.copy(
            noEventsWidgetViewState = if (items.isEmpty()) {
                HiddenViewState
            } else {
                VisibleViewState
            },
            eventsListViewState = if (items.isEmpty()) {
                EmptyListViewState.instance
            } else {
                // items.size counts grouped rows, so three events under one keyword make one item.
                // The total is therefore taken from eventDetails rather than derived from the
                // list.
                EventsLoadedViewState(
                    eventsList = items,
                    totalEventsCount = eventDetails.totalEventsCount
                )
            },
            weekChangerViewState = (viewModel.welsaVelEventsDataProvider as WelsaVelEventsDataHolder).let { dataHolder ->
                ChartDateRangeViewState(
                    startDate = dataHolder.startDate,
                    endDate = dataHolder.endDate
                )
            }
        )
    }
}
