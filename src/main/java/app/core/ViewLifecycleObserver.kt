/*
 * Links a fragment view-binding delegate to the fragment's lifecycle: from onCreate to onDestroy
 * it watches the fragment's view-lifecycle-owner LiveData through a FragmentBindingAttacher.
 */
package app.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

class ViewLifecycleObserver(val bindingDelegate: FragmentViewBindingDelegate<*>) :
    DefaultLifecycleObserver {

    val viewLifecycleObserver = FragmentBindingAttacher(bindingDelegate)

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner that removes it, so the removeObserver call in onDestroy is
        // needed to stop the observer from outliving the fragment.
        bindingDelegate.fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        bindingDelegate.fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleObserver)
    }
}
