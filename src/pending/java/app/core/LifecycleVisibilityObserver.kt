/*
 * Registers itself on the given lifecycle when constructed and hands each subscriber passed to d
 * on to its d5.b_2 instance. It calls onNext(true) on the open event and onNext(false) on the
 * close event, which default to resume and pause. Other events are ignored, and if both events are
 * the same only true is sent.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class LifecycleVisibilityObserver @JvmOverloads constructor(
    lifecycle: Lifecycle,
    private val openOnEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
    private val closeOnEvent: Lifecycle.Event = Lifecycle.Event.ON_PAUSE
) : H4.r_2, LifecycleEventObserver {
    private val observable = d5.b_2()

    init {
        lifecycle.addObserver(this)
    }

    override fun d(observer: H4.s_2) {
        observable.d(observer)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = when (event) {
        openOnEvent -> observable.onNext(true)
        closeOnEvent -> observable.onNext(false)
        else -> Unit
    }
}
