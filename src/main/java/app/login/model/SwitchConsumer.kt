package app.login.model

// Shared by several call sites; each kind forwards the value to the handler.
class SwitchConsumer(private val handler: (Any?) -> Any?, private val kind: Int) : io.reactivex.functions.Consumer<Any?> {
    override fun accept(o: Any?) {
        // Every kind, including unlisted values, calls handler with o, and its return value is
        // discarded.
        when (kind) {
            0 -> {
                handler(o)
            }

            1 -> {
                handler(o)
            }

            2 -> {
                handler(o)
            }

            else -> {
                handler(o)
            }
        }
    }
}
