/*
 * Resolves KoinServiceProvider from Koin once, on first access to this object.
 */
package app.core

import pl.fenlalia.gjd.utils.KoinJavaExtensions

object ServiceLocator {
    val instance: KoinServiceProvider =
        KoinJavaExtensions.resolveFromKoin(KoinServiceProvider::class.java, null, null)
}
