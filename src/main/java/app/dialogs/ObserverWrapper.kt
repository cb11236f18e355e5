/*
 * Passes a change to the wrapped observer only while pending is set, then clears the flag.
 */
package app.dialogs

import androidx.lifecycle.Observer

class ObserverWrapper(val observer: Observer<in Any?>): Observer<Any?> {
    var pending = false
    override fun onChanged(t: Any?) {
        if (pending) {
            pending = false
            observer.onChanged(t)
        }
    }
}
