package pl.fenlalia.gjd.activity

import android.content.ComponentCallbacks
import app.analytics.AnalyticsTracker2
import org.koin.core.qualifier.Qualifier
import app.util.AppUtils

/**
 * Deferred lookup of AnalyticsTracker2; the Koin scope is fetched from the component on every
 * invoke.
 */
class AbstractSplashActivityInject6(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier, private val function: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        val scope = AppUtils.getKoinScope(componentCallbacks)
        val clazz = AnalyticsTracker2::class
        return scope.b(function, clazz, qualifier)
    }
}
