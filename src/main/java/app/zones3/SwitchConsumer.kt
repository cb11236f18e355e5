package app.zones3

// Adapts a Kotlin function to Consumer; index tells apart the places that create it
internal class SwitchConsumer(private val function: (Any) -> Unit, val index: Int) : io.reactivex.functions.Consumer<Any> {

    override fun accept(value: Any) {
        // Any index, including one above 4, passes value straight to function.
        when (index) {
            0 -> function(value)
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            4 -> function(value)
            else -> function(value)
        }
    }
}
