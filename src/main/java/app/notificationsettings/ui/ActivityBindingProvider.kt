/*
 * Supplies the settings screen's view binding as a Kotlin Lazy: the first read of value binds to
 * the first child of the activity's content frame and caches it, and later reads reuse that same
 * binding.
 */
package app.notificationsettings.ui

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import pl.fenlalia.gjd.databinding.AcitvityNotificationSettingsBinding

class ActivityBindingProvider(private val activity: FragmentActivity) : Lazy<AcitvityNotificationSettingsBinding> {

    private var binding: AcitvityNotificationSettingsBinding? = null

    // Binds lazily to the first child of the activity's content view
    override val value: AcitvityNotificationSettingsBinding
        get() {
            return binding ?: run {
                AcitvityNotificationSettingsBinding.bind(
                    (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
                ).also {
                    binding = it
                }
            }
        }

    /**
     * True only after value has been read at least once.
     */
    override fun isInitialized(): Boolean = binding != null
}
