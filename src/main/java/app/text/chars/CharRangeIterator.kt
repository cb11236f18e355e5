package app.text.chars

import java.util.NoSuchElementException

/** An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
class CharRangeIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val end = last.code
    /**
     * An empty progression starts with hasMore false and yields nothing.
     */
    private var hasMore = if (step > 0) first <= last else first >= last
    private var next = if (hasMore) first.code else end

    override fun hasNext(): Boolean = hasMore

    override fun nextChar(): Char {
        val value = next
        // last must be reachable from first by whole steps; e.g. 'a'..'e' step 2 yields a, c, e.
        if (value == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
