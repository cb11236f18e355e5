/*
 * Pairs a cached bitmap with optional extras, empty by default; toString labels the pair Value.
 */
package app.imagecache

import android.graphics.Bitmap

data class CacheValue(
    val bitmap: Bitmap,
    val extras: Map<String, Any> = emptyMap()
) {
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
