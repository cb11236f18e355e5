/*
 * Empty holder; its private constructor prevents creating any instance.
 */
package app.cache.disk

internal class DiskCacheConstants private constructor()
