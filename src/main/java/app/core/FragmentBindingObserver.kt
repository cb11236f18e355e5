/*
 * When the observed lifecycle reaches onDestroy, sets the delegate's binding to null, so no
 * reference outlives its owner.
 */
package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

class FragmentBindingObserver(private val delegate: FragmentViewBindingDelegate<*>):
    DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
