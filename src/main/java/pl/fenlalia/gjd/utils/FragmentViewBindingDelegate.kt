package pl.fenlalia.gjd.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.core.ViewLifecycleObserver
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Bound on first read after the fragment's view exists; cleared when the view lifecycle ends
     * (ViewLifecycleObserver), so the next view is bound anew.
     */
    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(ViewLifecycleObserver(this))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // the generated static bind(View), hence the null receiver
        @Suppress("UNCHECKED_CAST")
        val bound = bindingClass.getMethod("bind", View::class.java).invoke(null, thisRef.requireView()) as T
        binding = bound
        return bound
    }
}
