/*
 * Updates the event details list whenever its list view state changes. As an ObservableProperty
 * delegate, afterChange runs after every assignment. The empty state hides the list layout. A
 * loaded state shows the layout, writes the event title and total count into the no-data text
 * view, and submits the events to the fragment's adapter.
 */
package app.dortera

import app.ui.extensions.hide
import app.ui.extensions.show
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventDetailsFragment

internal class EventDetailsListObserver : ObservableProperty<Any?> {
    val fragment: WelsaVelEventDetailsFragment

    constructor(viewState: Any?, fragment: WelsaVelEventDetailsFragment) : super(viewState) {
        this.fragment = fragment
    }

    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // Assigning a value equal to the previous one, or null, does nothing, so the same state is
        // never rendered twice.
        if (oldValue != newValue && newValue != null) {
            // Any value that is not a ListViewState throws ClassCastException here, and other
            // ListViewState subtypes fall through without any change.
            when (val viewState = newValue as ListViewState) {
                // Matched by equality with the shared singleton instance.
                EmptyListViewState.instance -> {
                    fragment.binding.weelBloodPressureMeasuringListLayout.hide()
                }

                is EventsLoadedViewState -> {
                    fragment.binding.weelBloodPressureMeasuringListLayout.show()

                    val eventsString = fragment.resources.getString(
                        R.string.welsavel_events_details_list_quantity,
                        fragment.eventParams.title,
                        viewState.totalEventsCount
                    )
                    fragment.binding.weelBloodPressureMeasuringNoDataText.text = eventsString
                    fragment.adapter.submitList(viewState.eventsList)
                }
            }
        }
    }
}
