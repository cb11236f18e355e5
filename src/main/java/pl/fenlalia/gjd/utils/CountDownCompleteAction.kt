/*
 * Function object that forwards countdown completion to the listener's onComplete.
 */
package pl.fenlalia.gjd.utils

import app.core.TickListener

public class CountDownCompleteAction(private val listener: TickListener) : () -> Unit {
    override fun invoke() {
        listener.onComplete()
    }
}
