/*
 * Implements RxJava Function by passing each apply call to the wrapped function, with index
 * choosing a branch.
 */
package app.zones3

// Adapts a Kotlin function to Function; index tells apart the places that create it
internal class SwitchMapper(private val function: (Any) -> Any, val index: Int) : io.reactivex.functions.Function<Any, Any> {

    override fun apply(value: Any): Any {
        // Every branch, the else included, makes the same call, so the output depends only on
        // function: index 3 and index 99 map a value the same way.
        return when (index) {
            0    -> function(value)
            1    -> function(value)
            2    -> function(value)
            3    -> function(value)
            4    -> function(value)
            5    -> function(value)
            6    -> function(value)
            7    -> function(value)
            8    -> function(value)
            9    -> function(value)
            10    -> function(value)
            11    -> function(value)
            12    -> function(value)
            13    -> function(value)
            14    -> function(value)
            else -> function(value)
        }
    }
}
