/*
 * Implements N4.d by passing each value given to accept on to action. Every branch of the when on
 * i makes the same call, so i does not change the behaviour.
 */
package app.core

internal class Function1Consumer(
    val action: Function1<Any?, Unit>,
    val i: Int
) : N4.d<Any?> {

    override fun accept(t: Any?) {
        when(i) {
            0 -> action.invoke(t)
            1 -> action.invoke(t)
            2 -> action.invoke(t)
            3 -> action.invoke(t)
            4 -> action.invoke(t)
            5 -> action.invoke(t)
            6 -> action.invoke(t)
            7 -> action.invoke(t)
            8 -> action.invoke(t)
            else -> action.invoke(t)
        }
    }
}
