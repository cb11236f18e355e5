/*
 * Adds to this lifecycle a LifecycleInitObserver built from the event, the lazy and the lifecycle.
 */
package app.core

import androidx.lifecycle.Lifecycle

fun Lifecycle.bindLazyInit(
    initializeOnEvent: Lifecycle.Event,
    lazy: Lazy<*>
) {
    addObserver(LifecycleInitObserver(initializeOnEvent, lazy, this))
}
