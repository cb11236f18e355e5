package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Touches the lazy value when its lifecycle reaches the given event, then stops observing.
 */
class LifecycleInitObserver(
    private val initializeOnEvent: Lifecycle.Event,
    private val lazy: Lazy<*>,
    private val lifecycle: Lifecycle
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == initializeOnEvent) {
            lazy.value
            lifecycle.removeObserver(this)
        }
    }
}
