package pl.fenlalia.gjd.utils

import app.di4.UserScopes
import kotlin.LazyThreadSafetyMode
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

object KoinJavaExtensions {
    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun <T> resolveFromKoin(clazz: Class<T>, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?): T {
        // Koin throws when no definition matches the class and qualifier.
        return KoinJavaComponent.get(clazz, qualifier, parameters)
    }

    @JvmStatic
    fun <T: Any> injectFromUserScope(clazz: Class<T>): Lazy<T> {
        // Resolved in the user scope once, on first access. SYNCHRONIZED stops concurrent first reads from resolving
        // twice.
        return lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserScopes.getUserScope().get<T>(clazz.kotlin) }
    }
}
