/*
 * Error callback that only prints the throwable's stack trace.
 */
package pl.fenlalia.gjd.healthCard.bloodSaturation.view

object StackTracePrinter : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
