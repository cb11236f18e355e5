/*
 * Wraps a one-argument function so it can be passed where an N4.d of Any? is expected, with accept
 * forwarding each value to it. classId picks a branch in accept, but every branch, the else branch
 * for ids outside 0 to 14 included, invokes action exactly once with the same value and then
 * returns, so the id never changes which call is made. Values, null included, reach action
 * unchanged.
 */
package app.listeners

import pl.fenlalia.gjd.activity.AbstractSplashActivity
import pl.fenlalia.gjd.activity.AwaitingVideoCallActivity
import pl.fenlalia.gjd.activity.BaseActivity

class Function1Consumer(val action: (Any?) -> Unit, val classId: Int) : N4.d<Any?> {

    override fun accept(value: Any?) {
        // The ids group as 0 to 1, 2 to 11, 12 to 14 and all others by which constant each branch
        // reads, yet the forwarded call is identical in every group.
        when (classId) {
            0 -> {
                // Any exception thrown by action propagates out of accept, since no branch catches
                // it.
                action.invoke(value)
                return
            }
            1 -> {
                action.invoke(value)
                return
            }
            2 -> {
                val code = AbstractSplashActivity.SPLASH_CODE
                action.invoke(value)
                return
            }
            3 -> {
                val code = AbstractSplashActivity.SPLASH_CODE
                action.invoke(value)
                return
            }
            4 -> {
                val code = AbstractSplashActivity.SPLASH_CODE
                action.invoke(value)
                return
            }
            5 -> {
                val code = AbstractSplashActivity.SPLASH_CODE
                action.invoke(value)
                return
            }
            6 -> {
                val code = AbstractSplashActivity.SPLASH_CODE
                action.invoke(value)
                return
            }
            7 -> {
                val code = AbstractSplashActivity.SPLASH_CODE
                action.invoke(value)
                return
            }
            8 -> {
                val code = AbstractSplashActivity.SPLASH_CODE
                action.invoke(value)
                return
            }
            9 -> {
                val code = AbstractSplashActivity.SPLASH_CODE
                action.invoke(value)
                return
            }
            10 -> {
                val code = AbstractSplashActivity.SPLASH_CODE
                action.invoke(value)
                return
            }
            11 -> {
                val code = AbstractSplashActivity.SPLASH_CODE
                action.invoke(value)
                return
            }
            12 -> {
                val code = AwaitingVideoCallActivity.DEFAULT_CODE
                action.invoke(value)
                return
            }
            13 -> {
                val code = AwaitingVideoCallActivity.DEFAULT_CODE
                action.invoke(value)
                return
            }
            14 -> {
                val code = AwaitingVideoCallActivity.DEFAULT_CODE
                action.invoke(value)
                return
            }
            else -> {
                // Negative ids and ids above 14 reach this branch, which forwards the value like
                // the others.
                val code = BaseActivity.BASE_CODE
                action.invoke(value)
                return
            }
        }
    }
}
