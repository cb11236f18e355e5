package app.dortera

import app.pressure.ViewState
import app.ui.delegates.PropertyModifiers
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventsFragment

class EventsTopBarObserver(
        initialValue: ViewState?,
        private val fragment: WelsaVelEventsFragment
) : w5.c<ViewState?>(initialValue) {

    override fun a(oldValue: ViewState?, newValue: ViewState?, property: PropertyModifiers) {
        // A null or equal state does not re-render the top bar.
        newValue ?: return
        if (oldValue == newValue) {
            return
        }
        with(fragment) {
            binding.topBar.render(newValue)
        }

    }

}
