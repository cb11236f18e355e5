package app.sorting

import app.io.Buffer
import app.io.Options
import app.io.Segment

/**
 * `newline` must be the index of a '\n' in this buffer; a '\r' just before it is dropped too, so
 * "ab\r\n" reads as "ab".
 */
fun Buffer.readUtf8Line(newline: Long): String {
    return if (newline > 0L && this[newline - 1] == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip both the '\r' and '\n'.
        val result = readString(newline - 1L, Charsets.UTF_8)
        skip(2L)
        result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = readString(newline, Charsets.UTF_8)
        skip(1L)
        result
    }
}

/**
 * Walks the trie of `options` against the bytes of this buffer without consuming them and returns
 * the index of the matched option, or else the index of the longest matched prefix (-1 if none).
 *
 * If the buffer is empty or runs out before a match is decided, returns -2 when `selectTruncated`
 * is set.
 */
internal fun Buffer.selectPrefix(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer cannot decide any option.
    val head = head ?: return if (selectTruncated) -2 else -1

    var s: Segment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit

    val trie = options.trie
    var triePos = 0

    var prefixIndex = -1

    scanTrie@ while (true) {
        // Each trie node begins with its scan or select count, then the index of an option ending
        // here, or -1.
        val scanOrSelect = trie[triePos++]

        val possiblePrefixIndex = trie[triePos++]
        if (possiblePrefixIndex != -1) {
            prefixIndex = possiblePrefixIndex
        }

        // Checked after the prefix index is read, so an option ending exactly at the buffer's end
        // is still recorded.
        if (s == null) break@scanTrie

        if (scanOrSelect < 0) {
            // Scan: take multiple bytes from the buffer and the trie, looking for any mismatch.
            val scanByteCount = -1 * scanOrSelect
            val trieLimit = triePos + scanByteCount
            while (true) {
                // Masked to 0..255 because the trie stores unsigned byte values.
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[triePos++]) return prefixIndex // Fail 'cause we found a mismatch.
                val scanComplete = triePos == trieLimit

                // Advance to the next buffer segment if this one is exhausted.
                if (pos == limit) {
                    // Segments form a circular list, so coming back to head means every buffered
                    // byte was read.
                    s = s!!.next!!
                    data = s.data
                    pos = s.pos
                    limit = s.limit
                    if (s === head) {
                        if (!scanComplete) break@scanTrie // We were exhausted before the scan completed.
                        s = null // We were exhausted at the end of the scan.
                    }
                }

                if (scanComplete) {
                    val nextStep = trie[triePos]
                    if (nextStep >= 0) return nextStep // Found a matching option.
                    // Non-negative steps are option indexes; negative ones are negated trie
                    // offsets of the next node.
                    triePos = -1 * nextStep // Continue with the next trie node.
                    break
                }
            }
        } else {
            // Select: take one byte from the buffer and find a match in the trie.
            val selectChoiceCount = scanOrSelect
            val byte = data[pos++].toInt() and 0xff
            val selectLimit = triePos + selectChoiceCount
            while (true) {
                if (triePos == selectLimit) return prefixIndex // Fail 'cause we didn't find a match.

                if (byte == trie[triePos]) {
                    // Next steps are stored after all choice bytes, at the same offset as the
                    // matching byte.
                    val nextStep = trie[triePos + selectChoiceCount]
                    // Found a matching option.
                    if (pos == limit) {
                        // Advance to the next buffer segment only if the one we were looking at is
                        // exhausted.
                        s = s!!.next!!
                        data = s.data
                        pos = s.pos
                        limit = s.limit
                        if (s === head) {
                            s = null // No more segments! The next trie node will be our last.
                        }
                    }

                    if (nextStep >= 0) return nextStep // Found a matching option.
                    triePos = -1 * nextStep // Continue with the next trie node.
                    break
                }

                triePos++
            }
        }
    }

    // Reached only when the buffer ran out before the trie reached a decision.
    if (selectTruncated) return -2
    return prefixIndex
}

/**
 * Returns true if the bytes of this segment starting at `segmentPos`, continuing into the following
 * segments, equal `bytes` from index 1 up to `byteCount`.
 */
internal fun Segment.rangeEquals(
    segmentPos: Int,
    bytes: ByteArray,
    byteCount: Int
): Boolean {
    var segment = this
    var pos = segmentPos
    var limit = segment.limit
    var data = segment.data

    // segmentPos points at the byte meant to equal bytes[1]; bytes[0] is never compared here.
    var i = 1
    while (i < byteCount) {
        // The following segments must hold at least byteCount - 1 bytes, or next!! or the array
        // read throws.
        if (pos == limit) {
            segment = segment.next!!
            data = segment.data
            pos = segment.pos
            limit = segment.limit
        }

        if (data[pos] != bytes[i]) {
            return false
        }
        pos++
        i++
    }

    return true
}

/**
 * Lowercase hex digits, indexed by nibble value 0..15.
 */
internal val HEX_DIGIT_BYTES =
    "0123456789abcdef".toByteArray(Charsets.UTF_8)
