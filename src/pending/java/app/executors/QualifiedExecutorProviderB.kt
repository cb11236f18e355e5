/*
 * Asks the input for an Executor qualified by y2.c and returns S_2.i of it.
 */
package app.executors

import C2.C_2
import C2.E_2
import C2.k_2
import T1.S_2
import java.util.concurrent.Executor

object QualifiedExecutorProviderB : k_2<Any> {
    override fun a(input: E_2): Any {
        return S_2.i(input.e(C_2(y2.c::class.java, Executor::class.java)))
    }
}
