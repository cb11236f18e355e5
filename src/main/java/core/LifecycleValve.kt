package core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

/**
 * A valve source (see applyValve) that is open while the lifecycle is at least started, so a screen's update streams
 * hold their items back while it is not shown and pass them on when it shows again.
 */
class LifecycleValve(lifecycle: Lifecycle) : ObservableSource<Boolean> {

    private val open = BehaviorSubject.createDefault(lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))

    init {
        lifecycle.addObserver(LifecycleEventObserver { source, _ ->
            open.onNext(source.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
        })
    }

    override fun subscribe(observer: Observer<in Boolean>) {
        open.distinctUntilChanged().subscribe(observer)
    }
}
