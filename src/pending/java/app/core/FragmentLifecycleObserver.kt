package app.core

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.property.MutableProperty

internal class FragmentLifecycleObserver(observer: MutableProperty<Any?>,
                                         val fragment: Fragment) : DefaultLifecycleObserver {

    val lifecycleObserver = LifecycleOwnerObserver(observer)

    /**
     * observeForever is not tied to any lifecycle, so the matching removeObserver in onDestroy is
     * required.
     */
    override fun onCreate(owner: LifecycleOwner) {
        fragment.getViewLifecycleOwnerLiveData().observeForever(lifecycleObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.getViewLifecycleOwnerLiveData().removeObserver(lifecycleObserver)
    }
}
