/*
 * Forwards each new, non-null week changer state to the fragment's week changer view through
 * renderViewState. Repeated and null assignments are ignored.
 */
package app.dortera

import app.pressure.ViewState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import pl.fenlalia.gjd.parentalControl.view.WelsaVelEventDetailsFragment

internal class WeekChangerObserver : ObservableProperty<Any?> {
    val fragment: WelsaVelEventDetailsFragment

    constructor(viewState: Any?, fragment: WelsaVelEventDetailsFragment) : super(viewState) {
        this.fragment = fragment
    }

    public override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        if (oldValue != newValue && newValue != null) {
            // A value that is not a ViewState throws ClassCastException.
            fragment.binding.weelBloodPressureMeasuringListWeekChanger.renderViewState(newValue as ViewState)
        }
    }
}
