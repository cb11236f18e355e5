package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty

/**
 * Non-null owners leave the delegated value untouched.
 */
internal class LifecycleOwnerObserver(observer: ReadWriteProperty<Any?, *>) : Observer<LifecycleOwner?> {

    @Suppress("UNCHECKED_CAST")
    private var property: Any? by (observer as ReadWriteProperty<Any?, Any?>)

    // Clears the delegated value once the view lifecycle owner is gone
    override fun onChanged(t: LifecycleOwner?) {
        if(t == null) {
            property = null
        }
    }
}
