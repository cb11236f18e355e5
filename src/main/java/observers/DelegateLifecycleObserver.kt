package observers

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import settingsview.ViewStateDelegate

/** Shows a view-state delegate's last value each time the fragment starts, where the fragment's view does not show it yet. */
class DelegateLifecycleObserver(private val delegate: ViewStateDelegate<*>, private val fragment: Fragment) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        delegate.render(fragment)
    }
}
