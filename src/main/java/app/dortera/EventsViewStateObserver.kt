/*
 * An ObservableProperty delegate over ScrollUpUtils values that hands each assigned value to the
 * fragment's noEventsView through setViewState.
 */
package app.dortera

import app.parental.ScrollUpUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventsFragment

// Passes each new, non-null view state on to the fragment's view
class EventsViewStateObserver(
        initialValue: ScrollUpUtils?,
        private val fragment: WelsaVelEventsFragment
) : ObservableProperty<ScrollUpUtils?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: ScrollUpUtils?, newValue: ScrollUpUtils?) {
        newValue ?: return
        // A value equal to the previous one is dropped, so re-assigning the same state does not
        // reset the view.
        if(oldValue == newValue){
            return
        }
        with(fragment){
            viewBinding.noEventsView.setViewState(newValue)
        }
    }
}
