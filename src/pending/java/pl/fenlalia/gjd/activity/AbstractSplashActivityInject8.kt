/*
 * Each invoke fetches the Koin scope of the stored component anew and hands b the function,
 * ReferrerConfig::class and the qualifier, returning whatever b returns.
 */
package pl.fenlalia.gjd.activity

import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier
import referrer.ReferrerConfig
import app.util.AppUtils

class AbstractSplashActivityInject8(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier, private val function: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        val scope = AppUtils.getKoinScope(componentCallbacks)
        val clazz = ReferrerConfig::class
        return scope.b(function, clazz, qualifier)
    }
}
