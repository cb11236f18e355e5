/*
 * Each invoke gets the Koin scope from the stored ComponentCallbacks through AppUtils, then
 * returns b's result for ActivityPermissionManager::class with the function and qualifier given at
 * construction.
 */
package pl.fenlalia.gjd.activity

import android.content.ComponentCallbacks
import app.core.ActivityPermissionManager
import org.koin.core.qualifier.Qualifier
import app.util.AppUtils

class AbstractSplashActivityInjectOnCreateWithActivity1(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier, private val function: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        val scope = AppUtils.getKoinScope(componentCallbacks)
        val clazz = ActivityPermissionManager::class
        return scope.b(function, clazz, qualifier)
    }
}
