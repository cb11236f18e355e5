/*
 * On the first ON_START it resolves the lazy handler, gives it the current root view, and
 * reapplies remote config each time activation is signalled. It then removes itself, so this setup
 * runs only once per registration.
 */
package pl.fenlalia.gjd.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.core.AnalyticsTracker

class RemoteViewConfigObserver(
    private val handlerProvider: Lazy<*>,
    private val viewProvider: () -> View?,
    private val lifecycle: Lifecycle
): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            // The lazy value must be a RemoteViewConfigHandler; otherwise this cast throws.
            val value = handlerProvider.value as RemoteViewConfigHandler
            value.rootView = viewProvider()
            val doOnNext = AnalyticsTracker.getRemoteConfigActivatedSubject()
                .doOnNext { value.applyRemoteConfig() }

            doOnNext
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle)))
                .subscribe()

            lifecycle.removeObserver(this)
        }
    }
}
