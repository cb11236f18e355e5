/*
 * Adapts a Kotlin lambda to the Consumer interface by forwarding each accepted value unchanged.
 */
package app.cyclic.schedule

import app.functions.Consumer

class ConsumerAdapter(val handler: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler(value)
    }
}
