package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty

/**
 * Non-null owners leave the delegated value untouched.
 */
internal class LifecycleOwnerObserver<T>(observer: ReadWriteProperty<Any?, T?>) : Observer<LifecycleOwner?> {

    private var property: T? by observer

    // Clears the delegated value once the view lifecycle owner is gone
    override fun onChanged(t: LifecycleOwner?) {
        if(t == null) {
            property = null
        }
    }
}
