/*
 * Groups the events screen's sub-states. By default the no-events widget is visible, the list is
 * empty, the week changer is initializing and loading is hidden.
 */
package app.dortera

import app.parental.ScrollUpUtils
import app.parental.VisibleViewState
import app.pressure.InitializeViewState
import app.pressure.ViewState

data class WelsaVelEventsScreenViewState(
    val noEventsWidgetViewState: ScrollUpUtils = VisibleViewState,
    val eventsListViewState: ListScreenState = EmptyListScreenState.instance,
    val weekChangerViewState: ViewState = InitializeViewState.INSTANCE,
    val loadingViewState: LoadingState = HideLoadingViewState.instance
)
