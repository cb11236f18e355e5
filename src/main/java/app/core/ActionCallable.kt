/*
 * Adapts a no-argument lambda to Callable, running it on each call.
 */
package app.core

import java.util.concurrent.Callable

class ActionCallable(val action: () -> Unit) : Callable<Unit> {
    override fun call(): Unit {
        action.invoke()
    }
}
