/*
 * Unlike the component-based variants, the Koin scope is given at construction and reused; invoke
 * returns b's result for AppPreferences::class, the function and the qualifier.
 */
package pl.fenlalia.gjd.activity

import app.core.AppPreferences
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class AbstractSplashActivityInjectFromUserScope1(private val scope: Scope, private val qualifier: Qualifier, private val function: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        val clazz = AppPreferences::class
        return scope.b(function, clazz, qualifier)
    }
}
