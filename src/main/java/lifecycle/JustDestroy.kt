package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/** Disposes on this owner's destroy only. */
fun LifecycleOwner.justDestroy(): AndroidLifecycleScopeProvider =
    AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
