package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.property.MutableProperty

/**
 * Non-null owners leave the delegated value untouched.
 */
internal class LifecycleOwnerObserver(observer: MutableProperty<Any?>) : Observer<LifecycleOwner?> {

    private var property: Any? by observer

    // Clears the delegated value once the view lifecycle owner is gone
    override fun onChanged(t: LifecycleOwner?) {
        if(t == null) {
            property = null
        }
    }
}
