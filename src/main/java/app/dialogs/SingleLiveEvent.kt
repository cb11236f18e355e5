/*
 * LiveData that hands each setValue to every current observer at most once. Each observer is
 * wrapped in an ObserverWrapper, and setValue flags every wrapper pending. A wrapper forwards only
 * while flagged, so redelivery after a lifecycle restart reaches no one until the next setValue.
 */
package app.dialogs

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class SingleLiveEvent<T>: MediatorLiveData<T>() {

    private val observers = ArraySet<Observer<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer as Observer<in Any?>)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper: ObserverWrapper = ObserverWrapper(observer as Observer<in Any?>)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    /**
     * Accepts either a wrapper or the original observer; for the original, it searches for the
     * wrapper whose inner observer matches.
     */
    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        if (observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next() as ObserverWrapper
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun setValue(t: T) {
        observers.iterator().forEach {
            (it as ObserverWrapper).pending = true
        }
        super.setValue(t)
    }
}
