package pl.fenlalia.gjd.activity

import app.core.AnalyticsTracker

import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier
import app.util.AppUtils

/**
 * Deferred lookup of AnalyticsTracker; the Koin scope is fetched from the component on every
 * invoke.
 */
class AbstractSplashActivityInject6(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier, private val function: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        val scope = AppUtils.getKoinScope(componentCallbacks)
        val clazz = AnalyticsTracker::class
        return scope.b(function, clazz, qualifier)
    }
}
