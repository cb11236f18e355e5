/*
 * Adapts a one-argument function to a lifecycle Observer, and equals and hashCode follow the
 * wrapped function, so adapters around the same function compare equal.
 */
package app.tracker.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverOne(@JvmField val function:kotlin.jvm.functions.Function1<Any?,kotlin.Unit>):Observer<Any?>,FunctionAdapter{override fun onChanged(p:Any?)=function(p)
override fun equals(other:Any?):Boolean=if(other is Observer<*>&&other is FunctionAdapter)function==other.getFunctionDelegate() else false
override fun hashCode():Int=function.hashCode()
override fun getFunctionDelegate():Function<*> = function}
