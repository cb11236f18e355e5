package app.zones3

// Adapts a Kotlin function to BiFunction; index tells apart the places that create it
internal class SwitchBiConsumer(private val function: (Any, Any) -> Unit, val index: Int) : io.reactivex.functions.BiFunction<Any, Any, Unit> {

    override fun apply(p0: Any, p1: Any): Unit {
        // Every branch calls function with p0 first and p1 second, returning Unit.
        return when (index) {
            0    -> function(p0, p1)
            1    -> function(p0, p1)
            else -> function(p0, p1)
        }
    }
}
