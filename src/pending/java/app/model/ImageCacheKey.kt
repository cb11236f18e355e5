/*
 * Identifies a loaded image by its source payload, optional tag and Coil data source, and compares
 * all three by value.
 */
package app.model

import app.media.SourcePayload
import coil.decode.DataSource

class ImageCacheKey(
    val key: SourcePayload,
    val tag: String?,
    val source: DataSource,
) : LoadResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageCacheKey &&
            key == other.key &&
            tag == other.tag &&
            source == other.source
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // A null tag contributes 0, which keeps the hash consistent with equals.
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }
}
