/*
 * Combines the four view states of the event details screen. The defaults describe the initial
 * screen: the initial description, a visible no-events widget, an empty list and an initializing
 * week changer.
 */
package app.dortera

import app.parental.ScrollUpUtils
import app.parental.VisibleViewState
import app.pressure.InitializeViewState
import app.pressure.ViewState

data class WelsaVelEventDetailsScreenViewState(
    val descriptionViewState: DescriptionViewState = InitialScreenState.instance,
    val noEventsWidgetViewState: ScrollUpUtils = VisibleViewState,
    val eventsListViewState: ListViewState = EmptyListViewState.instance,
    val weekChangerViewState: ViewState = InitializeViewState.INSTANCE
) {

}
