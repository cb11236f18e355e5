package pl.fenlalia.gjd.activity

import app.core.AnalyticsTracker

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.Qualifier

class InjectAnalyticsTracker2(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<*>?) : Function0<Any> {
    /**
     * Resolves AnalyticsTracker from the component's Koin scope on each call, passing qualifier
     * and parameters through.
     */
    override operator fun invoke(): AnalyticsTracker {
        return callbacks.getKoinScope().b(parameters, AnalyticsTracker::class, qualifier)
    }

}
