/*
 * Lazily binds the activity's layout: the first read takes the content view's first child, binds
 * it and caches the binding, so later reads reuse it.
 */
package app.caldetor

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import pl.fenlalia.gjd.databinding.ActivityCaldeTorBinding

class ActivityBindingLazy(private val activity: FragmentActivity) :
    Lazy<ActivityCaldeTorBinding?> {

    private var binding: ActivityCaldeTorBinding? = null

    override val value: ActivityCaldeTorBinding?
        get() = binding ?: ((this.activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(
            0
        )
            .let { ActivityCaldeTorBinding.bind(it) })
                .also { this.binding = it }

    /**
     * Stays false until value has been read once.
     */
    override fun isInitialized(): Boolean = binding != null
}
