/*
 * Gives each non-null LifecycleOwner it receives a FragmentBindingObserver, so the delegate's
 * binding is cleared when that owner is destroyed.
 */
package app.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

class FragmentBindingAttacher(private val delegate: FragmentViewBindingDelegate<*>) :
    Observer<LifecycleOwner?>{
    override fun onChanged(t: LifecycleOwner?) {
        t?.lifecycle?.addObserver(FragmentBindingObserver(delegate))
    }
}
