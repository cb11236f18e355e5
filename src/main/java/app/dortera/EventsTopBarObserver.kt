/*
 * Renders each new, non-null ViewState assigned through this delegate into the fragment's
 * weekChanger view.
 */
package app.dortera

import app.pressure.ViewState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventsFragment

class EventsTopBarObserver(
        initialValue: ViewState?,
        private val fragment: WelsaVelEventsFragment
) : ObservableProperty<ViewState?>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: ViewState?, newValue: ViewState?) {
        newValue ?: return
        // An assignment equal to the previous value is skipped, so the week changer is not redrawn
        // for it.
        if (oldValue == newValue) {
            return
        }
        with(fragment) {
            viewBinding.weekChanger.renderViewState(newValue)
        }

    }

}
