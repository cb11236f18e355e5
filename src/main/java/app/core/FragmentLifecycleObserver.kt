/*
 * Ties a delegated property to a fragment's view lifecycle: a LifecycleOwnerObserver watches the
 * view lifecycle owner and sets the property to null whenever that owner becomes null.
 */
package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty

internal class FragmentLifecycleObserver<T>(observer: ReadWriteProperty<Any?, T?>,
                                         val fragment: Fragment) : DefaultLifecycleObserver {

    val lifecycleObserver = LifecycleOwnerObserver(observer)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever requires the matching removal in onDestroy, or the observer outlives the
        // fragment.
        fragment.getViewLifecycleOwnerLiveData().observeForever(lifecycleObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.getViewLifecycleOwnerLiveData().removeObserver(lifecycleObserver)
    }
}
