/*
 * Lazily binds the zones activity layout from the first child of the content view, and caches the
 * binding after the first read.
 */
package app.zones

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import pl.fenlalia.gjd.databinding.ActivityZonesBinding

class ActivityZonesBindingDelegate(private val activity: FragmentActivity) : Lazy<ActivityZonesBinding> {

	private var binding: ActivityZonesBinding? = null

	/**
	 * Read this only after the activity's layout is set, so the content view has a first child to
	 * bind.
	 */
	override val value: ActivityZonesBinding
		get() = binding ?: ActivityZonesBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
			.also { binding = it }

	override fun isInitialized() = binding != null

}
