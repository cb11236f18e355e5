package pl.fenlalia.gjd.utils

import androidx.navigation.NavDirections
import app.dialogs.SingleLiveEvent
import kotlin.reflect.KProperty

/** A view model's one-off navigation events, read as a property. */
class NavigationEventDelegate {
    private val event = SingleLiveEvent<NavDirections>()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): SingleLiveEvent<NavDirections> = event
}
