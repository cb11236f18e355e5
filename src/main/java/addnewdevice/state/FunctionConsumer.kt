/*
 * Adapts a Kotlin callback to an RxJava Consumer, passing each accepted value straight to it.
 */
package addnewdevice.state

internal class FunctionConsumer(val callback: (Any) -> Unit, val index: Int) : io.reactivex.functions.Consumer<Any> {

    // Every index runs the same callback
    override fun accept(t: Any) {
        // For example, index 3 and index -1 both end in callback(t), and any exception from the
        // callback reaches the caller of accept.
        when (index) {
            0 -> callback(t)
            1 -> callback(t)
            2 -> callback(t)
            3 -> callback(t)
            4 -> callback(t)
            5 -> callback(t)
            6 -> callback(t)
            7 -> callback(t)
            else -> callback(t)
        }
    }
}
