/*
 * Adapts a Kotlin lambda to Action2, invoking it on each run.
 */
package garravel

import rxfunctions.Action2

class RunnableAdapter(val action: () -> Unit) : Action2 {
    override fun run() {
        action()
    }
}
