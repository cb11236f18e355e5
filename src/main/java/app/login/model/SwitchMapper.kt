package app.login.model

// Shared by several call sites; each kind maps the value with the mapper.
class SwitchMapper(private val mapper: (Any?) -> Any, private val kind: Int) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(o: Any): Any {
        // Any kind, listed or not, returns mapper(o), so kind never alters the result.
        return when (kind) {
            0 -> mapper(o)
            1 -> mapper(o)
            2 -> mapper(o)
            else -> mapper(o)
        }
    }
}
