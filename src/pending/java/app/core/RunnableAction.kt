/*
 * Runs one action picked by id: 0 shows and 1 dismisses a ProgressDialog, and any other id calls
 * onComplete on a TickListener; a mismatched target type throws on cast.
 */
package app.core

import android.app.ProgressDialog

class RunnableAction(val t: Any, val id: Int) : N4.a_2 {
    override fun run() {
        when (id) {
            0 -> {
                (t as ProgressDialog).show()
            }
            1 -> {
                (t as ProgressDialog).dismiss()
            }
            else -> {
                (t as TickListener).onComplete()
            }
        }
    }
}
