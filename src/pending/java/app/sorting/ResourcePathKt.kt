package app.sorting

import app.sorting.Path
import okio.ByteString

/**
 * Returns whether this path names a resource, that is any file whose name doesn't end in `.class`.
 */
internal fun Path.isResource(): Boolean {
    var name = bytes
    var lastSlash = bytes.lastIndexOf(SLASH)
    if (lastSlash == -1) {
        lastSlash = bytes.lastIndexOf(BACKSLASH)
    }
    if (lastSlash != -1) {
        name = bytes.substring(lastSlash + 1)
    } else if (root() != null && bytes.size == 2) {
        name = ByteString.EMPTY
    }
    return !name.utf8().endsWith(".class", ignoreCase = true)
}
