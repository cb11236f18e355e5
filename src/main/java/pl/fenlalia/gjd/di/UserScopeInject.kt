package pl.fenlalia.gjd.di

import pl.fenlalia.gjd.utils.KoinJavaExtensions

/**
 * Kotlin form of [KoinJavaExtensions.injectFromUserScope]: resolved once, on first read.
 */
inline fun <reified T : Any> injectFromUserScope(): Lazy<T> = KoinJavaExtensions.injectFromUserScope(T::class.java)
