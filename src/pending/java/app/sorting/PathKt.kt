package app.sorting

import app.io.Buffer
import app.sorting.Path
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

val SLASH = "/".encodeUtf8()

val BACKSLASH = "\\".encodeUtf8()

val SLASH_OR_BACKSLASH = "/\\".encodeUtf8()

val DOT = ".".encodeUtf8()

val DOT_DOT = "..".encodeUtf8()

/**
 * Root length is 1 for "/" or "\", 3 for "C:\", the server part of a UNC path ("\\srv\x" gives 5),
 * and -1 when relative.
 */
internal fun Path.rootLength(): Int {
    if (bytes.size == 0) return -1
    if (bytes[0] == '/'.code.toByte()) return 1
    if (bytes[0] == '\\'.code.toByte()) {
        if (bytes.size > 2 && bytes[1] == '\\'.code.toByte()) {
            val uncRootEnd = bytes.indexOf(BACKSLASH, 2)
            return if (uncRootEnd == -1) bytes.size else uncRootEnd
        }
        return 1
    }
    // A drive letter without a following backslash, such as "C:x", is not treated as a root here.
    if (bytes.size > 2 && bytes[1] == ':'.code.toByte() && bytes[2] == '\\'.code.toByte()) {
        val letter = bytes[0].toInt().toChar()
        if (letter in 'a'..'z' || letter in 'A'..'Z') return 3
    }
    return -1 // Relative path.
}

/** Returns the separator that occurs in `path`, preferring a slash, or null if it has none. */
internal fun findSeparator(path: Path): ByteString? {
    return SLASH.takeIf { path.bytes.indexOf(it) != -1 } ?: BACKSLASH.takeIf { path.bytes.indexOf(it) != -1 }
}

fun Path.resolve(child: Path, normalize: Boolean): Path {
    // A child carrying its own root replaces this path instead of being appended.
    if (child.rootLength() != -1 || child.root() != null) return child

    // The separator comes from this path, then from the child, then from the platform.
    val separator = findSeparator(this) ?: findSeparator(child) ?: Path.DIRECTORY_SEPARATOR.toSlash()
    val buffer = Buffer()
    buffer.write(bytes)
    // An empty base gets no separator, so resolving "a" against "" yields "a".
    if (buffer.size > 0L) buffer.write(separator)
    buffer.write(child.bytes)
    return buffer.toPath(normalize)
}

/**
 * Reads this buffer into a path. Repeated separators and `.` segments are dropped; with
 * `normalize`, a `..` segment also removes the segment before it.
 */
internal fun Buffer.toPath(normalize: Boolean): Path {
    val result = Buffer()
    var segmentBytes: ByteString? = null

    var pathSize = 0
    // Consume leading slashes and backslashes; the first one decides the separator.
    while (rangeEquals(0L, SLASH) || rangeEquals(0L, BACKSLASH)) {
        val byte = readByte()
        // Only the first leading separator decides the separator, so "/\a" uses '/'.
        if (segmentBytes == null) segmentBytes = byte.toSlash()
        pathSize++
    }

    // Two or more leading backslashes mark a UNC path, whose root is always written as exactly two
    // backslashes.
    val windowsUncPath = pathSize >= 2 && segmentBytes == BACKSLASH
    if (windowsUncPath) {
        result.write(segmentBytes!!)
        result.write(segmentBytes)
    } else if (pathSize > 0) {
        result.write(segmentBytes!!)
    } else {
        val limit = indexOfElement(SLASH_OR_BACKSLASH)
        if (segmentBytes == null) {
            segmentBytes = if (limit == -1L) {
                Path.DIRECTORY_SEPARATOR.toSlash()
            } else {
                this[limit].toSlash()
            }
        }
        // Keep a drive letter prefix like "C:" or "C:\".
        if (segmentBytes == BACKSLASH && size >= 2L && this[1L] == ':'.code.toByte()) {
            val driveLetter = this[0L].toInt().toChar()
            if (driveLetter in 'a'..'z' || driveLetter in 'A'..'Z') {
                // For "C:\x" the first separator is at 2, so "C:\" moves into the root; for "C:x"
                // only "C:" does.
                if (limit == 2L) {
                    result.write(this, 3L)
                } else {
                    result.write(this, 2L)
                }
            }
        }
    }

    // Any written root makes the path absolute, so ".." cannot climb above it.
    val absolute = result.size > 0L
    val canonicalParts = mutableListOf<ByteString>()
    while (!exhausted()) {
        val limit = indexOfElement(SLASH_OR_BACKSLASH)
        val part: ByteString
        if (limit == -1L) {
            part = readByteString(size)
        } else {
            part = readByteString(limit)
            readByte()
        }

        if (part == DOT_DOT) {
            if (absolute && canonicalParts.isEmpty()) {
                continue // Nothing above the root.
            }
            // Without normalize, or after a kept "..", a relative ".." stays; with normalize
            // "a/../../b" gives "../b".
            if (normalize && (absolute || canonicalParts.isNotEmpty() && canonicalParts.last() != DOT_DOT)) {
                if (windowsUncPath && canonicalParts.size == 1) {
                    continue // Keep the server name of a UNC path.
                }
                canonicalParts.removeLastOrNull()
                continue
            }
            canonicalParts.add(part)
        } else if (part != DOT && part != ByteString.EMPTY) {
            canonicalParts.add(part)
        }
    }

    for (i in 0 until canonicalParts.size) {
        // Parts are joined with the one chosen separator, so mixed separators come out uniform.
        if (i > 0) result.write(segmentBytes)
        result.write(canonicalParts[i])
    }

    // An empty result will become a '.' path.
    if (result.size == 0L) result.write(DOT)

    return Path(
        bytes = result.readByteString(result.size)
    )
}

/** Maps a separator byte to its byte string. */
fun Byte.toSlash(): ByteString {
    return when (this.toInt().toChar()) {
        '/' -> SLASH
        '\\' -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}

/** Maps a separator string to its byte string. */
fun String.toSlash(): ByteString {
    return when (this) {
        "/" -> SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}
