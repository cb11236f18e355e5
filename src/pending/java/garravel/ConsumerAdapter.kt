/*
 * Adapts a Kotlin lambda to ValueConsumer, forwarding each accepted value.
 */
package garravel

import rxfunctions.ValueConsumer

class ConsumerAdapter(val callback: (Any) -> Unit) : ValueConsumer {
    override fun accept(arg: Any) {
        callback(arg)
    }
}
