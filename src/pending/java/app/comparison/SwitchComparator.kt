/*
 * Comparator whose behaviour depends on kind. With kind 0, target is cast to ResumeToken and both
 * arguments to DocumentChange, which are ordered by rank and then by the token's comparator. With
 * any other kind, target is cast to an array of selector functions whose results are compared in
 * order.
 */
package app.comparison

import ordering.OrderUtils

class SwitchComparator(val target: Any, val kind: Int) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (this.kind) {
            // Orders by rank first, then by the token's own comparator
            0 -> {
                val token = this.target as ResumeToken
                val collection1 = o1 as DocumentChange
                val collection2 = o2 as DocumentChange
                val num = OrderUtils.compare(ResumeToken.rankOf(collection1), ResumeToken.rankOf(collection2))
                return if (num == 0) token.comparatorSource.comparator().compare(collection1.value, collection2.value) else num
            }
            // Compares by each selector in turn until one differs
            else -> {
                var num = 0
                @Suppress("UNCHECKED_CAST")
                for (function1 in this.target as Array<(Any?) -> Comparable<*>?>) {
                    // compareValues puts null before non-null; for example, selectors giving (1,
                    // "b") and (1, "a") yield 0, then a positive value, which is returned, and 0
                    // results only when every selector ties.
                    val d = compareValues(function1(o1), function1(o2))
                    if (d != 0) {
                        num = d
                        break
                    }
                }
                return num
            }
        }
    }
}
