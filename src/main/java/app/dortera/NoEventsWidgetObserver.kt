/*
 * Delegate that reacts to each new, non-null no-events widget state. It sets the empty-list
 * subtitle, built from the event title, on the no-data text view and passes the state to the
 * no-events widget.
 */
package app.dortera

import app.parental.ScrollUpUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventDetailsFragment

internal class NoEventsWidgetObserver : ObservableProperty<Any?> {
    val fragment: WelsaVelEventDetailsFragment

    constructor(viewState: Any?, fragment: WelsaVelEventDetailsFragment) : super(viewState) {
        this.fragment = fragment
    }

    public override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (oldValue != newValue && newValue != null) {
            // A value of any other type throws ClassCastException.
            val viewState = newValue as ScrollUpUtils
            fragment.apply {
                binding.weelBloodPressureMeasuringNoDataText.text = resources.getString(R.string.welsavel_events_details_empty_list_subtitle, fragment.eventParams.title)
                binding.weelBloodPressureNoEventsWidget.setViewState(viewState)
            }
        }
    }

}
