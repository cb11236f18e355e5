/*
 * Compares two items by the values the selector extracts, using MathBase.compareValues.
 */
package app.comparison2

class SelectorComparator<T>(val selector: (T) -> Comparable<*>) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return MathBase.compareValues(selector(o1), selector(o2))
    }
}
