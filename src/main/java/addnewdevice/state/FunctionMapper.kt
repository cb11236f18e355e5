package addnewdevice.state

internal class FunctionMapper(val callback: (Any) -> Any, val index: Int) :
    io.reactivex.functions.Function<Any, Any> {

    // The index picks the type the callback's result is cast to
    override fun apply(t: Any): Any {
        // Indexes 0, 1 and 3 share one cast; a result of another type throws ClassCastException.
        return when (index) {
            0 -> callback(t) as io.reactivex.SingleSource<*>
            1 -> callback(t) as io.reactivex.SingleSource<*>
            2 -> callback(t) as String
            3 -> callback(t) as io.reactivex.SingleSource<*>
            else -> callback(t) as io.reactivex.CompletableSource
        }
    }
}
