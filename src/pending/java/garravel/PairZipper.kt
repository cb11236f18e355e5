/*
 * Combines two values into a Kotlin Pair, first then second.
 */
package garravel

import rxfunctions.Combiner

object PairZipper : Combiner {
    override fun apply(first: Any, second: Any): Any {
        return Pair(first, second)
    }
}
