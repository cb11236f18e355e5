/*
 * Implements Lazy by hand so the add-new-device binding is built from the activity's already set
 * view tree on the first read of value, then returned from the cached field; isInitialized reports
 * whether that read happened.
 */
package app.device

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import pl.fenlalia.gjd.databinding.ActivityAddNewDeviceBinding

/**
 * Binds the first child of the activity's content view on first access and caches the result.
 */
class ActivityBindingProperty(private val activity: FragmentActivity) : Lazy<ActivityAddNewDeviceBinding> {
    private var binding: ActivityAddNewDeviceBinding? = null

    override val value: ActivityAddNewDeviceBinding
        get() {
            val cached = binding
            if (cached != null) {
                return cached
            }

            // Read only after the layout is set, since android.R.id.content holds the inflated
            // layout and index 0 is its root.
            val view = (activity.findViewById<ViewGroup>(android.R.id.content) as ViewGroup).getChildAt(0)
            val result = ActivityAddNewDeviceBinding.bind(view)
            binding = result

            return result
        }

    override fun isInitialized(): Boolean {
        return binding != null
    }
}
