/*
 * Adapts one Kotlin function to a success listener, a mapper and a condition at once. The mode
 * chooses which result type apply casts to.
 */
package app.listeners

import com.google.android.gms.tasks.OnSuccessListener
import app.functions.Condition
import app.functions.Mapper
import app.rx.ApiResponse
import pl.fenlalia.gjd.communication.frames.response.OnlineStatus

class FunctionAdapter(val function: (Any?) -> Any?, val mode: Int) :
    OnSuccessListener<Any?>,
    Mapper<Any?, Any?>,
    Condition<Any?> {
    /**
     * Mode 4 returns the result as it is. Other modes cast it, so a non-null result of the wrong
     * type throws ClassCastException while null passes.
     */
    override fun apply(obj: Any?): Any? = when (mode) {
        4 -> function(obj)
        3 -> function(obj) as Iterable<*>?
        2 -> function(obj) as OnlineStatus?
        0, 1 -> function(obj) as ApiResponse?
        else -> function(obj) as List<*>?
    }
    
    /**
     * Both branches call the function the same way, so the mode does not change this callback.
     */
    override fun onSuccess(obj: Any?) {
        when (mode) {
            0 -> function(obj)
            else -> function(obj)
        }
    }
    
    /**
     * The function must return a Boolean. Null or any other type throws.
     */
    override fun test(t: Any?): Boolean = function(t) as Boolean
}
