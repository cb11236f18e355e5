/*
 * Turns a tick count into a remaining value, 210000 minus tick×100; for example, tick 10 gives
 * 209000.
 */
package pl.fenlalia.gjd.utils

import app.core.TickListener

public class CountDownTickAction(private val listener: TickListener) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        val countdownMaxValue = 210000L
        listener.onTick(countdownMaxValue - (tick.times(100L)))
    }
}
