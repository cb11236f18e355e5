/*
 * Forwards each value given to accept into the wrapped function.
 */
package pl.fenlalia.gjd.packages

class FunctionConsumer(private val function: Function1<Any?, Unit>) : N4.d<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
