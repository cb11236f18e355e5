package app.dortera

import app.daterange.DateRangeViewState
import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventsFragment

// Passes each new, non-null view state on to the fragment's view
class EventsViewStateObserver(
        initialValue: DateRangeViewState?,
        private val fragment: WelsaVelEventsFragment
) : w5.c<DateRangeViewState?>(initialValue) {
    override fun a(oldValue: DateRangeViewState?,
                   newValue: DateRangeViewState?,
                   property: PropertyModifiers) {
        // A null state is ignored and never clears the date range view.
        newValue ?: return
        // An equal state causes no redraw.
        if(oldValue == newValue){
            return
        }
        with(fragment){
            binding.dateRangeView.setViewState(newValue)
        }
    }
}
