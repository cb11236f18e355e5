/*
 * Casts any value to Iterable; other values throw ClassCastException.
 */
package garravel

import rxfunctions.BaseContract

object IterableMapper : BaseContract {
    override fun apply(arg: Any): Any {
        return arg as Iterable<*>
    }
}
